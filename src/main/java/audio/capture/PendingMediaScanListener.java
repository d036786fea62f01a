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

/**
 * After the scan, writes the known width and height into the video's MediaStore entry and then
 * refreshes the list.
 */
public final class PendingMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ScreenRecordService service;
    public final String filePath;
    public final int width;
    public final int height;

    public PendingMediaScanListener(ScreenRecordService screenRecordService, String str, int i, int i2) {
        this.service = screenRecordService;
        this.filePath = str;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        ScreenRecordService screenRecordService = this.service;
        String str2 = this.filePath;
        int i = this.width;
        int i2 = this.height;
        int i3 = ScreenRecordService.ACCENT_COLOR;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenRecordService, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$filePath");
        MediaStoreQuery mediaStoreQuery = screenRecordService.mediaStoreHelper;
        if (mediaStoreQuery != null) {
            MediaItem2 findVideo = mediaStoreQuery.findVideo(str2);
            if (findVideo != null) {
                long j = findVideo.id;
                String path = findVideo.file.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "it.file.path");
                long j2 = findVideo.duration;
                long j3 = findVideo.size;
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Built from the values read before the update below, but with the width and
                // height that the update writes.
                FilePickerItem filePickerItem = new FilePickerItem(j, path, j2, i, i2, j3, DateUtils.toCalendar(findVideo.lastModified), findVideo.fileType, 0);
                ContentValues contentValues = new ContentValues();
                Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(findVideo.id));
                // The entry is marked pending while width and height are written, then unmarked in
                // a second update.
                contentValues.put("is_pending", 1);
                contentValues.put("width", Integer.valueOf(i));
                contentValues.put("height", Integer.valueOf(i2));
                screenRecordService.getApplicationContext().getContentResolver().update(withAppendedPath, contentValues, null, null);
                contentValues.clear();
                contentValues.put("is_pending", 0);
                screenRecordService.getApplicationContext().getContentResolver().update(withAppendedPath, contentValues, null, null);
                screenRecordService.handler.post(new UpdateListRunnable(screenRecordService, filePickerItem, str2));
                return;
            }
            // No matching video: nothing is updated or posted.
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaHelper");
        // A missing helper ends here with a NullPointerException.
        throw null;
    }
}
