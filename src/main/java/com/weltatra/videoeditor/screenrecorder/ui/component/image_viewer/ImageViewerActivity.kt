/*
 * Shows a swipeable, full-screen pager of images whose list arrives as JSON in the launching
 * intent. initView decodes the list and the start position, then decides whether to show a banner
 * ad. It also builds the pager and sets the title. initData wires the click listeners and a page
 * callback that keeps current and the title in step with the pager. Deletion flows from
 * DeleteCallback or the consent prompt into deleteCurrentImage, which removes the MediaStore row
 * for items[current] and closes the screen. The activity also finishes its whole task when a
 * matching CloseAppEvent is posted on the EventBus.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ItemListAdapter
import app.adapter.NoOpClickListener
import ads.AdManager
import app.ads2.RemoteConfigFlags
import app.audio.ActionClickListener
import app.audio.DialogClickListener
import app.binding.AdContainerBaseBinding
import app.dialogs.DialogActions
import app.dialogs.StorageClickListener
import event.CloseAppEvent
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.toggleVisibility
import app.ui.dispatch.ClickDispatcher
import app.viewer.ItemClickListener
import billing.BillingManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.R
import dagger.hilt.android.AndroidEntryPoint
import filepicker.model.FilePickerItem
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity<AdContainerBaseBinding>(),
    ItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var adapter: ItemListAdapter
    @JvmField
    var current: Int = 0
    private var isControllerShow = false
    @JvmField
    var items: ArrayList<FilePickerItem> = ArrayList()

    /**
     * Dialog callback for deleting an image: confirming runs deleteCurrentImage on the viewer,
     * while cancelling or dismissing does nothing.
     */
    class DeleteCallback(private val activity: ImageViewerActivity) : DialogActions {
        override fun onConfirm() {
            val index = DEFAULT_INDEX
            activity.deleteCurrentImage()
        }

        override fun onCancel() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * Pairs with the registration in onStart so that the EventBus does not keep delivering to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    /**
     * onStart can run several times for one instance, while onDestroy unregisters only once, so
     * registration is skipped when the activity is already registered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Hosts the system consent prompt raised by deleteCurrentImage. When the user grants access,
     * the delete runs again; otherwise the viewer stays open.
     */
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                deleteCurrentImage()
            }
        }

    /**
     * Reads the "items" JSON extra as a list of FilePickerItem and the "current_position" extra,
     * which defaults to 0, then sets up the ad, the controls, the title and the pager from them.
     */
    override fun initView() {
        val json = intent.getStringExtra("items")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<FilePickerItem>>() {}.type
        items = gson.fromJson(json, type)
        current = intent.getIntExtra("current_position", 0)

        // On Android Q and later, the device counts as online when the active network has a Wi-Fi,
        // cellular or Ethernet transport. Older versions rely on activeNetworkInfo.isConnected,
        // and a missing network or missing capabilities yields false.
        val isConnected = run {
            val connectivityManagerController =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManagerController
                    .getNetworkCapabilities(connectivityManagerController.activeNetwork)
                networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )==true ||
                        networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )==true ||
                        networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        )==true
            } else {
                connectivityManagerController.activeNetworkInfo?.isConnected==true
            }
        }

        // Banner ad for View Image
        val isBannerViewImageEnabled = if (isConnected) {
            // If reading the remote flag throws, the banner is treated as disabled instead of
            // failing the screen.
            try {
                RemoteConfigFlags.remoteConfigEnabled && RemoteConfigFlags.remoteConfig
                    .getBoolean(
                        "on_banner_view_image"
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
        // The banner needs both the remote flag and no new purchase. Otherwise any views left in
        // the ad frame are removed and the frame is hidden.
        if (isBannerViewImageEnabled && !BillingManager.getInstance().hasNewPurchase) {
            AdManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
            binding.frameLayout.show()
        } else {
            binding.frameLayout.removeAllViews()
            binding.frameLayout.hide()
        }

        // When the "hide_controller" extra is absent it defaults to false, so the bottom controls
        // are shown. When it is true, they stay hidden and toggleControls never reveals them.
        isControllerShow = !intent.getBooleanExtra("hide_controller", false)
        if (!isControllerShow) {
            binding.bottomLayout.hide()
        }
        // The title shows only the file name, so a path such as /a/b/shot.png shows as shot.png.
        binding.titleText.setText(File(items[current].filePath).name)
        adapter = ItemListAdapter(this, items, this)
        binding.pager.setAdapter(adapter)
        // Passing false jumps straight to the start page without an animated scroll.
        binding.pager.setCurrentItem(current, false)
    }

    override fun initData() {

        binding.imageView.setOnClickListener(StorageClickListener(this, 1))
        binding.leftLayout.setOnClickListener(NoOpClickListener)
        binding.bottomLayout.setOnClickListener(NoOpClickListener)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires on every scroll frame with the first visible page, so the
                // title and current are updated only when that page changes, not on each frame.
                if (position != current) {
                    current = position
                    binding.titleText.setText(File(items[current].filePath).name)
                }
            }
        })
        binding.rightLayout.setOnClickListener(ClickDispatcher(this, 2))
        binding.footerLayout.setOnClickListener(ActionClickListener(this, 1))
        binding.centerLayout.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_viewer
    }

    /**
     * When the left controls are visible before the toggle, they are about to hide, and
     * updateSystemBars is called first. The bottom controls toggle only if they were allowed at
     * launch.
     */
    override fun toggleControls(item: FilePickerItem) {
        if (binding.leftLayout.visibility == View.VISIBLE) {
            updateSystemBars()
        }
        binding.leftLayout.toggleVisibility()
        if (isControllerShow) {
            binding.bottomLayout.toggleVisibility()
        }
    }

    /**
     * Builds the image URI by appending items[current].id to the external images collection,
     * deletes that row, then finishes the viewer.
     */
    fun deleteCurrentImage() {
        try {
            val imageUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                items[current].id
            )
            contentResolver.delete(imageUri, null, null)
            finish()
        } catch (e: SecurityException) {
            // On Q and later, a RecoverableSecurityException carries a system consent action, and
            // deleteLauncher launches it. If the user grants access, deleteCurrentImage runs
            // again. Any other SecurityException, or one on an older version, is swallowed and the
            // viewer stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recoverableSecurityException = e as? RecoverableSecurityException
                recoverableSecurityException?.let { exception ->
                    try {
                        val intentSender =
                            exception.userAction.actionIntent.intentSender
                        deleteLauncher.launch(
                            IntentSenderRequest.Builder(intentSender).build()
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onItemDeleted(item: FilePickerItem) {
    }
}
