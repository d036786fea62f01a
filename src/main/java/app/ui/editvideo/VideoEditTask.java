/*
 * Exports the edited clips by turning each clip's settings into ffmpeg command lines and running
 * them through FFmpegKit. All shared state lives on one FfmpegProcessor: processedItems is a copy
 * of the clips whose filePath advances stage by stage, commands holds groups of command strings,
 * startTimesMs holds one expected duration per command in queue order, and tempFiles collects
 * every intermediate path. Groups run one after another, while the commands inside a group start
 * together and a counter passed to each CommandResultListener tells call() when to move on.
 * Progress comes from a statistics callback that weighs each session's elapsed time against its
 * recorded duration.
 */
package app.ui.editvideo;

import android.text.TextUtils;
import android.util.Log;

import app.command.CommandResultListener;
import app.command.FfmpegProcessor;
import app.command.ItemListToken;
import app.model.EditVideoItem;
import app.util.DateUtils;
import app.util.FileUtil;
import utils.FilePickerUtils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.google.gson.Gson;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Builds the ffmpeg command pipeline for the view model's clips and runs it on the calling thread:
 * trim, dummy audio, transform, concat, then a final encode. Each stage rewrites filePath, so its
 * outputs become the next stage's inputs. call() returns after every group has reported
 * completion, or after the first cancelled or failed command.
 */
public final class VideoEditTask implements Callable {
    /**
     * Source of the clips and export settings; call() also stores the processor on it as
     * exportTask.
     */
    public final EditVideoViewModel viewModel;

