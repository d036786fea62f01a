package carbon.widget;

import android.animation.AnimatorListenerAdapter;

/**
 * 无操作动画监听器
 */
public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
}
