/*
 * Swings a view's rotation out to params.angle and back twice within one duration, using a single
 * animator that is registered through addAnimator and returned in a one-item list.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;

public final class RotateAnimator extends BaseAnimator {

    public RotateAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        // Five evenly spaced keyframes give four equal parts; angle 15 with duration 1.0 makes
        // each 15° swing, out or back, take 250 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, params.angle, 0, params.angle, 0).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animator);
        animators.add(animator);
        return animators;
    }
}
