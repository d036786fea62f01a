package app.media;

import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.filepicker.FilePickerAdapter;
import app.util.FileUtil;
import android.provider.MediaStore;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import testing.Media;
import testing.Ui;

/**
 * The device's media store for tests: a provider under the "media" authority that keeps the rows
 * of video and image files the test writes or the app has scanned, answers the app's queries and
 * updates on them and deletes a row together with its file, as the system's provider does. Ids are
 * unique across both tables.
 */
public final class MediaStoreRows extends ContentProvider {
    private SQLiteDatabase db;
    private long nextId = 1;

    public static MediaStoreRows register() {
        return Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    /** A fresh store over the app's folders, which earlier tests may have filled, emptied. */
    public static MediaStoreRows registerOverEmptyFolders() {
        for (String dir : new String[] {FileUtil.appDir, FileUtil.screenshotDir}) {
            File[] old = new File(dir).listFiles();
            if (old != null) for (File f : old) f.delete();
            new File(dir).delete();
        }
        return register();
    }

    // The storage root as the app read it when it first loaded (the sandbox keeps it between tests).
    private static File file(String name) {
        File root = new File(FileUtil.INSTANCE.getExternalStorageRoot());
        root.mkdirs();
        return new File(root, name);
    }

    /** A 2 s, 64x48 mp4 without sound, made by ffmpeg, under the storage root. */
    public File addVideo(String name) throws Exception {
        return addVideo(file(name));
    }

    /** The same video at the given path. */
    public File addVideo(File file) throws Exception {
        Media.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
            "-i", "testsrc=duration=2:size=64x48:rate=10", "-c:v", "mpeg4", "-an", file.getPath());
        addVideo(file, 64, 48, 2000L);
        return file;
    }

    /** A video the test made, as the system lists it. */
    public void addVideo(File file, int width, int height, long duration) {
        ContentValues v = row(file, width, height);
        v.put(MediaStore.Video.Media.DURATION, duration);
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** The home screen as the app opens it, on the videos tab: the row of its first recording, laid out. */
    public static FilePickerAdapter.FileViewHolder firstRecordingOnTheVideosTab() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.permissions);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = ((VideoFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinding().itemList;
        Ui.idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        return (FilePickerAdapter.FileViewHolder) Ui.laidOut(list).findViewHolderForAdapterPosition(1);
    }

    /** An 8x8 png under the storage root. */
    public File addImage(String name) throws Exception {
        return addImage(file(name));
    }

    /** The same image at the given path. */
    public File addImage(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row(file, 8, 8));
        return file;
    }

    public long idOf(File file) {
        for (String table : new String[] {"video", "images"}) {
            try (Cursor c = db.query(table, new String[] {"_id"}, "_data = ?", new String[] {file.getPath()}, null, null, null)) {
                if (c.moveToFirst()) return c.getLong(0);
            }
        }
        return -1;
    }

    private static ContentValues row(File file, int width, int height) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getPath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        v.put(MediaStore.MediaColumns.SIZE, file.length());
        v.put(MediaStore.MediaColumns.WIDTH, width);
        v.put(MediaStore.MediaColumns.HEIGHT, height);
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        return v;
    }

    // content://media/external/video/media[/id] and content://media/external/images/media[/id]
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        String columns = "(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
            + " width INTEGER, height INTEGER, date_modified INTEGER, duration INTEGER, is_pending INTEGER)";
        db.execSQL("CREATE TABLE video " + columns);
        db.execSQL("CREATE TABLE images " + columns);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(table(uri));
        return qb.query(db, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put("_id", nextId++);
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String[] id = {uri.getLastPathSegment()};
        try (Cursor c = db.query(table(uri), new String[] {"_data"}, "_id = ?", id, null, null, null)) {
            if (c.moveToFirst()) new File(c.getString(0)).delete();
        }
        return db.delete(table(uri), "_id = ?", id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, "_id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The system's media scanner: it lists the file (a 1 s video, or an image by its type) and calls back at once with its row. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i];
                File file = new File(path);
                boolean image = types != null ? types[i].startsWith("image") : path.endsWith(".png");
                Uri table = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Uri uri;
                try (Cursor c = context.getContentResolver().query(table, new String[] {"_id"}, "_data = ?", new String[] {path}, null)) {
                    if (c.moveToFirst()) {
                        uri = ContentUris.withAppendedId(table, c.getLong(0));
                    } else {
                        ContentValues v = row(file, 0, 0);
                        if (!image) v.put(MediaStore.Video.Media.DURATION, 1000L);
                        uri = context.getContentResolver().insert(table, v);
                    }
                }
                if (callback != null) callback.onScanCompleted(path, uri);
            }
        }
    }
}
