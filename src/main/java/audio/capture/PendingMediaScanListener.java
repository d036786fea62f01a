/*
 * After the media scanner indexes a recorded video, finds its MediaStore row by path, writes the
 * known width and height into that row and posts a list update to the service's handler. Nothing
 * happens when no row matches, and an unset helper throws. The row is changed in two updates:
 * first the dimensions with is_pending set to 1, then is_pending set back to 0.
 */
package audio.capture;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

import app.media.model.MediaItem2;
import filepicker.model.FilePickerItem;
import app.media.MediaStoreQuery;
import app.util.DateUtils;

public final class PendingMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ScreenRecordService service;
    public final String filePath;
    public final int width;
    public final int height;

    public PendingMediaScanListener(ScreenRecordService service, String filePath, int width, int height) {
        this.service = service;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "$filePath");
        MediaStoreQuery mediaStoreQuery = service.mediaStoreHelper;
        if (mediaStoreQuery != null) {
            // Null when the helper finds no row for the path, which ends the callback with no
            // update and no event.
            MediaItem2 findVideo = mediaStoreQuery.findVideo(filePath);
            if (findVideo != null) {
                String videoPath = findVideo.file.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoPath, "it.file.path");
                // Built from the values read before the update below, but with the width and
                // height that the update writes.
                FilePickerItem filePickerItem = new FilePickerItem(findVideo.id, videoPath, findVideo.duration, width, height, findVideo.size, DateUtils.toCalendar(findVideo.lastModified), findVideo.fileType, 0);
                ContentValues contentValues = new ContentValues();
                // The external video collection URI with the row id appended as the last path
                // segment.
                Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(findVideo.id));
                contentValues.put("is_pending", 1);
                contentValues.put("width", width);
                contentValues.put("height", height);
                service.getApplicationContext().getContentResolver().update(withAppendedPath, contentValues, null, null);
                // Cleared so the second update writes only is_pending and leaves the dimensions as
                // they were set.
                contentValues.clear();
                contentValues.put("is_pending", 0);
                service.getApplicationContext().getContentResolver().update(withAppendedPath, contentValues, null, null);
                // Posted only after both updates return, so the list refresh sees the final row.
                service.handler.post(new UpdateListRunnable(service, filePickerItem, filePath));
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaHelper");
        throw null;
    }
}
