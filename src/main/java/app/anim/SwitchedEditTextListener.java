package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.ElevatedView;

import carbon.widget.EditText;

import java.util.Objects;

/**
 * A single update listener whose type, fixed at construction, chooses what each frame does. Type 0
 * sets an ElevatedView's Z translation from the animated value, and type 1 passes the EditText to
 * EditText.d. Any other type applies the animated value as alpha to up to three views of an s_2
 * target. The target is cast on every frame, so its class must match the type.
 */
public final class SwitchedEditTextListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update is applied to the target
    public final int type;
    public final Object target;

    public SwitchedEditTextListener(final Object target, final int type) {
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
            // This case ignores the animator's value and only hands over the EditText.
            EditText.d((EditText)this.target);
            return;
        default: {
            com.google.android.exoplayer2.ui.s_2 controls = (com.google.android.exoplayer2.ui.s_2)this.target;
            Objects.requireNonNull(controls);
            float alpha = (Float)animator.getAnimatedValue();
            // Each null view is skipped, so the remaining ones still get the alpha.
            View first = controls.b;
            if (first != null) {
                first.setAlpha(alpha);
            }

            View second = controls.c;
            if (second != null) {
                second.setAlpha(alpha);
            }

            View third = controls.e;
            if (third != null) {
                third.setAlpha(alpha);
            }
        }
        }
    }
}
