/*
 * Runs when the media scanner finishes with a saved image. It announces an image list update,
 * looks the file up in the MediaStore image table through the service's helper, which must already
 * be set, and, if it finds a row, hands a picker item for it to the main thread. The scanner's own
 * path and URI are ignored; the lookup uses the output path given at construction.
 */
package audio.capture;

import org.greenrobot.eventbus.EventBus;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

import java.io.File;
import java.util.Calendar;

import event.CloseAppEvent;
import app.media.model.MediaItem2;
import filepicker.model.FilePickerItem;
import app.media.MediaStoreQuery;
import app.util.DateUtils;

public final class OutputScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ScreenRecordService service;
    public final String outputPath;

    public OutputScanListener(ScreenRecordService screenRecordService, String str) {
        this.service = screenRecordService;
        this.outputPath = str;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        ScreenRecordService screenRecordService = this.service;
        String str2 = this.outputPath;
        int i = ScreenRecordService.ACCENT_COLOR;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenRecordService, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$outputPath");
        // Posted before the lookup, so the update is announced even when no row is found or the
        // query fails.
        EventBus.getDefault().post(new CloseAppEvent("update_list_image", "update_list_image"));
        MediaStoreQuery mediaStoreQuery = screenRecordService.mediaStoreHelper;
        MediaItem2 mediaItem = null;
        if (mediaStoreQuery != null) {
            // This is a LIKE prefix match. For "/x/a.png", rows for "/x/a.png" and "/x/a.png.bak"
            // both match, and any % or _ inside the path also acts as a wildcard.
            String[] strArr = {str2 + "%"};
            try {
                Cursor query = mediaStoreQuery.getContentResolver().query(mediaStoreQuery.getImageUri(), mediaStoreQuery.getImageProjection(), "_data like ?", strArr, mediaStoreQuery.getImageSortOrder());
                if (query != null) {
                    Cursor cursor = query;
                    Throwable th = null;
                    try {
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_data");
                        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("width");
                        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("height");
                        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("_size");
                        int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("date_modified");
                        // Each row overwrites the previous item, so the one kept is the last row
                        // in the helper's sort order; with no rows it stays null.
                        while (cursor.moveToNext()) {
                            long j = cursor.getLong(columnIndexOrThrow);
                            File file = new File(cursor.getString(columnIndexOrThrow2));
                            mediaItem = new MediaItem2(j, file, 0L, cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), 2);
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        throw th2;
                    } finally {
                        // Closes the cursor whether the loop ends or throws. A thrown error is
                        // rethrown, then printed by the outer catch, and the item keeps whatever
                        // row was read before it.
                        kotlin.io.CloseableKt.closeFinally(cursor, th);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached only when the helper is unset; this throws, so nothing below runs.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaHelper");
            throw null;
        }
        if (mediaItem != null) {
            long j2 = mediaItem.id;
            String path = mediaItem.file.getPath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "it.file.path");
            long j3 = mediaItem.duration;
            int i3 = mediaItem.width;
            int i4 = mediaItem.height;
            long j4 = mediaItem.size;
            DateUtils dateUtils = DateUtils.INSTANCE;
            Calendar calendar = DateUtils.toCalendar(mediaItem.lastModified);
            int i5 = mediaItem.fileType;
            FilePickerItem filePickerItem = new FilePickerItem(j2, path, j3, i3, i4, j4, calendar, i5, 0);
            // Duration is 0 because the item was built with 0; the update runs on the main thread
            // about 10 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new UpdateImageListRunnable(screenRecordService, filePickerItem, str2), 10);
        }
    }
}
