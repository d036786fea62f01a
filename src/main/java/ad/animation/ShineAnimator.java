/*
 * Tags the view with params.shineTag, then animates a custom "shineValue" property over the
 * configured duration: from 0 to 1, or from 1 to 0 in right-to-left layouts. The single animator
 * is registered through addAnimator and returned in a list.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;
import animtags.AnimationTags;
import uiutil.RtlHelper;

public final class ShineAnimator extends BaseAnimator {

    public ShineAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    /**
     * The lint suppression covers "shineValue", which ObjectAnimator resolves by reflection at run
     * time as setShineValue on the view's actual class.
     */
    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public final List<ObjectAnimator> createAnimators() {

        view.setTag(AnimationTags.TAG_SHINE, params.shineTag);

        // Right-to-left layouts run the shine the other way
        int targetValue = 1;
        int startValue = 0;
        // Only the direction flips; the two ends stay 0 and 1.
        if (view != null && RtlHelper.isRtl(view.getContext())) {
            targetValue = 0;
            startValue = 1;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "shineValue", startValue, targetValue).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animator);
        animators.add(animator);
        return animators;
    }
}
