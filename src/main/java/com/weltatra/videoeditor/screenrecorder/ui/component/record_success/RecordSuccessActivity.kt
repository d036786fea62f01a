/*
 * Shows one finished recording or screenshot, received as JSON in the "item" extra, with a
 * thumbnail, its path and action buttons. To delete, the right button stores fileId and opens a
 * confirm dialog. DeleteConfirmCallback then calls deleteVideo, which removes the MediaStore row
 * and returns to MainActivity. On Android Q and later, a RecoverableSecurityException sends the
 * user through a system approval via deleteRequestLauncher, and approval runs deleteVideo again.
 * Back also returns to main. The activity makes itself AdManager's listener and clears that in
 * onDestroy.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.record_success

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.binding.FrameImagesBinding
import app.dialogs.ConfirmClickListener
import app.dialogs.DialogActions
import app.dialogs.MessageDialog
import app.dialogs.PlaybackClickListener
import app.dialogs.ResultClickListener
import app.overlay.util.hide
import app.overlay.util.showToast
import app.util.FileUtil
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import filepicker.model.FilePickerItem
import utils.FilePickerUtils
import java.io.File

class RecordSuccessActivity : Hilt_RecordSuccessActivity<FrameImagesBinding>(),
    AdStateListener {
    var fileItem: FilePickerItem? = null
    /**
     * Set only when the delete button is tapped, and read later by the dialog callback and the
     * approval launcher.
     */
    var fileId: Long? = null
    /**
     * Confirm deletes the id captured when the dialog opened, and does nothing if it is null.
     * Cancel and dismiss leave the file alone.
     */
    class DeleteConfirmCallback(private val activity: RecordSuccessActivity) : DialogActions {
        override fun onConfirm() {
            activity.fileId?.let { id ->
                activity.deleteVideo(id)
            }
        }

        override fun onCancel() {}
        override fun onDismiss() {}
    }

    companion object {
        const val LAYOUT_INDEX_DEFAULT = 0
    }

    /**
     * Must be registered at construction, before the activity starts. The user's approval of a
     * recoverable delete runs the delete again, which returns to main. A refusal stays here.
     */
    val deleteRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                fileId?.let { deleteVideo(it) }
            }
        }

    override fun initView() {
        val gson = Gson()
        val typeToken = object : TypeToken<FilePickerItem>() {}.type
        // The "item" extra must hold a FilePickerItem. The fileItem!! below throws if it is
        // missing or parses to null.
        fileItem = gson.fromJson(intent.getStringExtra("item"), typeToken)
        fileItem?.filePath?.let { showToast(it) }

        val adContainer = findViewById<ShimmerFrameLayout>(R.id.ads_test)
        AdManager.listener = this
        // Type 2 is treated as an image, matching the Images collection in deleteVideo, and also
        // hides imageTop. Types other than 1 and 2 get no thumbnail.
        if (fileItem?.fileType == 1) {
            Glide.with(this).load(fileItem?.filePath).centerCrop().placeholder(2131231341)
                .into(binding.avatarImage)
        } else if (fileItem?.fileType == 2) {
            Glide.with(this).load(fileItem?.filePath).centerCrop().placeholder(2131231340)
                .into(binding.avatarImage)
            binding.imageTop.hide()
        }
        // Only the storage-root prefix and separator are removed, so "<root>/Movies/a.mp4" shows
        // as "Movies/a.mp4". A path outside the root is shown unchanged.
        binding.captionText.text = fileItem!!.filePath.replace(FileUtil.externalStorageRoot + File.separator, "")
    }

    override fun initData() {
        binding.imageLeft.setOnClickListener(ConfirmClickListener(this,2))
        binding.avatarImage.setOnClickListener(PlaybackClickListener(this,2))
        binding.imageCenter.setOnClickListener {
            val intent = Intent(this, EditVideoActivity::class.java)
            // The editor takes a list, so the single item is wrapped in a one-element list.
            intent.putExtra("items", FilePickerUtils.toJson(arrayListOf(fileItem!!)))
            intent.putExtra("key_tracking_screen_from", "RecordSuccessActivity")
            startActivity(intent)
        }

        binding.imageRight.setOnClickListener {
            // The id is captured at tap time, so the callback deletes this item even if fileItem
            // changes later.
            fileId = fileItem?.id
            MessageDialog(
                this, getString(R.string.delete_file_from_device), getString(R.string.file_will_be_deleted_permanently),
                getString(R.string.btn_delete), getString(R.string.cancel), DeleteConfirmCallback(this)
            ).show()
        }

        binding.imageBottom.setOnClickListener(ResultClickListener(this,2))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_success
    }


    override fun onAdReady() {

    }

    override fun onAdFailed() {

    }

    fun deleteVideo(videoId: Long) {
        try {
            // videoId must be a row id in the chosen collection: Images for type 2, Video for
            // every other type. The row count from delete is not checked, so goToMain runs even
            // when no row was removed.
            val collection = if (fileItem?.fileType == 2) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoUri = ContentUris.withAppendedId(collection, videoId)
            contentResolver.delete(videoUri, null, null)
            goToMain()
        } catch (e: SecurityException) {
            // Any other SecurityException, or any on earlier versions, is swallowed and the user
            // stays on this screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                try {
                    val intentSender = e.userAction.actionIntent.intentSender
                    val request = IntentSenderRequest.Builder(intentSender).build()
                    deleteRequestLauncher.launch(request)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }


    fun goToMain() {
        val intent = Intent(this,MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so Back from main cannot come back to this
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
    }

    /**
     * Back always leads to a fresh main screen, never to the previous activity.
     */
    override fun onBackPressed() {
        goToMain()
    }

    override fun onDestroy() {
        // The identity check keeps a newer screen that has since taken the listener from losing
        // it.
        if (AdManager.listener === this) {
            AdManager.listener = null
        }
        super.onDestroy()
    }
}
