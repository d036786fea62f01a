/*
 * Handles four unrelated clicks, picked by kind. Kind 0 clears an EditText. Kind 1 sends an
 * AllowPopupActivity to the system overlay-permission screen, or on to its next step. Kind 2
 * closes a FilePickerActivity, and any other value opens the language screen from a
 * SettingFragment. target must have the type its kind expects, or the cast throws.
 */
package carbon.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.ads2.AdManager;
import kotlin.jvm.internal.Intrinsics;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

/**
 * 多功能点击监听器
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must agree with target's runtime type.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditText editText = (EditText) target;
                // Setting empty text still runs any TextWatcher attached to the field.
                editText.setText("");
                return;
            case 1:
                AllowPopupActivity allowPopupActivity = (AllowPopupActivity) target;
                int defaultValue = AllowPopupActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(allowPopupActivity, "this$0");
                // When overlay drawing is already allowed, the settings screen is skipped and
                // navigateNext runs at once.
                if (!Settings.canDrawOverlays(allowPopupActivity)) {
                    // The package: URI points the settings screen at this app's own entry rather
                    // than the full app list.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + allowPopupActivity.getPackageName()));
                    // Request code 333 lets the activity recognise the return from settings in its
                    // result callback. The result is not handled here.
                    allowPopupActivity.startActivityForResult(intent, 333);
                    return;
                }
                allowPopupActivity.navigateNext();
                return;
            case 2:
                FilePickerActivity filePickerActivity = (FilePickerActivity) target;
                int initialState = FilePickerActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(filePickerActivity, "this$0");
                filePickerActivity.finish();
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) target;
                int layoutIndexDefault = SettingFragment.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // getActivity returns null when the fragment is detached, in which case the click
                // does nothing.
                Activity activity = settingFragment.getActivity();
                if (activity != null) {
                    // The language ad is requested with the same activity before LanguageActivity
                    // is started.
                    AdManager.loadLanguageAd(activity);
                    Intent intent2 = new Intent(activity, LanguageActivity.class);
                    // The extra key_tracking_screen_from carries the host activity's simple class
                    // name, without its package.
                    intent2.putExtra("key_tracking_screen_from", activity.getClass().getSimpleName());
                    activity.startActivity(intent2);
                }
                return;
        }
    }
}
