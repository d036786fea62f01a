/*
 * For each item with fileType 2, this reserves an output path under FileUtil.savedPath, scales the
 * image so its shorter side is at most 1080, rounds both sides up to even, and stores the command
 * keyed by the item's index. Every other item gets an empty path, so outputPaths stays aligned
 * with item indices. It then installs one statistics callback that merges per-session progress
 * into a single percentage, and launches each command asynchronously, passing each an
 * FfmpegExecuteCallback that shares the state and one IntRef.
 */
package app.ui.editvideo;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.command.FfmpegExecuteCallback;
import app.command.ImagesToVideoState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.DateUtils;
import app.util.FileUtil;

/**
 * Builds an FFmpeg command for each image item that turns it into a short video clip,
 * then runs those commands.
 */
public final class VideoConversionTask implements Callable {
    public final EditVideoViewModel viewModel;
    public VideoConversionTask(EditVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final Object call() {
        EditVideoViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ImagesToVideoState state = new ImagesToVideoState(this$0.videos, this$0);
        // The state is stored on the view model before any work starts, so the view model can
        // reach it while sessions run.
        this$0.trimTask = state;
        state.callback.onStart();
        int size = state.items.size();
        for (int index = 0; index < size; index++) {
            // Only fileType 2 items get a command; every other item keeps its index slot through
            // the empty path added in the else branch.
            if (state.items.get(index).fileType == 2) {
                ArrayList arrayList = state.outputPaths;
                FileUtil fileUtil = FileUtil.INSTANCE;
                String savedPath = FileUtil.savedPath;
                String separator = File.separator;
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The index in the file name keeps names distinct when several images get the same
                // timestamp part.
                arrayList.add(savedPath + separator + DateUtils.createTimestampFileName() + "-image-" + index + ".mp4");
                // Limit the shorter side to 1080 pixels, keeping the aspect ratio
                if (state.items.get(index).width < state.items.get(index).height && state.items.get(index).width > 1080) {
                    // For a portrait 1440x2560 image, 2560/1440 × 1080 = 1920, giving 1080x1920.
                    // The float division keeps the ratio, and the cast truncates.
                    state.items.get(index).height = (int) ((state.items.get(index).height / (float) state.items.get(index).width) * (float) 1080);
                    state.items.get(index).width = 1080;
                }else if (state.items.get(index).width > state.items.get(index).height && state.items.get(index).height > 1080){
                    // For a landscape 4000x3000 image, 4000/3000 × 1080 = 1440, giving 1440x1080.
                    state.items.get(index).width = (int) ((state.items.get(index).width / (float) state.items.get(index).height) * (float) 1080);
                    state.items.get(index).height = 1080;
                } else if (state.items.get(index).width == state.items.get(index).height && state.items.get(index).width > 1080) {
                    // Square images larger than 1080 become 1080x1080. Any image whose shorter
                    // side is already at most 1080 passes through unchanged.
                    state.items.get(index).width = 1080;
                    state.items.get(index).height = 1080;
                }
                Integer valueOf = index;
                HashMap hashMap = state.commandsByIndex;
                String path = state.items.get(index).filePath;
                Integer valueOf2 = state.items.get(index).width;
                Integer valueOf3 = state.items.get(index).height;
                int height = valueOf3.intValue();
                // The path appended just above belongs to this item, so last() picks it.
                String tempPath = CollectionsKt.last(state.outputPaths);
                Intrinsics.checkNotNullParameter(path, "inputPath");
                Intrinsics.checkNotNullParameter(tempPath, "outputPath");
                // libx264 needs even dimensions
                int widthNew = valueOf2.intValue();
                // Odd sizes are rounded up, so a width of 1081 becomes 1082.
                if (valueOf2.intValue() % 2 != 0) {
                    widthNew += 1;
                }
                int heightNew = height;
                if (height % 2 != 0) {
                    heightNew += 1;
                }

                // Paths are quoted so that names with spaces stay one argument. The -loop 1 option
                // repeats the single image, and -t 3 cuts the clip at three seconds.
                String cmd2 = "-loop 1 -i \"" + path + "\" -vcodec libx264 -t 3 -pix_fmt yuv420p -vf scale=" + widthNew + ":" + heightNew + " -preset ultrafast \"" + tempPath + "\"";
                Log.i("FfmpegUtil", "Image to video: " + cmd2);
                // The command is keyed by item index so the launch loop can fetch it with the same
                // index.
                hashMap.put(valueOf, cmd2);
            } else {
                state.outputPaths.add("");
            }
        }
        // This one holder is shared by every FfmpegExecuteCallback created below.
        Ref.IntRef taskHolder = new Ref.IntRef();
        // The statistics callback is global to FFmpegKitConfig. It receives statistics from every
        // session and replaces any callback set earlier.
        FFmpegKitConfig.enableStatisticsCallback(statistics -> {
            synchronized (state) {
                // Each command contributes an equal share of the overall 100%: with 2 commands, 1.5 s
                // of a 3 s clip gives 0.5 x 50 = 25.
                float share = 100.0F / state.commandsByIndex.size();
                Long duration = state.durationsMs.get(statistics.getSessionId());
                // The launch below records it under the same lock, so it is present.
                Intrinsics.checkNotNull(duration);
                // This overwrites the session's previous share instead of adding to it, so the sum
                // reflects each session's latest time.
                state.progressBySession.put(statistics.getSessionId(), (float) statistics.getTime() / duration * share);
                float total = 0.0F;
                for (Map.Entry<Long, Float> entry : state.progressBySession.entrySet()) {
                    total += entry.getValue();
                }
                // Reports only increases below 100, each percentage once.
                int percent = (int) total;
                if (percent > state.lastPercent && percent < 100) {
                    state.lastPercent = percent;
                    state.callback.onLog(percent + "%");
                }
            }
        });
        int size2 = state.items.size();
        for (int index2 = 0; index2 < size2; index2++) {
            if (state.items.get(index2).fileType == 2) {
                // Holding the lock across executeAsync makes any early statistics for this session
                // wait until its duration is stored.
                synchronized (state) {
                    FFmpegSession session = FFmpegKit.executeAsync(state.commandsByIndex.get(index2), new FfmpegExecuteCallback(index2, state, taskHolder));
                    // The duration is keyed by session id because statistics identify their
                    // session only by that id.
                    state.durationsMs.put(session.getSessionId(), state.items.get(index2).duration);
                }
            }
        }
        // The method returns once every session is launched; the sessions keep running after call
        // ends.
        return Unit.INSTANCE;
    }
}
