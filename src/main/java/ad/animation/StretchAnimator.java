/*
 * Animates a custom "stretchValue" property from 0 to 1 over the configured duration. The target
 * is the view itself, or its DynamicImageView parent when the view is an ImageView. The single
 * animator is registered through addAnimator and returned in a list.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;

public final class StretchAnimator extends BaseAnimator {

    public StretchAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        // An image inside a DynamicImageView is animated through that view, clipped by it and its parent
        if (view instanceof ImageView && view.getParent() instanceof DynamicImageView) {
            // Both the new target and its parent are cast to ViewGroup, and setClipChildren(true)
            // keeps the stretched drawing inside their bounds.
            view = (View) view.getParent();
            ((ViewGroup) view).setClipChildren(true);
            ((ViewGroup) view.getParent()).setClipChildren(true);
        }

        // The runtime class of the target must expose setStretchValue(float) for ObjectAnimator to
        // drive this property.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "stretchValue", 0.0F, 1.0F).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animator);
        animators.add(animator);
        return animators;
    }
}
