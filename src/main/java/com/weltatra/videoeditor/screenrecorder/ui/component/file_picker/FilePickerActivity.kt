/*
 * Lets the user pick videos and images from two tabs and keeps a numbered list of the chosen
 * files. initView builds the tabs and shows a banner only when online, when the remote flag is on
 * and when there is no new purchase. initListener reacts to view model results in three ways: it
 * fills the selection strip, tells the matching tab to mark a file, or tells both tabs to unmark
 * one. addItem numbers a new file and publishes the updated list and then a SELECT_FILE state.
 * onItemSelected hands removal to the view model.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.activity.viewModels
import adapter.TabFragmentAdapter
import ads.AdManager
import billing.BillingManager
import app.binding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel.FilePickerActivityViewModel
import app.ads2.RemoteConfigFlags
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.CloseAppEvent
import app.overlay.util.hide
import app.overlay.util.show
import app.ui.dispatch.ClickDispatcher
import filepicker.FilePickerFragment
import filepicker.FilePickerSource
import filepicker.ItemClickListener
import filepicker.SelectedFileAdapter
import filepicker.UiState
import filepicker.UiStatus
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class FilePickerActivity : Hilt_FilePickerActivity<TabbedPagerBinding>(), ItemClickListener {
    var presenter: SelectedFileAdapter? = null
    val viewModel: FilePickerActivityViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_file_picker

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

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check keeps it to a single
        // registration with the close-app bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        // If the "data" extra is missing, this sets null and the subtitle is left empty.
        binding.subtitleText.text = intent.getStringExtra("data")
        val adapter = TabFragmentAdapter(this).apply {
            addFragment(videoFragment, getString(R.string.video))
            addFragment(imageFragment, getString(R.string.image))
        }

        // With only two pages, a limit of 2 keeps both tab fragments created whichever tab is
        // showing.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = adapter
        // Titles are looked up by position, so they match only because each title was added
        // together with its fragment, in the same order.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = adapter.titles[position]
        }.attach()

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android Q the check reads the active network's capabilities and counts only
        // cellular, Wi-Fi or Ethernet, so a network with some other transport counts as offline.
        // Older versions rely on NetworkInfo.isConnected instead.
        val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network: Network? = cm.activeNetwork
            val capabilities: NetworkCapabilities? = cm.getNetworkCapabilities(network)
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            activeNetwork?.isConnected == true
        }
        if (isConnected) {
            var onFeature: Boolean
            // A disabled remote config and any exception while reading the flag both leave the
            // banner off.
            try {
                onFeature = if (RemoteConfigFlags.remoteConfigEnabled) {
                    RemoteConfigFlags.remoteConfig.getBoolean("on_banner_select_edit_video")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFeature = false
            }
            // The banner needs all three conditions: a connection, the flag set and no new
            // purchase. Every other case empties and hides the container, so no earlier ad view is
            // left behind.
            if (onFeature && !BillingManager.getInstance().hasNewPurchase) {

                AdManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
                binding.container.show()

            } else {
                binding.container.removeAllViews()
                binding.container.hide()
            }
        } else {
            binding.container.removeAllViews()
            binding.container.hide()
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        viewModel.results.observe(this) {
            when (it.status) {
                UiStatus.INITIAL_STATE -> {
                    // Every failure in this branch is printed and swallowed. A bad list therefore
                    // leaves the pickers unfilled instead of crashing.
                    try {
                        // Element types are erased, so this cast checks only for an ArrayList. A
                        // non-list or null value throws here and is caught below.
                        val files: ArrayList<FilePickerItem> = it.value as ArrayList<FilePickerItem>
                        // The strip adapter is built on the io scheduler and shown on the main thread
                        Single.fromCallable(FilePickerSource(this, files))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FilePickerUpdater(this, files), StackTraceConsumer)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                UiStatus.SELECT_FILE -> {
                    val filePickerItem = it.value as FilePickerItem

                    // A fileType other than 1 or 2 reaches neither tab.
                    if (filePickerItem.fileType == 1) {
                        videoFragment.selectItem(filePickerItem)
                    } else if (filePickerItem.fileType == 2) {
                        imageFragment.selectItem(filePickerItem)
                    }
                }
                UiStatus.DESELECT_FILE -> {
                    val filePickerItem = it.value as FilePickerItem
                    // There is no type check here, so both tab fragments are asked to deselect the
                    // item.
                    videoFragment.deselectItem(filePickerItem)
                    imageFragment.deselectItem(filePickerItem)
                }
                else -> {}
            }
        }
    }

    /**
     * Built when initView adds them to the tab adapter, or, after the system re-creates the
     * activity, the ones it restored under ViewPager2's tags f0 and f1. The 1 and 2 match the
     * fileType values checked in SELECT_FILE.
     */
    private val videoFragment by lazy { supportFragmentManager.findFragmentByTag("f0") as? FilePickerFragment ?: FilePickerFragment(1) }
    private val imageFragment by lazy { supportFragmentManager.findFragmentByTag("f1") as? FilePickerFragment ?: FilePickerFragment(2) }
    override fun initData() {
        binding.iconView.setOnClickListener { onBackPressed() }
        binding.titleText.setOnClickListener(ClickDispatcher(this, 1))
    }


    fun addItem(item: FilePickerItem) {
        viewModel.apply {
            // The number is 1-based and is taken before the add: with two files already selected,
            // the new item gets 3. Nothing checks for duplicates, so the same item added again is
            // listed twice and keeps the later number.
            item.orderNo = selectedFiles.size + 1
            selectedFiles.add(item)
            // The full list is published first, then a SELECT_FILE state that carries only this
            // item for the tab fragments.
            resultLiveData.value = UiState.success(selectedFiles)
            resultLiveData.value =
                UiState(
                    UiStatus.SELECT_FILE,
                    "",
                    item
                )
        }
    }

    override fun onItemSelected(item: FilePickerItem) {
        // Removal and any state update that follows from it are left to the view model.
        viewModel.removeFile(item)
    }

    override fun openItem(item: FilePickerItem) {

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
