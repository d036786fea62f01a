/*
 * Samples evenly spaced thumbnails across the whole video for the trim fragment's frame strip, and
 * returns them as a list of bitmaps. Unlike the split variant, it ignores start and end marks and
 * spaces the frames over the full duration from time zero. The frame count is the strip's width
 * divided by its height.
 */
package app.base3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.base.BaseBindingFragment;
import app.binding.FramedListBinding;
import app.model.EditVideoItem;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditTrimFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExtractTrimFramesTask implements Callable {
    public final EditVideoItem video;
    public final EditTrimFragment fragment;

    public ExtractTrimFramesTask(EditVideoItem editVideoItem, EditTrimFragment editTrimFragment) {
        this.video = editVideoItem;
        this.fragment = editTrimFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EditVideoItem video = this.video;
        BaseBindingFragment fragment = this.fragment;
        String path = video.filePath;
        long duration = video.duration;
        // One thumbnail per square the frame list can hold
        int frameCount = ((FramedListBinding) fragment.getBinding()).recyclerView.getWidth()
                / ((FramedListBinding) fragment.getBinding()).recyclerView.getHeight();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ArrayList<Bitmap> list = new ArrayList<>();
        try {
            retriever.setDataSource(path);
            int index = 0;
            if (frameCount >= 0) {
                while (true) {
                    // Times are in milliseconds, the retriever expects microseconds
                    Bitmap frame = retriever.getFrameAtTime((duration / frameCount * index) * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        list.add(frame);
                    }
                    // The index runs from 0 to frameCount - 1, one frame per square.
                    if (index == frameCount - 1) {
                        return list;
                    }
                    index++;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                // Runs after either return and frees the retriever's resources. A failure while
                // releasing is swallowed, so it cannot replace the returned list.
                retriever.release();
            } catch (Exception e) {
            }
        }
        return list;
    }
}
