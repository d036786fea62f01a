/*
 * Single-method callback that FocusLostListener runs when its view loses focus.
 */
package carbon.widget;

/**
 * 焦点回调接口
 */
public interface FocusCallback {
    void onAction();
}
