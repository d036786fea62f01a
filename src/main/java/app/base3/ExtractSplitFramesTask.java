/*
 * Samples evenly spaced thumbnails from the selected part of a video for the split fragment's
 * frame strip, and returns them as a list of bitmaps. The strip's width divided by its height sets
 * how many frames are taken. The video's start and end marks set their spacing, and the retriever
 * is released whichever way the call ends.
 */
package app.base3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.binding.ListProgressBinding;
import app.model.EditVideoItem;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditSplitFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExtractSplitFramesTask implements Callable {
    public final EditSplitFragment fragment;

    public ExtractSplitFramesTask(EditSplitFragment editSplitFragment) {
        this.fragment = editSplitFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EditSplitFragment fragment = this.fragment;
        EditVideoItem video = fragment.getVideo();
        String path = video.filePath;
        long startTime = video.startFrom;
        long endTime = video.endAt;
        // One thumbnail per square the frame list can hold
        int frameCount = ((ListProgressBinding) fragment.getBinding()).recyclerView.getWidth()
                / ((ListProgressBinding) fragment.getBinding()).recyclerView.getHeight();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ArrayList<Bitmap> list = new ArrayList<>();
        // Span of the selected part. With startFrom 2000 and endAt 12000 it is 10000, so 5 frames
        // fall at 2000, 4000, 6000, 8000 and 10000 ms, and endAt itself is never sampled. The step
        // is truncated before it is multiplied by the index.
        long range = endTime - startTime;
        try {
            retriever.setDataSource(path);
            int index = 0;
            if (frameCount >= 0) {
                while (true) {
                    // Times are in milliseconds, the retriever expects microseconds
                    Bitmap frame = retriever.getFrameAtTime((range / frameCount * index + startTime) * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        list.add(frame);
                    }
                    // The index runs from 0 to frameCount - 1, one frame per square.
                    if (index == frameCount - 1) {
                        // This return still runs the finally block, so the retriever is released
                        // before the list reaches the caller.
                        return list;
                    }
                    index++;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return list;
    }
}
