package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

/**
 * Result of the system prompt that asks the user to allow deleting the player's video: once the
 * user allows it, the delete runs again and the player leaves. A refusal keeps it open.
 */
public final class DeleteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VideoPlayerActivity activity;

    public DeleteResultCallback(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && activity.getVideoItem() != null) {
            activity.deleteVideo(activity.getVideoItem().getId());
        }
    }
}
