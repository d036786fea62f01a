package recording;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.util.FileUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * The host's MediaStore, which Robolectric lacks: every file on disk under the queried path
 * ("_data like ?" with "path%") is a row, its id the file's index in {@link #files}; updates are
 * kept, a delete removes the file.
 */
public class FileMediaStore extends ContentProvider {
    static final List<String> files = new ArrayList<>();
    static final Map<Long, ContentValues> updates = new HashMap<>();

    /** A fresh store: the app's folders, which earlier tests may have filled, are emptied. */
    public static void install() {
        for (String dir : new String[] {FileUtil.appDir, FileUtil.screenshotDir}) {
            File[] old = new File(dir).listFiles();
            if (old != null) for (File f : old) f.delete();
            new File(dir).delete();
        }
        files.clear();
        updates.clear();
        Robolectric.setupContentProvider(FileMediaStore.class, MediaStore.AUTHORITY);
    }

    public static long idOf(String path) {
        if (!files.contains(path)) files.add(path);
        return files.indexOf(path) + 1;
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        String prefix = args[args.length - 1].replace("%", "");
        File dir = new File(prefix).isDirectory() ? new File(prefix) : new File(prefix).getParentFile();
        File[] found = dir == null ? null : dir.listFiles();
        if (found == null) return cursor;
        for (File f : found) {
            if (!f.getPath().startsWith(prefix) || f.isDirectory()) continue;
            long id = idOf(f.getPath());
            ContentValues updated = updates.get(id);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = id; break;
                    case "_data": row[i] = f.getPath(); break;
                    case "_display_name": row[i] = f.getName(); break;
                    case "_size": row[i] = f.length(); break;
                    case "date_modified": row[i] = f.lastModified() / 1000; break;
                    case "duration": row[i] = 1000; break;
                    default: row[i] = updated != null && updated.containsKey(projection[i]) ? updated.get(projection[i]) : 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        updates.computeIfAbsent(Long.parseLong(uri.getLastPathSegment()), k -> new ContentValues()).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int index = (int) Long.parseLong(uri.getLastPathSegment()) - 1;
        return index < files.size() && new File(files.get(index)).delete() ? 1 : 0;
    }

    /** The system's media scanner: it calls back at once with the file's row. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                if (callback != null) callback.onScanCompleted(path, ContentUris.withAppendedId(
                    MediaStore.Files.getContentUri("external"), idOf(path)));
            }
        }
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
}
