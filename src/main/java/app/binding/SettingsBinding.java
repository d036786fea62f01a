/*
 * Abstract binding base for a settings layout. It holds a header row, eleven further carbon
 * LinearLayout rows, two RadioButtons and nine TextViews as public final fields. The constructor
 * only copies each argument to the field of the same name and tells ViewDataBinding that there are
 * no observable local fields. A subclass decides which mapped view goes where purely by argument
 * position.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

public abstract class SettingsBinding extends ViewDataBinding {
   /**
    * carbon's LinearLayout, not android.widget.LinearLayout, so a subclass must cast its mapped
    * views to the carbon type.
    */
   @NonNull
   public final LinearLayout headerRow;
   @NonNull
   public final LinearLayout rowA;
   @NonNull
   public final LinearLayout rowB;
   @NonNull
   public final LinearLayout rowC;
   @NonNull
   public final LinearLayout rowD;
   @NonNull
   public final LinearLayout rowE;
   @NonNull
   public final LinearLayout rowF;
   @NonNull
   public final LinearLayout rowG;
   @NonNull
   public final LinearLayout rowH;
   @NonNull
   public final LinearLayout rowI;
   @NonNull
   public final LinearLayout rowJ;
   @NonNull
   public final LinearLayout rowK;
   @NonNull
   public final RadioButton radioOne;
   @NonNull
   public final RadioButton radioTwo;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFive;
   @NonNull
   public final TextView labelSix;
   @NonNull
   public final TextView labelSeven;
   @NonNull
   public final TextView labelEight;
   @NonNull
   public final TextView labelNine;

   /**
    * With twelve LinearLayout parameters and nine TextView parameters in a row, swapped arguments
    * compile silently. The order must be headerRow, rowA to rowK, radioOne, radioTwo, then
    * labelOne to labelNine.
    */
   public SettingsBinding(Object _bindingComponent, View _root, LinearLayout headerRow, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC, LinearLayout rowD, LinearLayout rowE, LinearLayout rowF, LinearLayout rowG, LinearLayout rowH, LinearLayout rowI, LinearLayout rowJ, LinearLayout rowK, RadioButton radioOne, RadioButton radioTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine) {
      // Zero observable local fields, so ViewDataBinding sets up no field listeners for this
      // binding.
      super(_bindingComponent, _root, 0);
      this.headerRow = headerRow;
      this.rowA = rowA;
      this.rowB = rowB;
      this.rowC = rowC;
      this.rowD = rowD;
      this.rowE = rowE;
      this.rowF = rowF;
      this.rowG = rowG;
      this.rowH = rowH;
      this.rowI = rowI;
      this.rowJ = rowJ;
      this.rowK = rowK;
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.labelEight = labelEight;
      this.labelNine = labelNine;
   }
}
