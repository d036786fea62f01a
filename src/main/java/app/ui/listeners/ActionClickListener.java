/*
 * Routes a click to one of two screen actions, picked by the integer passed at construction: 0
 * handles the compress screen's back button and every other value handles the language screen's
 * confirm button. The stored activity is cast to the screen class that branch expects, so the type
 * and the activity must be paired to match or the cast throws. The compress branch reads and
 * changes that activity's step state and views. The language branch reads shared preferences and
 * the chosen language, saves and applies the locale, then starts the next screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel;
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import app.binding.PlayerPanelBinding;
import app.media.RecorderPrefs;
import app.overlay.util.ViewUtilsKt;
import app.util.LocaleUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 is special-cased; any other value, negative ones included, falls to the language
     * branch.
     */
    public final int type;
    public final BaseActivity activity_;

    public ActionClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity_ = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Back button on the compress screen: leave the first step, otherwise go back
                CompressVideoActivity compressActivity = (CompressVideoActivity) this.activity_;
                Intrinsics.checkNotNullParameter(compressActivity, "this$0");
                // In state 1 a back tap does not leave the screen: it hides the back button, shows
                // the resolution and fps row and moves to state 2. In any other state it defers to
                // the activity's normal back handling.
                if (compressActivity.getState() == 1) {
                    ImageView imageView = ((PlayerPanelBinding) compressActivity.getBinding()).imgBtnBack;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgBtnBack");
                    ViewUtilsKt.hide(imageView);
                    LinearLayout linearLayout = ((PlayerPanelBinding) compressActivity.getBinding()).linearResolutionFps;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearResolutionFps");
                    ViewUtilsKt.show(linearLayout);
                    compressActivity.setState(2);
                } else {
                    compressActivity.onBackPressed();
                }
                return;
            default:
                // Confirm button on the language screen
                LanguageActivity languageActivity = (LanguageActivity) this.activity_;
                int defaultCode = LanguageActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                RecorderPrefs recorderPrefs = languageActivity.sharedPreferences;
                // sharedPreferences is a late-initialized property, so reading it before it is set
                // throws instead of continuing.
                if (recorderPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                } else if (recorderPrefs.getBoolean("no_set_language", true)) {
                    RecorderPrefs recorderPrefs2 = languageActivity.sharedPreferences;
                    if (recorderPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    } else {
                        recorderPrefs2.putBoolean("no_set_language", false);
                        LanguageModel languageModel = languageActivity.selectedLanguage;
                        // A language must already be selected before confirming; a null selection
                        // throws here.
                        Intrinsics.checkNotNull(languageModel);
                        LocaleUtilsKt.saveLanguage(languageActivity, languageModel.getCode());
                        LocaleUtilsKt.applyLocale(languageActivity);
                        Intent intent = new Intent(languageActivity, AllowPopupActivity.class);
                        intent.putExtra("key_tracking_screen_from", "LanguageActivity");
                        languageActivity.startActivity(intent);
                        languageActivity.finish();
                        return;
                    }
                } else {
                    LanguageModel languageModel2 = languageActivity.selectedLanguage;
                    Intrinsics.checkNotNull(languageModel2);
                    // Picking the language that is already saved changes nothing, so the screen
                    // just closes without saving, applying or starting anything.
                    if (Intrinsics.areEqual(languageModel2.getCode(), LocaleUtilsKt.getSavedLanguage(languageActivity))) {
                        languageActivity.finish();
                        return;
                    }
                    LanguageModel languageModel3 = languageActivity.selectedLanguage;
                    Intrinsics.checkNotNull(languageModel3);
                    LocaleUtilsKt.saveLanguage(languageActivity, languageModel3.getCode());
                    LocaleUtilsKt.applyLocale(languageActivity);
                    Intent intent2 = new Intent(languageActivity, MainActivity.class);
                    // These are FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK: if
                    // MainActivity is already in the task, the activities above it, this one
                    // included, are removed from the stack.
                    intent2.addFlags(67108864);
                    intent2.addFlags(268435456);
                    intent2.putExtra("data", "setting");
                    languageActivity.startActivity(intent2);
                    return;
                }
        }
    }
}
