/*
 * Lists device videos or images and returns the one the user picks to the caller as JSON. initView
 * reads the requested type, asks FilePickerFragmentViewModel to load files and decides on a banner
 * ad. initListener observes the results, shows empty placeholders, runs FilePickerLoader off the
 * main thread and then attaches the adapter. fileType links these steps and must be set before the
 * lazy adapter is first read.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.activity.viewModels
import ads.AdManager
import billing.BillingManager
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel.FilePickerFragmentViewModel
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity
import app.ads2.RemoteConfigFlags
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityOneFilePickerBinding
import event.CloseAppEvent
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import loader.FilePickerLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import filepicker.FilePickerAdapter
import filepicker.ItemClickListener
import utils.FilePickerUtils
import app.overlay.util.hide
import app.overlay.util.show

@AndroidEntryPoint
class OneFilePickerActivity : Hilt_OneFilePickerActivity<ActivityOneFilePickerBinding>(), ItemClickListener {


    private val filePickerViewModel: FilePickerFragmentViewModel by viewModels()
    val items = ArrayList<FilePickerItem>()

    // 1 = video, 2 = image
    private var fileType = NO_FILE_TYPE

    /**
     * Created on first access, which happens only after loading finishes, so it receives the
     * fileType chosen in initView rather than NO_FILE_TYPE.
     */
    private val adapter by lazy {
        FilePickerAdapter(this, items, fileType, this)
    }

    override fun onItemSelected(item: FilePickerItem) {
        // Returns the launching intent itself as result data, with the picked item serialized to
        // JSON under "items".
        intent.putExtra("items", FilePickerUtils.toJson(item))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun openItem(item: FilePickerItem) {
        // Only videos can be previewed; for images or NO_FILE_TYPE, opening an item does nothing.
        if (fileType == 1) {
            val intent = Intent(this, VideoPlayerActivity::class.java)

            intent.putExtra("item", FilePickerUtils.toJson(item))
            intent.putExtra("hide_controller", true)
            intent.putExtra("key_tracking_screen_from", OneFilePickerActivity::class.java.simpleName)
            startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the subscription stays active while the activity
        // is stopped and ends only here.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        if (event.action == "close_app") {
            // Finishes this activity and every activity below it in the same task.
            finishAffinity()
        }
    }
    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, and EventBus throws if a subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun initView() {
        val openImage = intent.getStringExtra("file_type") == "image"
        val data = intent.getStringExtra("data")

        // Any value other than "image", including a missing extra, selects videos.
        fileType = if (openImage) 2 else 1
        binding.tvPath?.text = data

        filePickerViewModel.loadFiles(contentResolver, fileType)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkConnected: Boolean
        // From Android 10 the active network's capabilities are checked for a cellular, Wi-Fi or
        // Ethernet transport; older versions fall back to activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val nw = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(nw)
            isNetworkConnected =
                actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || actNw.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        } else {
            val netInfo = connectivityManager.activeNetworkInfo
            isNetworkConnected = netInfo != null && netInfo.isConnected
        }
        var isShowBanner = false
        if (isNetworkConnected) {
            // A failure while reading remote config is only logged and leaves the banner off.
            try {
                if (RemoteConfigFlags.remoteConfigEnabled) {
                    isShowBanner =
                        RemoteConfigFlags.remoteConfig.getBoolean("on_banner_select_edit_image")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The banner needs all three: a connection, the remote flag, and no new purchase in
        // BillingManager; otherwise its container is emptied and hidden.
        if (isNetworkConnected && isShowBanner && !BillingManager.getInstance().hasNewPurchase) {
            AdManager.getInstance().loadBanner(this, "YOUR_ADMOB_BANNER_AD_UNIT_ID")
            binding.frBanner.show()
        } else {
            binding.frBanner.removeAllViews()
            binding.frBanner.hide()
        }
    }

    /**
     * The Disposable returned by subscribe is not kept; the annotation silences the lint warning
     * about that.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        filePickerViewModel.results.observe(this) { state ->
            when (state.status) {
                // Loading started: hide the empty placeholders
                1 -> {
                    binding.icEmptyVideo.hide()
                    binding.icEmptyImage.hide()
                }
                // Files loaded
                2 -> {
                    binding.progressBar.hide()
                    try {
                        // The cast checks only that the value is an ArrayList; a value of another
                        // type throws and is caught below.
                        val newItems = state.value as (ArrayList<FilePickerItem>)
                        // An empty result shows the placeholder for the current fileType, and the
                        // adapter is still attached.
                        if (newItems.isEmpty()) {
                            if (fileType == 1) {
                                binding.icEmptyVideo.show()
                            } else if (fileType == 2) {
                                binding.icEmptyImage.show()
                            }
                        }
                        // FilePickerLoader runs on an IO thread; when it completes, the adapter is
                        // attached on the main thread, and errors are ignored.
                        Single.fromCallable(FilePickerLoader(this, newItems))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {

                                    binding.rvFiles.adapter = adapter

                                },
                                {

                                }
                            )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_one_file_picker

    override fun initData() {
        // Closes the picker without calling setResult, so the caller gets RESULT_CANCELED.
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Initial fileType until initView runs; it matches neither 1 nor 2.
         */
        const val NO_FILE_TYPE = 0
    }
}
