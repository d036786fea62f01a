/*
 * Packs one of four deferred actions into a Runnable, chosen by the int kind and applied to one
 * untyped target: notify a query owner's holder, dismiss a popup, release a DRM session, or, for
 * any other kind, run one tick of edit-video progress polling. The target must have the type its
 * kind expects, because run casts it without a check. The polling branch reads the edit activity's
 * player and view model, posts one state into the view model's live data, then calls
 * startProgressPolling on the activity.
 */
package app.dispatch;

import android.util.Log;

import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSession;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;

public final class DispatchRunnable implements Runnable {
    /**
     * Object the chosen action works on; its runtime type must match kind or the cast in run
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run: 0, 1 and 2 are fixed, and every other value falls to the
     * edit-video progress tick.
     */
    public final int kind;
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QueryOwner owner = (QueryOwner) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.holder.onQuery();
                break;
            }
            case 1: {
                PopupWindow popupWindow = (PopupWindow) target;
                popupWindow.dismiss();
                break;
            }
            case 2: {
                DrmSession session = (DrmSession) target;
                // Passes null as the event dispatcher to release.
                session.release(null);
                break;
            }
            default: {
                EditVideoActivity activity = (EditVideoActivity) target;
                EditVideoViewModel viewModel = activity.getViewModel();
                Player player = activity.exoPlayer;
                // When exoPlayer is null the break is skipped and control falls to the
                // uninitialized-property throw below, so a tick only does work once the player is
                // set.
                if (player != null) {
                    int may = player.getCurrentMediaItemIndex();
                    // A differing media item index means playback moved to another clip: selection
                    // flags swap, a switch state carries the old index, new index and new clip,
                    // and only then is currentVideoIndex updated, since the state needs the old
                    // value.
                    if (may != viewModel.currentVideoIndex) {
                        viewModel.videos.get(viewModel.currentVideoIndex).selected = false;
                        viewModel.videos.get(may).selected = true;
                        viewModel.stateLiveData.setValue(EditVideoState.Companion.ofVideoSwitched(viewModel.currentVideoIndex, may, viewModel.videos.get(may)));
                        viewModel.currentVideoIndex = may;
                        viewModel.notifyCurrentVideo();
                    } else {
                        // Rounded down to whole 100 ms steps
                        long position = ( player.getCurrentPosition() /100) *100;

                        // Outside a seek, a position before the clip's trim start yields a time
                        // update with index -1 and startFrom; e.g. startFrom 2000 and position
                        // 1500 give (-1, 2000).
                        if (position < viewModel.videos.get(viewModel.currentVideoIndex).startFrom && !viewModel.isSeeking) {
                            viewModel.stateLiveData.setValue(EditVideoState.Companion.ofTimeUpdate(-1, viewModel.videos.get(viewModel.currentVideoIndex).startFrom));
                        } else if (position > viewModel.videos.get(viewModel.currentVideoIndex).endAt && !viewModel.isSeeking) {
                            // Past endAt outside a seek: once loaded, a time update sends the
                            // current clip back to its startFrom; before that, PREPARED is posted
                            // instead.
                            if (viewModel.hasLoaded) {
                                viewModel.stateLiveData.setValue(EditVideoState.Companion.ofTimeUpdate(viewModel.currentVideoIndex, viewModel.videos.get(viewModel.currentVideoIndex).startFrom));
                            } else {
                                viewModel.stateLiveData.setValue(EditVideoState.PREPARED);
                            }
                        } else if (viewModel.isSeeking && position > viewModel.videos.get(viewModel.currentVideoIndex).startFrom && position < viewModel.videos.get(viewModel.currentVideoIndex).endAt) {
                            // While seeking strictly inside the trim window, a loaded model gets a
                            // time update at the clip's endAt and an unloaded one gets PREPARED.
                            if (viewModel.hasLoaded) {
                                viewModel.stateLiveData.setValue(EditVideoState.Companion.ofTimeUpdate(viewModel.currentVideoIndex, viewModel.videos.get(viewModel.currentVideoIndex).endAt));
                            } else {
                                viewModel.stateLiveData.setValue(EditVideoState.PREPARED);
                            }
                        } else {
                            // Add the trimmed lengths of all earlier clips
                            for (int i = 0; i < viewModel.currentVideoIndex; i++) {
                                // Example: earlier clips trimmed to 0..3000 and 1000..5000 add
                                // 3000 + 4000 = 7000 ms.
                                position += viewModel.videos.get(i).endAt - viewModel.videos.get(i).startFrom;
                            }
                            // Removes the current clip's startFrom, divides by speed and truncates
                            // to 100 ms; e.g. position 9200, startFrom 1000 and speed 1.5 give
                            // 8200 / 1.5 = 5466, then 5400.
                            long actualPos = ((long) ((position - viewModel.videos.get(viewModel.currentVideoIndex).startFrom) / viewModel.speed) / 100) * 100;
                            // Logs only when the value differs from the previous tick, so repeated
                            // equal positions are not logged.
                            if (viewModel.lastUpdateTime != actualPos){
                                Log.i(viewModel.logTag+" exoplayer pos", String.valueOf(actualPos));
                            }
                            viewModel.lastUpdateTime = actualPos;
                            float actualPosition = actualPos;
                            // Positions beyond totalDuration post nothing; otherwise a state with
                            // code 20 carries the timeline position as a Float.
                            if (actualPosition <= viewModel.totalDuration){
                                viewModel.stateLiveData.setValue(new EditVideoState(20, "", Float.valueOf(actualPosition), null, null));
                            }
                        }
                    }
                    // Reached after every branch above once a player exists.
                    activity.startProgressPolling();
                    break;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        }
    }
}
