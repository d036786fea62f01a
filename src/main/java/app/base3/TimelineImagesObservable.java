/*
 * Decodes evenly spaced frames of one clip into bitmaps on the calling thread; the count comes
 * from the fragment's list size, the times from the clip's trimmed range.
 */
package app.base3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.model.EditVideoItem;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditCutFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the cut strip's thumbnails, one per square of the strip, spread evenly from startFrom to
 * endAt of the clip.
 */
public final class TimelineImagesObservable implements Callable<ArrayList<Bitmap>> {
    public final EditVideoItem video;
    public final EditCutFragment fragment;

    public TimelineImagesObservable(EditVideoItem video, EditCutFragment fragment) {
        this.video = video;
        this.fragment = fragment;
    }

    @Override
    public ArrayList<Bitmap> call() {
        // Integer division: a 1000x100 strip gives 10 squares; a strip narrower than it is tall
        // gives 0 and an empty list.
        int frameCount = fragment.getBinding().recyclerView.getWidth() / fragment.getBinding().recyclerView.getHeight();
        long range = video.endAt - video.startFrom;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ArrayList<Bitmap> list = new ArrayList<>();
        try {
            retriever.setDataSource(video.filePath);
            // With a range of 10000 and 10 frames, samples fall at startFrom plus 0, 1000, ...
            // 9000, so the last one sits a step before endAt.
            for (int index = 0; index < frameCount; index++) {
                // Times are in milliseconds, the retriever expects microseconds
                Bitmap frame = retriever.getFrameAtTime((range / frameCount * index + video.startFrom) * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // Null frames are skipped, so the list can be shorter than frameCount.
                if (frame != null) {
                    list.add(frame);
                }
            }
        } catch (Exception e) {
        } finally {
            // Release runs on success or failure, and its own exception is swallowed so the list
            // is still returned.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return list;
    }
}
