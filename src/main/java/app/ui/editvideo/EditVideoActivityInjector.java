/*
 * Performs Hilt member injection for the edit-video activity once its context becomes available:
 * it fetches the activity's generated component, casts it to the generated injector interface and
 * passes it the activity cast to EditVideoActivity.
 */
package app.ui.editvideo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.Hilt_EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.Hilt_EditVideoActivity_GeneratedInjector;

public final class EditVideoActivityInjector implements OnContextAvailableListener {
    public final Hilt_EditVideoActivity activity;

    public EditVideoActivityInjector(Hilt_EditVideoActivity hiltEditVideoActivity) {
        this.activity = hiltEditVideoActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context callback on the same activity
        // skips this block and injection runs at most once.
        if (!this.activity.injected) {
            this.activity.injected = true;
            Hilt_EditVideoActivity_GeneratedInjector injector = (Hilt_EditVideoActivity_GeneratedInjector)this.activity.generatedComponent();
            EditVideoActivity editVideoActivity = (EditVideoActivity)this.activity;
            injector.injectEditVideoActivity(editVideoActivity);
        }
    }
}
