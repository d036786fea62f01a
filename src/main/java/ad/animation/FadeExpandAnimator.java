/*
 * Builds a fade-in combined with a grow-from-zero animation for one view. createAnimators may
 * first swap an ImageView inside a DynamicBaseWidget for that widget, then reads the widget's
 * layout size. It pairs an alpha animator from 0 to 1 with an int animator that drives width or
 * height through the ViewRef setters, registers both with addAnimator and returns them with alpha
 * first. A listener on the alpha animator shifts translation or restores the layout height when
 * the fade ends, using holder, startHeight and the height captured earlier in the same call.
 */
package ad.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;

import java.util.ArrayList;
import java.util.List;

import animconfig.AnimationConfig;

public final class FadeExpandAnimator extends BaseAnimator {

    /**
     * Target of the size animator; ObjectAnimator finds setWidth and setHeight on it from the
     * property names "width" and "height".
     */
    public ViewRef holder;

    /**
     * Raw layout params values captured in createAnimators; with MATCH_PARENT or WRAP_CONTENT
     * layouts these are the negative constants, not pixel sizes.
     */
    public float startHeight;
    public float startWidth;

    public FadeExpandAnimator(View view, AnimationConfig params) {
        super(view, params);
    }

    @Override
    public final List<ObjectAnimator> createAnimators() {

        // An image inside a dynamic widget is animated through its widget
        if (view instanceof ImageView && view.getParent() instanceof DynamicBaseWidget) {
            // Reassigning view changes the target for the rest of this method and for the end
            // listener below.
            view = (View) view.getParent();
        }

        // Hiding the view now keeps it from showing at full opacity before the alpha animator
        // starts.
        view.setAlpha(0);
        // Duration is in seconds and is turned into whole milliseconds, so 0.35 becomes 350.
        ObjectAnimator animatorAlpha = ObjectAnimator
                .ofFloat(view, "alpha", 0.0F, 1.0F).setDuration((int) (params.duration * 1000.0));

        holder = new ViewRef(view);
        // Kept as a final local so the end listener uses the height read at this moment.
        final int height = view.getLayoutParams().height;
        startHeight = height;
        startWidth = view.getLayoutParams().width;

        // Left and right edges grow the width, all others the height
        ObjectAnimator animatorFadeUp;
        // equals on the literal makes a null edge fall through to the height branch.
        if ("left".equals(params.edge) || "right".equals(params.edge)) {
            animatorFadeUp = ObjectAnimator.ofInt(holder, "width", 0, (int) startWidth).setDuration((int) (params.duration * 1000.0));
        } else {
            animatorFadeUp = ObjectAnimator.ofInt(holder, "height", 0, height).setDuration((int) (params.duration * 1000.0));
        }

        List<ObjectAnimator> animators = new ArrayList<>();
        addAnimator(animatorAlpha);
        animators.add(animatorAlpha);
        addAnimator(animatorFadeUp);
        animators.add(animatorFadeUp);

        // Both animators have the same duration, so ending the alpha animator marks the end of the
        // size change too.
        animators.get(0).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // For the top edge the view moves by startHeight minus height and each child moves
                // by the opposite amount.
                if ("top".equals(FadeExpandAnimator.this.params.edge)) {
                    if (view instanceof ViewGroup) {
                        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                            ((ViewGroup) view).getChildAt(i).setTranslationY(height - startHeight);
                        }
                    }
                    view.setTranslationY(startHeight - height);
                } else {
                    // For any other edge, the captured height goes back into the layout params and
                    // a layout pass is requested, so the view ends at its original height.
                    ViewGroup.LayoutParams layoutParams = holder.view.getLayoutParams();
                    layoutParams.height = height;
                    holder.view.setLayoutParams(layoutParams);
                    holder.view.requestLayout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator, boolean b) {

            }

            @Override
            public void onAnimationEnd(Animator animator, boolean b) {

            }
        });

        return animators;
    }

    /**
     * Gives the size animator int setters that rewrite the view's layout params.
     */
    public final class ViewRef {
        public View view;

        public ViewRef(View view) {
            this.view = view;
        }

        /**
         * setLayoutParams runs on every animation frame, so each step triggers a relayout.
         */
        public void setWidth(int width) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }

        public void setHeight(int height) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }
}
