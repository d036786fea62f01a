/*
 * Slides a view between an offset and its layout position on both axes. Offsets given in dp are
 * converted to pixels, the play mode picks the direction, X is mirrored for right-to-left layouts,
 * and the start translation is applied at once. Then the X and Y animators are built, registered
 * and returned in that order.
 */
package ad.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;
import app.util.MediaHelper;
import ui.blur.DisplayUtils;
import uiutil.RtlHelper;

public final class TranslateAnimator extends BaseAnimator {

    public TranslateAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        // Conversion goes through the app context, not the view's own context.
        float translateX = DisplayUtils.dpToPx(MediaHelper.getAppContext(), params.translateX);
        float translateY = DisplayUtils.dpToPx(MediaHelper.getAppContext(), params.translateY);

        float startXValue = translateX;
        float endXValue = 0;
        float startYValue = translateY;
        float endYValue = 0;
        String playMode = params.playMode;
        // By default the view travels from the offset to 0. Only the exact mode "reverse" runs it
        // from 0 to the offset, and every other mode keeps the default.
        if ("reverse".equals(playMode)) {
            startXValue = 0;
            endXValue = translateX;
            startYValue = 0;
            endYValue = translateY;
        }

        // Only X is mirrored: for a 20 px offset, 20 → 0 becomes −20 → 0, and reverse 0 → 20
        // becomes 0 → −20.
        if (RtlHelper.isRtl(view.getContext())) {
            startXValue = -startXValue;
            endXValue = -endXValue;
        }

        // Setting the start translation now keeps the view from appearing at its layout spot
        // before the animators start.
        view.setTranslationX(startXValue);
        view.setTranslationY(startYValue);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", startXValue, endXValue).setDuration((int) (params.duration * 1000.0));
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", startYValue, endYValue).setDuration((int) (params.duration * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animatorX);
        animators.add(animatorX);
        addAnimator(animatorY);
        animators.add(animatorY);
        return animators;
    }
}
