package app.anim;

import android.animation.ValueAnimator;

import carbon.widget.NestedScrollView;
import carbon.widget.TextView;

/**
 * A single update listener whose type, fixed at construction, chooses the action for each frame.
 * Type 0 sets the alpha of another animator's target view. Type 1 passes a NestedScrollView to
 * NestedScrollView.z, and any other type passes a TextView to TextView.f.
 */
public final class SwitchedViewListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update is applied to the target
    public final int type;
    public final Object target;

    public SwitchedViewListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        switch(this.type) {
        case 0:
            ((TargetedValueAnimator)this.target).targetView.setAlpha((Float)animator.getAnimatedValue());
            return;
        case 1:
            NestedScrollView.z((NestedScrollView)this.target);
            return;
        default:
            TextView.f((TextView)this.target);
        }
    }
}
