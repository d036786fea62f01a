/*
 * Animates a view's scaleX and scaleY with two animators of equal duration. The constructor turns
 * off clipping on the parent and on up to two further DynamicBaseWidget ancestors, so the scaled
 * view can draw beyond their bounds. createAnimators picks start and end values from params and
 * the play mode, tags the view, and returns the X and Y animators in that order, each also passed
 * to addAnimator.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;
import animtags.AnimationTags;

public final class ScaleAnimator extends BaseAnimator {

    public ScaleAnimator(View view, AnimationConfig params) {
        super(view, params);
        // A non-null parent must be a ViewGroup for this cast; the climb stops at the first
        // ancestor that is not a DynamicBaseWidget.
        ViewGroup parent = (ViewGroup) view.getParent();

        // Let the scaled view draw outside the bounds of its parents
        if (null != parent) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            parent = (ViewGroup) parent.getParent();
            if (null != parent && parent instanceof DynamicBaseWidget) {
                parent.setClipChildren(false);
                parent.setClipToPadding(false);
                parent = (ViewGroup) parent.getParent();
                if (null != parent && parent instanceof DynamicBaseWidget) {
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                }
            }
        }
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        float scaleXStart = 1.0f;
        // X ends at scaleStart and Y at scaleEnd, and both start at 1.
        float scaleXEnd = (float) params.scaleStart;
        float scaleYStart = 1.0f;
        float scaleYEnd = (float) params.scaleEnd;
        final String playMode = params.playMode;
        // Both reverse modes swap the ends so each axis starts at its configured value and returns
        // to 1; with scaleStart 1.2, X runs 1.2 → 1.0.
        if ("reverse".equals(playMode) || "alternate-reverse".equals(playMode)) {
            scaleXStart = scaleXEnd;
            scaleXEnd = 1.0f;
            scaleYStart = scaleYEnd;
            scaleYEnd = 1.0f;
        }
        // Stores scaleTag under TAG_SCALE on the view, for code that reads view tags.
        view.setTag(AnimationTags.TAG_SCALE, params.scaleTag);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleXStart, scaleXEnd).setDuration((int) (params.duration * 1000.0));
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleYStart, scaleYEnd).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(scaleXAnimator);
        animators.add(scaleXAnimator);
        addAnimator(scaleYAnimator);
        animators.add(scaleYAnimator);
        return animators;
    }
}