    public VideoEditTask(EditVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        EditVideoViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        FfmpegProcessor ffmpegUtil = new FfmpegProcessor(viewModel.videos, viewModel.selectedResolution, viewModel.frameRate, viewModel.speed, viewModel);
        // Stored before the edit folder check, so the view model holds this processor even when
        // call() then throws.
        viewModel.exportTask = ffmpegUtil;
        // Throwing here comes before onStart, so the callback gets no call at all from this export
        // when the folder can't be created.
        if (!FileUtil.INSTANCE.createFolder(FileUtil.editDir)) {
            throw new Exception("Can't create edit folder");
        }
        ffmpegUtil.callback.onStart();
        Gson gson = new Gson();
        Type type = new ItemListToken().getType();
        // A JSON round trip creates fresh item objects, so rewriting filePath in the stages below
        // leaves the view model's clips unchanged.
        Object fromJson = gson.fromJson(FilePickerUtils.toJson(ffmpegUtil.items), type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(items.toJson(), type)");
        ffmpegUtil.processedItems = (ArrayList)fromJson;
        ArrayList<String> trimCommands = new ArrayList<>();
        int itemCount = ffmpegUtil.processedItems.size();
        for (int i = 0; i < itemCount; i++) {
            // A clip is trimmed unless it starts at 0 and ends at duration / 100 * 100. With
            // integer division a duration of 12345 gives 12300, so startFrom 0 with endAt 12300
            // skips the trim while endAt 12000 needs one.
            if (ffmpegUtil.processedItems.get(i).startFrom != 0 || ffmpegUtil.processedItems.get(i).endAt != (ffmpegUtil.processedItems.get(i).duration / 100) * 100) {
                // Each intermediate name joins a timestamp, the stage name and the clip index, so
                // outputs of the same stage don't collide.
                String trimPath = FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + "-trim-" + i + ".mp4";
                String inputVideoPath = ffmpegUtil.processedItems.get(i).filePath;
                long startFrom = ffmpegUtil.processedItems.get(i).startFrom;
                long endAt = ffmpegUtil.processedItems.get(i).endAt;
                Intrinsics.checkNotNullParameter(inputVideoPath, "inputPath");
                Intrinsics.checkNotNullParameter(trimPath, "outputPath");
                StringBuilder trimBuilder = new StringBuilder();
                trimBuilder.append("-ss ");
                trimBuilder.append(DateUtils.formatHmsMillis(startFrom));
                trimBuilder.append(" -to ");
                trimBuilder.append(DateUtils.formatHmsMillis(endAt));
                trimBuilder.append(" -i \"");
                trimBuilder.append(inputVideoPath);
                // -ss and -to before -i seek in the input, and -c copy copies the streams without
                // re-encoding.
                trimBuilder.append("\" -preset ultrafast -c copy \"");
                String trimCommand = trimBuilder.append(trimPath).append('"').toString();
                Log.i("FfmpegUtil", "Trim video: " + trimCommand);
                trimCommands.add(trimCommand);
                // Every queued command appends exactly one expected duration, in queue order; the
                // launch loop looks entries up by its running command count, so this pairing must
                // stay one to one.
                ffmpegUtil.startTimesMs.add(Long.valueOf(ffmpegUtil.processedItems.get(i).endAt - ffmpegUtil.processedItems.get(i).startFrom));
                ffmpegUtil.tempFiles.add(trimPath);
                EditVideoItem trimmedItem = ffmpegUtil.processedItems.get(i);
                Objects.requireNonNull(trimmedItem);
                // Points the item at the trimmed file, so the audio and transform stages read it
                // instead of the source.
                trimmedItem.filePath = trimPath;
            }
        }
        if (!trimCommands.isEmpty()) {
            ffmpegUtil.commands.add(trimCommands);
        }
        // Silent clips only get a dummy audio track when at least one clip has audio
        Iterator<EditVideoItem> iterator = ffmpegUtil.processedItems.iterator();
        boolean anyHasAudio = false;
        while (true) {
            if (iterator.hasNext()) {
                EditVideoItem video = iterator.next();
                Intrinsics.checkNotNullExpressionValue(video, "videos");
                if (video.hasAudio) {
                    anyHasAudio = true;
                    break;
                }
            } else {
                break;
            }
        }
        // isRunning keeps this result for the final encode, which reads it as withAudio to decide
        // whether an audio stream is filtered and mapped.
        ffmpegUtil.isRunning = anyHasAudio;
        if (anyHasAudio) {
            ArrayList<String> audioCommands = new ArrayList<>();
            int audioItemCount = ffmpegUtil.processedItems.size();
            for (int i = 0; i < audioItemCount; i++) {
                if (!ffmpegUtil.processedItems.get(i).hasAudio) {
                    String audioPath = FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + "-audio-" + i + ".mp4";
                    String inputPath = ffmpegUtil.processedItems.get(i).filePath;
                    String dummyAudioPath = ffmpegUtil.dummyAudioPath;
                    Intrinsics.checkNotNullParameter(inputPath, "inputPath");
                    Intrinsics.checkNotNullParameter(audioPath, "outputPath");
                    Intrinsics.checkNotNullParameter(dummyAudioPath, "dummyAudioPath");
                    StringBuilder audioBuilder = new StringBuilder();
                    audioBuilder.append("-i \"");
                    audioBuilder.append(inputPath);
                    audioBuilder.append("\" -i \"");
                    audioBuilder.append(dummyAudioPath);
                    // apad extends the dummy audio with silence and -shortest ends the output with
                    // the video, so the silent clip gets an audio track of its own length; clips
                    // that already have audio are left as they are.
                    audioBuilder.append("\" -af apad -shortest -preset ultrafast \"");
                    String audioCommand = audioBuilder.append(audioPath).append('"').toString();
                    Log.i("FfmpegUtil", "Add dummy audio: " + audioCommand);
                    audioCommands.add(audioCommand);
                    ffmpegUtil.startTimesMs.add(Long.valueOf(ffmpegUtil.processedItems.get(i).endAt - ffmpegUtil.processedItems.get(i).startFrom));
                    ffmpegUtil.tempFiles.add(audioPath);
                    EditVideoItem audioItem = ffmpegUtil.processedItems.get(i);
                    Objects.requireNonNull(audioItem);
                    audioItem.filePath = audioPath;
                }
            }
            if (!audioCommands.isEmpty()) {
                ffmpegUtil.commands.add(audioCommands);
            }
        }
        ArrayList<String> transformCommands = new ArrayList<>();
        int transformCount = ffmpegUtil.processedItems.size();
        for (int i = 0; i < transformCount; i++) {
            int targetWidth = 0;
            int targetHeight = 0;
            String transformPath = FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + "-transform-" + i + ".ts";
            // Clip 0 and clips whose size matches the first of processedItems keep 0 as target, meaning
            // no scaling. Any other clip is scaled and padded to that item's size.
            if (i <= 0 || (ffmpegUtil.processedItems.get(i).width == CollectionsKt.first(ffmpegUtil.processedItems).width && ffmpegUtil.processedItems.get(i).height == CollectionsKt.first(ffmpegUtil.processedItems).height)) {
                targetWidth = 0;
                targetHeight = 0;
            } else {
                targetWidth = (CollectionsKt.first(ffmpegUtil.processedItems)).width;
                targetHeight = (CollectionsKt.first(ffmpegUtil.processedItems)).height;
            }
            // A lone clip needing no scaling, rotation or volume change skips this stage; the
            // break is reached only with one item, so with several clips every clip is re-encoded
            // here before concat.
            if (ffmpegUtil.processedItems.size() == 1 && targetWidth == 0 && targetHeight == 0 && ffmpegUtil.processedItems.get(i).rotation == 0 && ffmpegUtil.processedItems.get(i).volume == 100) {
                break;
            }
            String inputVideoPath = ffmpegUtil.processedItems.get(i).filePath;
            int rotation = ffmpegUtil.processedItems.get(i).rotation;
            // volume is a percentage: 100 means unchanged and 50 becomes 0.5.
            float volume = ffmpegUtil.processedItems.get(i).volume / 100.0f;
            Intrinsics.checkNotNullParameter(inputVideoPath, "inputPath");
            Intrinsics.checkNotNullParameter(transformPath, "outputPath");
            // Odd target sizes are rounded up to even, so 721 becomes 722; a target of 0 stays 0
            // and adds no scale filter.
            int scaleWidth = targetWidth % 2 == 0 ? targetWidth : targetWidth + 1;
            int scaleHeight = targetHeight % 2 == 0 ? targetHeight : targetHeight + 1;
            StringBuilder inputBuilder = new StringBuilder();
            inputBuilder.append("-i \"");
            inputBuilder.append(inputVideoPath);
            inputBuilder.append("\" -acodec aac -preset ultrafast");
            String transformArgs = inputBuilder.toString();
            // Only positive multiples of 90 rotate: 90 uses transpose=1 (clockwise), 180
            // transposes twice, and 270 uses transpose=2 (counter-clockwise).
            if (rotation > 0 && rotation % 90 == 0) {
                StringBuilder rotateBuilder = new StringBuilder();
                rotateBuilder.append(transformArgs);
                rotateBuilder.append(" -vf ");
                rotateBuilder.append(rotation != 90 ? (rotation == 180 ? "transpose=2,transpose=2" : rotation != 270 ? "" : "transpose=2") : "transpose=1");
                String rotatedArgs = rotateBuilder.toString();
                // Scale and pad join the rotation chain after a comma, so they act on the rotated
                // frame.
                if (targetWidth > 0 && targetHeight > 0) {
                    StringBuilder scaleBuilder = new StringBuilder();
                    scaleBuilder.append(rotatedArgs);
                    scaleBuilder.append(",scale=");
                    scaleBuilder.append(scaleWidth);
                    scaleBuilder.append(":");
                    scaleBuilder.append(scaleHeight);
                    // force_original_aspect_ratio=decrease fits the frame inside the target box
                    // without stretching, and pad with -1:-1 centres it on a black canvas of
                    // exactly the target size, so a portrait clip in a landscape box gets bars
                    // left and right.
                    scaleBuilder.append(":force_original_aspect_ratio=decrease,pad=");
                    scaleBuilder.append(scaleWidth);
                    scaleBuilder.append(":");
                    scaleBuilder.append(scaleHeight);
                    scaleBuilder.append(":-1:-1:color=black");
                    rotatedArgs = scaleBuilder.toString();
                }
                transformArgs = rotatedArgs;
            } else if (targetWidth > 0 && targetHeight > 0) {
                StringBuilder scaleBuilder = new StringBuilder();
                scaleBuilder.append(transformArgs);
                scaleBuilder.append(" -vf scale=");
                scaleBuilder.append(scaleWidth);
                scaleBuilder.append(":");
                scaleBuilder.append(scaleHeight);
                scaleBuilder.append(":force_original_aspect_ratio=decrease,pad=");
                scaleBuilder.append(scaleWidth);
                scaleBuilder.append(":");
                scaleBuilder.append(scaleHeight);
                scaleBuilder.append(":-1:-1:color=black");
                transformArgs = scaleBuilder.toString();
            }
            if (volume != 1.0f) {
                // Locale.US keeps a dot as decimal separator, so volume 0.5 is written as 0.50
                // whatever the device locale.
                Locale volumeLocale = Locale.US;
                String pattern = "%.2f";
                String format = String.format(volumeLocale, pattern, Arrays.copyOf(new Object[]{Float.valueOf(volume)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                StringBuilder volumeBuilder = new StringBuilder();
                volumeBuilder.append(transformArgs);
                volumeBuilder.append(" -filter:a volume=");
                volumeBuilder.append(format);
                transformArgs = volumeBuilder.toString();
            }
            // The output path goes last, after every option and filter.
            String transformCommand = transformArgs + " \"" + transformPath + "\"";
            Log.i("FfmpegUtil", "Transform input video: " + transformCommand);
            transformCommands.add(transformCommand);
            ffmpegUtil.startTimesMs.add(Long.valueOf(ffmpegUtil.processedItems.get(i).endAt - ffmpegUtil.processedItems.get(i).startFrom));
            ffmpegUtil.tempFiles.add(transformPath);
            EditVideoItem transformedItem = ffmpegUtil.processedItems.get(i);
            Objects.requireNonNull(transformedItem);
            transformedItem.filePath = transformPath;
        }
        if (!transformCommands.isEmpty()) {
            ffmpegUtil.commands.add(transformCommands);
        }
        // Concatenation runs only with several clips; tempFilePath receives the joined video,
        // outputDirectory names the list file, and both are queued for deletion.
        if (ffmpegUtil.processedItems.size() > 1) {
            ffmpegUtil.tempFilePath = FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + "-concat.mp4";
            ffmpegUtil.tempFiles.add(ffmpegUtil.tempFilePath);
            ffmpegUtil.outputDirectory = FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + "-listPath.txt";
            ffmpegUtil.tempFiles.add(ffmpegUtil.outputDirectory);
            ArrayList<String> concatPaths = new ArrayList<>();
            long totalDuration = 0;
            for (EditVideoItem video : ffmpegUtil.processedItems) {
                Intrinsics.checkNotNullExpressionValue(video, "videos");
                concatPaths.add(video.filePath);
                // The concat duration is the sum of trimmed lengths, e.g. clips spanning 4000 and
                // 6000 give 10000.
                totalDuration += video.endAt - video.startFrom;
            }
            String listPath = ffmpegUtil.outputDirectory;
            Intrinsics.checkNotNullParameter(listPath, "listPath");
            // A failed write is only printed, and the concat command below is queued regardless.
            if (!TextUtils.isEmpty(listPath) && !concatPaths.isEmpty()) {
                FileOutputStream fileOutputStream = null;
                try {
                    File file = new File(listPath);
                    File parentFile = file.getParentFile();
                    // The parent folder and the file are created when missing; if either can't be,
                    // nothing is written.
                    if ((parentFile == null || parentFile.exists() || parentFile.mkdirs()) && (file.exists() || file.createNewFile())) {
                        fileOutputStream = new FileOutputStream(file);
                        StringBuilder fileBuilder = new StringBuilder();
                        for (String path : concatPaths) {
                            // Each line takes the concat demuxer's form file '<path>'.
                            fileBuilder.append("file");
                            fileBuilder.append(" ");
                            fileBuilder.append("'");
                            fileBuilder.append(path);
                            fileBuilder.append("'");
                            fileBuilder.append("\n");
                        }
                        String fileContent = fileBuilder.toString();
                        Intrinsics.checkNotNullExpressionValue(fileContent, "fileBuilder.toString()");
                        byte[] bytes = fileContent.getBytes(StandardCharsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        fileOutputStream.write(bytes, 0, bytes.length);
                        fileOutputStream.flush();
                        file.getAbsolutePath();
                    }
                } catch (IOException writeError) {
                    writeError.printStackTrace();
                } finally {
                    // Closing sits in finally so the stream is released after a failed write too.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
            }
            String fileListPath = ffmpegUtil.outputDirectory;
            String concatPath = ffmpegUtil.tempFilePath;
            Intrinsics.checkNotNullParameter(fileListPath, "fileListPath");
            Intrinsics.checkNotNullParameter(concatPath, "outputPath");
            // -f concat reads the list file, -safe 0 permits the absolute paths in it, and -c copy
            // joins the clips without re-encoding.
            String concatCommand = "-f concat -safe 0 -i \"" + fileListPath + "\" -preset ultrafast -c copy \"" + concatPath + "\"";
            Log.i("FfmpegUtil", "Concat video: " + concatCommand);
            // Concat forms a group of its own, so it starts only after every transform has
            // finished.
            ffmpegUtil.commands.add(CollectionsKt.arrayListOf(concatCommand));
            ffmpegUtil.startTimesMs.add(Long.valueOf(totalDuration));
        }
        ffmpegUtil.outputFilePath = FileUtil.editDir + File.separator + "Edited_" + DateUtils.createTimestampFileName() + ".mp4";
        int height = 0;
        int width = 0;
        // The output keeps the first clip's aspect ratio with outputWidth as its shorter side:
        // with outputWidth 720, a 1080x1920 clip gives 720x1280, a 1920x1080 clip gives 1280x720,
        // and a square clip gives 720x720; the float product is truncated.
        if ((CollectionsKt.first(ffmpegUtil.processedItems)).width < (CollectionsKt.first(ffmpegUtil.processedItems)).height) {
            height = (int)((((float)(CollectionsKt.first(ffmpegUtil.processedItems)).height / (float)(CollectionsKt.first(ffmpegUtil.processedItems)).width) * (float)ffmpegUtil.outputWidth));
            width = ffmpegUtil.outputWidth;
        } else if ((CollectionsKt.first(ffmpegUtil.processedItems)).width > (CollectionsKt.first(ffmpegUtil.processedItems)).height) {
            height = ffmpegUtil.outputWidth;
            width = (int)((((float)(CollectionsKt.first(ffmpegUtil.processedItems)).width / (float)(CollectionsKt.first(ffmpegUtil.processedItems)).height) * (float)height));
        } else {
            width = ffmpegUtil.outputWidth;
            height = width;
        }
        // A single clip is encoded from its current filePath, which is still the source file when
        // no earlier stage ran.
        String finalInputPath = ffmpegUtil.processedItems.size() > 1 ? ffmpegUtil.tempFilePath : (CollectionsKt.first(ffmpegUtil.processedItems)).filePath;
        String finalOutputPath = ffmpegUtil.outputFilePath;
        // The value kept in outputHeight is passed as the -r rate, and the value in frameRate acts
        // as the speed factor.
        int outputFrameRate = ffmpegUtil.outputHeight;
        boolean withAudio = ffmpegUtil.isRunning;
        float speed = ffmpegUtil.frameRate;
        Intrinsics.checkNotNullParameter(finalInputPath, "inputPath");
        Intrinsics.checkNotNullParameter(finalOutputPath, "outputPath");
        // Same even rounding as the transform stage: a computed 1281 becomes 1282.
        int evenWidth = width % 2 == 0 ? width : width + 1;
        int evenHeight = height % 2 == 0 ? height : height + 1;
        // Speed 2 gives a factor of 0.50, halving video timestamps, while atempo=2.00 doubles the
        // audio tempo. Speed 0 would give an infinite factor, but both filter branches require
        // speed > 0, so it is never written.
        float ptsFactor = 1 / speed;
        Locale locale = Locale.US;
        String ptsFactorText = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{ptsFactor}, 1));
        Intrinsics.checkNotNullExpressionValue(ptsFactorText, "format(locale, format, *args)");
        String speedText = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{speed}, 1));
        Intrinsics.checkNotNullExpressionValue(speedText, "format(locale, format, *args)");
        String outputArgs = "";
        // -s and -r are added only for positive values; otherwise only the filters follow the
        // codec options.
        if (evenWidth > 0 && evenHeight > 0) {
            StringBuilder sizeBuilder = new StringBuilder();
            sizeBuilder.append(" -s ");
            sizeBuilder.append(evenWidth);
            sizeBuilder.append("x");
            sizeBuilder.append(evenHeight);
            String sizeArgs = sizeBuilder.toString();
            outputArgs = sizeArgs;
        }
        if (outputFrameRate > 0) {
            StringBuilder rateBuilder = new StringBuilder();
            rateBuilder.append(outputArgs);
            rateBuilder.append(" -r ");
            rateBuilder.append(outputFrameRate);
            String rateArgs = rateBuilder.toString();
            outputArgs = rateArgs;
        }
        // With audio, both streams are filtered and mapped; without it, only video is filtered and
        // mapped, so no absent audio stream is referenced. Speed 1 adds no filter at all.
        if (withAudio && speed > 0.0f && speed != 1.0f) {
            StringBuilder filterBuilder = new StringBuilder();
            filterBuilder.append(outputArgs);
            filterBuilder.append(" -filter_complex [0:v]setpts=");
            filterBuilder.append(ptsFactorText);
            filterBuilder.append("*PTS[v];[0:a]atempo=");
            filterBuilder.append(speedText);
            filterBuilder.append("[a] -map [v] -map [a]");
            outputArgs = filterBuilder.toString();
        } else if (!withAudio && speed > 0.0f && speed != 1.0f) {
            StringBuilder filterBuilder = new StringBuilder();
            filterBuilder.append(outputArgs);
            filterBuilder.append(" -filter_complex [0:v]setpts=");
            filterBuilder.append(ptsFactorText);
            filterBuilder.append("*PTS[v] -map [v]");
            String filterArgs = filterBuilder.toString();
            outputArgs = filterArgs;
        }
        StringBuilder outputBuilder = new StringBuilder();
        outputBuilder.append("-i \"");
        outputBuilder.append(finalInputPath);
        outputBuilder.append("\" -vcodec libx264 -acodec aac -preset ultrafast");
        outputBuilder.append(outputArgs);
        outputBuilder.append(" \"");
        String outputCommand = outputBuilder.append(finalOutputPath).append('"').toString();
        Log.i("FfmpegUtil", "Transform output video: " + outputCommand);
        ffmpegUtil.commands.add(CollectionsKt.arrayListOf(outputCommand));
        // The final duration is the previous command's duration divided by speed, since the output
        // plays faster or slower: 10000 at speed 2 gives 5000. The list is empty only when nothing
        // else was queued, a single untrimmed, untransformed clip, and then that clip's own span
        // is used.
        if (ffmpegUtil.startTimesMs.isEmpty()) {
            ffmpegUtil.startTimesMs.add(Long.valueOf(((long)((float)(CollectionsKt.first(ffmpegUtil.processedItems).endAt - CollectionsKt.first(ffmpegUtil.processedItems).startFrom) / ffmpegUtil.frameRate))));
        } else {
            ArrayList<Long> durations = ffmpegUtil.startTimesMs;
            durations.add(Long.valueOf(((long)(CollectionsKt.last(durations).floatValue() / ffmpegUtil.frameRate))));
        }
        Log.i(ffmpegUtil.logTag, "width: " + width);
        Log.i(ffmpegUtil.logTag, "height: " + height);
        // Registered on FFmpegKitConfig before any launch, so statistics from the first session
        // are already handled.
        FFmpegKitConfig.enableStatisticsCallback(statistics -> {
            synchronized (ffmpegUtil) {
                // Each session contributes an equal share of the overall 100%.
                float share = 100.0F / ffmpegUtil.startTimesMs.size();
                Long duration = ffmpegUtil.durationsMs.get(statistics.getSessionId());
                // The launch below records it under the same lock, so it is present.
                Intrinsics.checkNotNull(duration);
                // Stores this session's fraction done, scaled to its share. For example, with 2
                // sessions, time 30 of duration 60 gives 0.5 x 50 = 25.
                ffmpegUtil.progressBySession.put(statistics.getSessionId(), (float) statistics.getTime() / duration * share);
                float total = 0.0F;
                for (Map.Entry<Long, Float> entry : ffmpegUtil.progressBySession.entrySet()) {
                    total += entry.getValue();
                }
                // The cast truncates toward zero, so 99.9 reports as 99. Reports only increases and
                // never 100 or more, so listeners see strictly rising percentages, each one only once.
                int percent = (int) total;
                if (percent > ffmpegUtil.lastPercent && percent < 100) {
                    ffmpegUtil.lastPercent = percent;
                    ffmpegUtil.callback.onLog(percent + "%");
                }
            }
        });
        // Groups run in queue order; executeAsync starts each command of a group without waiting,
        // so for instance all trims run side by side.
        int groupCount = ffmpegUtil.commands.size();
        for (int group = 0; group < groupCount; group++) {
            // A fresh counter per group, shared with that group's listeners and read by the wait
            // loop below.
            Ref.IntRef taskHolder = new Ref.IntRef();
            int commandCount = ffmpegUtil.commands.get(group).size();
            for (int index = 0; index < commandCount; index++) {
                synchronized (ffmpegUtil) {
                    FFmpegSession session = FFmpegKit.executeAsync(ffmpegUtil.commands.get(group).get(index), new CommandResultListener(ffmpegUtil, taskHolder, group));
                    // processedCount counts commands launched across all groups, matching the
                    // queue order of startTimesMs: with two trims before three transforms, the
                    // transforms use entries 2 to 4.
                    Long duration = ffmpegUtil.startTimesMs.get(ffmpegUtil.processedCount);
                    Intrinsics.checkNotNullExpressionValue(duration, "durationsList[currentDurationPosition]");
                    ffmpegUtil.durationsMs.put(session.getSessionId(), duration);
                }
                ffmpegUtil.processedCount++;
            }
            // Wait until every command of this group has reported completion, or one of them was
            // cancelled or failed; the callback has then been told and the export stops here.
            while (taskHolder.element >= 0 && taskHolder.element < ffmpegUtil.commands.get(group).size()) {
                // Polls every 10 ms, holding the calling thread for the whole export.
                Thread.sleep(10);
            }
            // A negative counter ends the export here, without onSuccess and without
            // deleteTempFiles.
            if (taskHolder.element < 0) {
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached only after every group completed; the output path is reported before the
        // intermediates are deleted, and it is not among tempFiles.
        ffmpegUtil.callback.onSuccess(ffmpegUtil.outputFilePath);
        ffmpegUtil.deleteTempFiles();
        return kotlin.Unit.INSTANCE;
    }
}
