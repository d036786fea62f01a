/*
 * On every animation frame, hands the held view to a static hook: EditText.f when kind is 0,
 * ScrollView.b for any other kind. The animator's value is ignored.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 文本滚动动画更新监听器
 */
public final class EditTextScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int kind;

    public EditTextScrollAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // kind must match the view's real type, or the cast throws ClassCastException on the first
        // frame.
        switch (kind) {
            case 0:
                EditText.f((EditText) view);
                return;
            default:
                ScrollView.b((ScrollView) view);
        }
    }
}
