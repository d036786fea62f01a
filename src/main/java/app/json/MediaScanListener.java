/*
 * Receives the media scanner's completion callback with the mimeType and activity fixed at
 * construction. When the scan yields a content Uri, the listener builds an ACTION_SEND intent that
 * carries that Uri as its stream and the stored MIME type as its type. It wraps that intent in a
 * system chooser with no title and starts the chooser from the stored activity.
 */
package app.json;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

// Opens a share chooser for the scanned file once the media scan completes.
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final String mimeType;

	public final RecordSuccessActivity activity;

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		String mimeType = this.mimeType;
		Context activity = this.activity;
		int KEY_SKIP = RecordSuccessActivity.LAYOUT_INDEX_DEFAULT;
		Intrinsics.checkNotNullParameter(mimeType, "$mimeType");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A null Uri means the scan produced no content entry, so nothing is shared and no chooser
		// appears.
		if (uri == null) {
			return;
		}
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType(mimeType);
		Intent chooserIntent = Intent.createChooser(shareIntent, null);
		// The task flags go on the chooser intent, which is the one actually started, not on the
		// inner share intent.
		chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		String trackerRecentActivityName = "RecordSuccessActivity";
		// The screen-name extra is placed on the inner share intent after it has been wrapped by
		// createChooser.
		shareIntent.putExtra("key_tracking_screen_from", trackerRecentActivityName);
		activity.startActivity(chooserIntent);
	}

	public MediaScanListener(String mimeType, RecordSuccessActivity activity) {
		this.mimeType = mimeType;
		this.activity = activity;
	}
}
