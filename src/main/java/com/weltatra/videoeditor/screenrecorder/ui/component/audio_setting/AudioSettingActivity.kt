/*
 * Lets the user pick the recording audio source and shows the stored noise-reduction setting. Mute
 * and microphone are always listed, and internal audio plus internal-and-microphone are added on
 * Android 10 and later. Choosing mute saves at once. Any other choice is saved only when every
 * audio permission is granted, and otherwise opens a confirmation dialog, with the save finished
 * in onRequestPermissionsResult on success. Back returns the chosen title as the result. The
 * activity listens on EventBus between onStart and onDestroy and closes the whole app on a
 * "close_app" event.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting

import adapter.Constants
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.ActionClickListener
import app.audio.DialogClickListener
import app.audio.RequestPermissionsLambda
import app.audio.ToolbarClickListener
import app.binding.ImageListBinding
import app.dialogs.ConfirmDialog
import app.media.RecorderPrefs
import app.overlay.util.showToastRes
import com.weltatra.videoeditor.screenrecorder.R
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import settings.AudioSettingItem
import settings.SettingSelectionListener
import settings.SettingType
import settings.SettingsAdapter
import event.CloseAppEvent

@AndroidEntryPoint
class AudioSettingActivity : Hilt_AudioSettingActivity<ImageListBinding>(), SettingSelectionListener {
    /**
     * Each item's value equals its list position, which is why the saved value can be read back as
     * an index in initView.
     */
    var options = ArrayList<AudioSettingItem>()
    /**
     * Updated before the permission check, so while permission is pending it points at a choice
     * that is not yet saved.
     */
    private var selectedIndex = DEFAULT_VALUE
    private var dialog: ConfirmDialog? = null
    lateinit var sharedPref: RecorderPrefs
    @JvmField
    var noiseReduction = false
    val requestCode = 111

    override fun getLayoutId() = R.layout.activity_audio_setting

    override fun initView() {
        sharedPref = RecorderPrefs(this)

        options = arrayListOf(
            AudioSettingItem(R.drawable.ic_ring, getString(R.string.tv_setting_mute), 0),
            AudioSettingItem(R.drawable.ic_micro, getString(R.string.tv_setting_microphone), 1)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Internal audio options only on Android 10+
            options.addAll(
                listOf(
                    AudioSettingItem(R.drawable.ic_audio_int, getString(R.string.tv_setting_internal_audio), 2),
                    AudioSettingItem(R.drawable.ic_min_audio_int, getString(R.string.tv_setting_internal_and_microphone), 3)
                )
            )
        }

        selectedIndex = sharedPref.getInt("setting_audio", DEFAULT_VALUE)
        // The stored value is used directly as the list index.
        options[selectedIndex].selected = true

        binding.radioButton.apply {
            noiseReduction = sharedPref.getBoolean("setting_noise_reduction", false)
            isChecked = noiseReduction
            setOnClickListener(ActionClickListener(this@AudioSettingActivity, DEFAULT_VALUE))
        }

        binding.run {
            container.setOnClickListener(DialogClickListener(this@AudioSettingActivity, DEFAULT_VALUE))
            recyclerView.run {
                // Stopping vertical scroll keeps the list from scrolling on its own, since it
                // holds only two to four fixed rows.
                layoutManager = object : LinearLayoutManager(this@AudioSettingActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = SettingsAdapter(this@AudioSettingActivity, options, this@AudioSettingActivity)
            }
        }
    }

    override fun initData() {
        binding.imageView.setOnClickListener(ToolbarClickListener(this, DEFAULT_VALUE))
    }

    override fun onSettingSelected(index: Int, type: SettingType) {
        selectedIndex = index
        // Index 0 is mute and needs no permission.
        if (index > DEFAULT_VALUE) {
            // Every entry in AUDIO_PERMISSIONS must be granted, and an empty list counts as
            // granted.
            val isPermissionGranted = Constants.AUDIO_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            if (isPermissionGranted) {
                refreshOptions()
            } else {
                // Kept in a field so that a granted permission result can dismiss it.
                dialog = ConfirmDialog(this, RequestPermissionsLambda(this))
                dialog?.show()
            }
        } else {
            refreshOptions()
        }

    }

    private fun refreshOptions() {
        options.forEach {
            it.selected = false
        }
        options[selectedIndex].selected = true
        sharedPref.putInt("setting_audio", options[selectedIndex].value)
        // A new adapter is set instead of notifying the old one, which rebinds every row.
        binding.recyclerView.adapter = SettingsAdapter(this, options, this)
    }

    @Suppress("MagicNumber")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from an interrupted request, counts as a refusal, and so does a
        // single denied permission. In that case the dialog stays open and nothing is saved.
        // requestCode is not checked.
        if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            showToastRes(R.string.app_is_not_work)
        } else {
            refreshOptions()
            dialog?.dismiss()
        }
    }

    override fun onBackPressed() {
        // Keeps the title of the last selected item, and falls back to an empty string when no
        // item is selected or the title is null.
        var result = ""
        options.forEach {
            if (it.selected) {
                result = it.title ?: ""
            }
        }
        // The launching intent is reused as the result data.
        intent.putExtra("setting_audio", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // Events with any other action are ignored.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
