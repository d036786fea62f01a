/*
 * Runs one of three jobs as a Callable, picked by mode: run a Runnable and return null, read a
 * ConfigStorageClient and return its result, or compress the video held by a
 * CompressVideoViewModel with FFmpegKit. The compression path builds a CompressVideoTask and
 * stores it on the view model. It then creates the edit folder, works out the output size and runs
 * the FFmpeg session synchronously. Start, progress, cancel, error or success are reported back
 * through the view model and the task's callback.
 */
package app.task;

import kotlin.Unit;

import android.util.Log;

import app.command.CompressVideoTask;
import app.model.EditVideoItem;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;
import app.util.FileUtil;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;

import java.io.File;
import java.util.concurrent.Callable;

public final class MultiTask implements Callable {
    // 0 runs a Runnable, 1 reads the config storage, anything else compresses the view model's video
    public final int mode;
    /**
     * call casts this to Runnable, ConfigStorageClient or CompressVideoViewModel by mode, so a
     * target of the wrong type for its mode throws ClassCastException.
     */
    public final Object target;

    public MultiTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        switch (mode) {
            case 0:
                ((Runnable) target).run();
                return null;
            case 1:
                return ((ConfigStorageClient) target).read();
            default:
                CompressVideoViewModel vm = (CompressVideoViewModel) target;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                EditVideoItem editVideoItem = vm.video;
                // A null video makes the Kotlin helper throw; the throw null after it is never
                // reached but keeps the branch from completing normally.
                if (editVideoItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("video");
                    throw null;
                } else {
                    int selectedHeight = vm.selectedHeight;
                    int scale = vm.defaultScale;
                    CompressVideoTask compressVideoTask = new CompressVideoTask(editVideoItem, selectedHeight, scale, vm);
                    vm.worker = compressVideoTask;
                    FileUtil fileUtil = FileUtil.INSTANCE;
                    String editDir = FileUtil.editDir;
                    // If the edit folder can't be created, nothing below runs and the method
                    // throws instead of returning Unit.
                    if (fileUtil.createFolder(editDir)) {
                        vm.onStart();
                        int videoWidth = editVideoItem.width;
                        int videoHeight = editVideoItem.height;
                        // Scale the shorter side to the selected size and keep the aspect ratio
                        if (videoWidth < videoHeight) {
                            // startTimeMs holds the output width and endTimeMs the output height,
                            // as read back below. Example: a 1080x1920 video with selectedHeight
                            // 720 gives height 1920/1080*720 = 1280 and width 720.
                            compressVideoTask.endTimeMs = (long) ((float) videoHeight / videoWidth * selectedHeight);
                            compressVideoTask.startTimeMs = selectedHeight;
                        } else if (videoWidth > videoHeight) {
                            // Example: a 1920x1080 video with selectedHeight 720 gives width 1280
                            // and height 720.
                            compressVideoTask.startTimeMs = (long) ((float) videoWidth / videoHeight * selectedHeight);
                            compressVideoTask.endTimeMs = selectedHeight;
                        } else {
                            compressVideoTask.endTimeMs = selectedHeight;
                            compressVideoTask.startTimeMs = selectedHeight;
                        }
                        // Width times height, divided by 4 for scale 0, by 2 for scale 1, and left
                        // whole otherwise; it is only logged on success. Example: 1280x720 with
                        // scale 0 gives 230400.
                        long bitRate = scale != 0 ? scale != 1 ? compressVideoTask.startTimeMs * compressVideoTask.endTimeMs : (compressVideoTask.startTimeMs * compressVideoTask.endTimeMs) / 2 : (compressVideoTask.startTimeMs * compressVideoTask.endTimeMs) / 4;
                        // The callback is set on FFmpegKitConfig rather than on the session, and
                        // it captures this task so progress goes to its callback.
                        FFmpegKitConfig.enableStatisticsCallback(statistics -> {
                            // Percent is current / duration x 100, truncated. Example: 1500 of 6000
                            // gives "25%". Only 1 to 99 are reported.
                            int percent = (int) (((float) statistics.getTime()) / compressVideoTask.input.duration * 100.0f);
                            // If duration is 0, the float division gives infinity or NaN, which
                            // casts to Integer.MAX_VALUE or 0, so nothing is reported.
                            if (percent > 0 && percent < 100) {
                                compressVideoTask.callback.onLog(percent + "%");
                            }
                        });
                        // A timestamped name gives each compression its own file inside the edit
                        // folder.
                        compressVideoTask.outputPath = editDir + File.separator + "Compress_" + DateUtils.INSTANCE.createTimestampFileName() + ".mp4";
                        String filePath = editVideoItem.filePath;
                        String outputPath = compressVideoTask.outputPath;
                        int outWidth = (int) compressVideoTask.startTimeMs;
                        int outHeight = (int) compressVideoTask.endTimeMs;
                        Intrinsics.checkNotNullParameter(filePath, "inputPath");
                        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
                        // Encoder needs even dimensions
                        if (outWidth % 2 != 0) {
                            outWidth++;
                        }
                        if (outHeight % 2 != 0) {
                            outHeight++;
                        }
                        // A non-positive size leaves out the -s option, so FFmpeg keeps the source
                        // resolution.
                        String command = (outWidth <= 0 || outHeight <= 0) ? "" : " -s " + outWidth + "x" + outHeight;
                        // Quoting the paths lets parseArguments keep a path with spaces as one
                        // argument. Audio is copied and the frame rate is fixed at 24.
                        String fullCommand = "-i \"" + filePath + '\"' + command + " -r 24 -preset ultrafast -c:a copy \"" + outputPath + '\"';
                        Log.i("FfmpegUtil", "Compress video: " + fullCommand);
                        FFmpegSession session = FFmpegSession.create(FFmpegKitConfig.parseArguments(fullCommand));
                        FFmpegKitConfig.ffmpegExecute(session);
                        Log.i("CompressVideoHelper", "compressVideo: " + session);
                        // On cancel or failure the partial output file is deleted. Only success
                        // hands the output path to the view model.
                        if (ReturnCode.isCancel(session.getReturnCode())) {
                            vm.onCancel();
                            new File(compressVideoTask.outputPath).delete();
                        } else if (!ReturnCode.isSuccess(session.getReturnCode())) {
                            vm.onError();
                            new File(compressVideoTask.outputPath).delete();
                        } else {
                            Log.i("CompressVideoHelper", "width: " + compressVideoTask.startTimeMs);
                            Log.i("CompressVideoHelper", "height: " + compressVideoTask.endTimeMs);
                            Log.i("CompressVideoHelper", "bit rate: " + bitRate);
                            vm.onSuccess(compressVideoTask.outputPath);
                        }
                        return Unit.INSTANCE;
                    }
                    throw new Exception("Can't create edit folder");
                }
        }
    }
}
