/*
 * Injects the storage-permission activity's members through its generated component when its
 * context becomes available. The activity's injected flag stops a second callback from injecting
 * again.
 */
package storagepermission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.Hilt_StoragePermissionActivity;

// Runs the activity's injection once, when its context becomes available.
public final class StoragePermissionContextListener implements OnContextAvailableListener {
  public final Hilt_StoragePermissionActivity activity;

  public StoragePermissionContextListener(Hilt_StoragePermissionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before the inject call, so later callbacks pass over it.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
