/*
 * Shakes a view sideways with one translationX animator, registered through addAnimator and
 * returned in a one-item list.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;
import app.util.MediaHelper;
import ui.blur.DisplayUtils;

public final class ShakeAnimator extends BaseAnimator {

    public ShakeAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        // Keyframes 0, +20dp, 0, −20dp, 0 split the duration into four equal moves: right, back,
        // left, back. The dp value goes through the app context, so the offset tracks screen
        // density.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                0, DisplayUtils.dpToPx(MediaHelper.getAppContext(), 20.0F), 0, -DisplayUtils.dpToPx(MediaHelper.getAppContext(), 20.0F), 0).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animator);
        animators.add(animator);
        return animators;
    }
}
