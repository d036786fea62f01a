/*
 * Implements four unrelated callback roles, each method handing its input straight to one static
 * helper. The roles are an animator source, a string-to-Serializable mapper, an ExtractorsFactory
 * for AC-4 streams and a Bundleable creator. The class has no fields, so nothing is shared between
 * calls and the order of calls does not matter.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;

import carbon.widget.DropDown;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import app.extractor.ExtractorUtil;

import java.io.Serializable;
import java.util.Map;

public final class Ac4AnimatorFactory implements AnimatorHelpers.AnimatorSource, DropDown.f_2, Bundleable.Creator, ExtractorsFactory {
  /**
   * The four constants are interchangeable: with no fields, each behaves exactly like the others.
   */
  public static final Ac4AnimatorFactory first = new Ac4AnimatorFactory();
  public static final Ac4AnimatorFactory second = new Ac4AnimatorFactory();
  public static final Ac4AnimatorFactory third = new Ac4AnimatorFactory();
  public static final Ac4AnimatorFactory fourth = new Ac4AnimatorFactory();

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      // Each call returns whatever AnimatorHelpers.buildAnimator builds.
      return AnimatorHelpers.buildAnimator();
  }

  @Override // carbon.widget.DropDown.f_2
  public final Serializable a(String str) {
      int i = DropDown.M0;
      // A String is already Serializable, so the input comes back unchanged, and a null input
      // comes back as null.
      return str;
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the array from Ac4Extractor's static factory.
      return Ac4Extractor.a();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // The URI-aware variant passes this factory, the URI and the header map to ExtractorUtil and
      // returns its array unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }

  @Override // com.google.android.exoplayer2.Bundleable.Creator
  public final Bundleable fromBundle(Bundle bundle) {
      // The bundle is handed to Player.Commands as is.
      return Player.Commands.a(bundle);
  }
}
