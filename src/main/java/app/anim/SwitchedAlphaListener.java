/*
 * A single update listener whose type, fixed at construction, chooses what each frame does. Type 0
 * sets an ElevatedView's Z translation from the animated value, and type 1 hands the target and
 * animator to d_2.b. Any other type applies the animated value as alpha to up to three views held
 * by an s_2 target. The target is stored as an Object and cast on every frame, so its class must
 * match the type.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.ElevatedView;

import java.util.Objects;

public final class SwitchedAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update is applied to the target
    public final int type;
    public final Object target;

    public SwitchedAlphaListener(final Object target, final int type) {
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
            com.applovin.exoplayer2.ui.d_2.b((com.applovin.exoplayer2.ui.d_2)this.target, animator);
            return;
        default: {
            com.google.android.exoplayer2.ui.s_2 controls = (com.google.android.exoplayer2.ui.s_2)this.target;
            // requireNonNull throws if the target is null, before any alpha is set.
            Objects.requireNonNull(controls);
            float alpha = (Float)animator.getAnimatedValue();
            // Each view is skipped when it is null, so a target that has only some of the views
            // still updates the others.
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
