package app.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorderix.supads.activity.AboutActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_image.EditImageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.AllowPopupBinding;
import app.media.RecorderPrefs;

import utils.FilePickerUtils;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several screens; "kind" selects which screen's action runs.
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Kind 0, 1 and 2 select their screens and any other value runs the settings case, so target
	 * must be of the type that case casts to.
	 */
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {

        AllowPopupActivity holder = (AllowPopupActivity) target;
        int KEY_SKIP = AllowPopupActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        RecorderPrefs prefs = holder.sharedPreferences;
        if (prefs == null) {
          // lateinit property read before initialization
          Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
          throw null;
        }
        // The stored value is the inverse of the checkbox: ticking "don't ask again" saves false.
        boolean boo = !((AllowPopupBinding) holder.getBinding()).checkboxDontAskAgain.isChecked();
        prefs.putBoolean("ask_overlay_again", boo);
        RecorderPrefs prefsAgain = holder.sharedPreferences;
        if (prefsAgain == null) {
          Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
          throw null;
        }
        prefsAgain.putBoolean("show_floating_ball", false);
        holder.navigateNext();
			return ;
			}
			case 1: {

        FilePickerActivity holder = (FilePickerActivity) target;
        int KEY_SKIP = FilePickerActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // With nothing selected the tap does nothing and the picker stays open.
        if (holder.getViewModel().getSelectedFiles().isEmpty()) {
          return;
        }
        holder.getIntent().putExtra("items", FilePickerUtils.toJson(holder.getViewModel().getSelectedFiles()));
        // The result is set before finish so the caller receives the selected items.
        holder.setResult(Activity.RESULT_OK, holder.getIntent());
        holder.finish();
			return ;
			}
			case 2: {

        ImageViewerActivity holder = (ImageViewerActivity) target;
        int KEY_SKIP = ImageViewerActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // currentPosition must be a valid index into items, or get throws here.
        String path = holder.items.get(holder.currentPosition).path;
        Intrinsics.checkNotNullParameter(path, "path");
        Intent intent = new Intent(holder, EditImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("file_path", path);
        intent.putExtra("is_localpath", true);
        String trackerRecentActivityName = "ImageViewerActivity";
        intent.putExtra("key_tracking_screen_from", trackerRecentActivityName);
        holder.startActivity(intent);
			return ;
			}
			default: {

        SettingFragment holder = (SettingFragment) target;
        int KEY_SKIP = SettingFragment.LAYOUT_INDEX_DEFAULT;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Activity activity = holder.getActivity();
        // getActivity is null once the fragment is detached; the tap is then ignored.
        if (activity != null) {
          Intent intent = new Intent(activity, AboutActivity.class);
          activity.startActivity(intent);
        }
			return ;
			}
		}
	}

	public ClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
