/*
 * A single update listener whose type, fixed at construction, chooses the action for each frame.
 * Type 0 sets an ElevatedView's Z translation from the animated value, type 1 passes the EditText
 * to EditText.g, and any other type passes the ScrollView to ScrollView.a.
 */
package app.anim;

import android.animation.ValueAnimator;

import app.widget.ElevatedView;

import carbon.widget.EditText;
import carbon.widget.ScrollView;

public final class SwitchedTranslationListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update is applied to the target
    public final int type;
    public final Object target;

    public SwitchedTranslationListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        switch(this.type) {
        case 0:
            ((ElevatedView)this.target).setTranslationZ((Float)animator.getAnimatedValue());
            return;
        case 1:
            // Type 1 and the default case ignore the animated value; the animator only sets when
            // these calls happen.
            EditText.g((EditText)this.target);
            return;
        default:
            ScrollView.a((ScrollView)this.target);
        }
    }
}
