/*
 * Runnable that picks one of four actions by the tag given at construction and applies it to the
 * stored target. Tags 0 to 2 call dismiss on an r1_2, b() on a DownloadService.c_2 and
 * TestSuiteActivity.c on a TestSuiteActivity. Any other tag publishes the share screen's current
 * playback position as progress and then calls scheduleProgressUpdate on the activity.
 */
package carbon.widget;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.DownloadService;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareVideoViewModel;

import java.util.Objects;

import runtime.Intrinsics;

public final class b2_2 implements Runnable {
    public final int c;
    public final Object d;

    @Override
    public final void run() {
        switch (c) {
            case 0:
                ((r1_2) this.d).dismiss();
                return;
            case 1:
                ((DownloadService.c_2) this.d).b();
                return;
            case 2:
                TestSuiteActivity.c((TestSuiteActivity) this.d);
                return;
            default:
                {
                    ShareActivity activity = (ShareActivity) this.d;
                    int defaultValue = ShareActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ShareVideoViewModel model = activity.getViewModel();
                    Player player = activity.exoPlayer;
                    // The exoPlayer property must be initialized before this runs; otherwise an
                    // uninitialized-property exception is thrown.
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    Objects.requireNonNull(model);
                    // Playback position rounded down to whole 100 ms steps
                    long position = player.getCurrentPosition() / 100L * 100L;
                    androidx.lifecycle.s_2<ShareVideoState> state = model.state;
                    ShareVideoState.Companion companion = ShareVideoState.Companion;
                    Float progress = (float) position;
                    // The truncated position, converted to a Float, becomes the progress of a new
                    // ShareVideoState pushed into the model's state holder before the next update
                    // is scheduled.
                    state.i(new ShareVideoState(6, "", progress, 8));
                    activity.scheduleProgressUpdate();
                    return;
                }
        }
    }

    public b2_2(Object o, int i) {
        c = i;
        d = o;
    }
}
