/*
 * Builds the settings screen. initViews creates RecorderPrefs, fills each row's label from stored
 * values and rebuilds the option lists with the stored index marked selected. initData then
 * attaches click handlers, most of them listener classes given this fragment or its binding.
 * showOptionDialog saves a chosen index under a pref key and shows that option's title. sharedPref
 * is lateinit and set in initViews, so onResume, togglePopup and showOptionDialog depend on
 * initViews having run first. onResume refreshes the audio label on every resume.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.setting

import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.ads2.RemoteConfigFlags
import app.binding.SettingsBinding
import app.dialogs.SettingsDialog
import app.media.RecorderPrefs
import app.overlay.util.hide
import app.overlay.util.show
import app.setting.BaseHiltFragment
import app.setting.CountdownClickListener
import app.setting.OrientationClickListener
import app.setting.RecordingModeClickListener
import app.setting.SettingNavClickListener
import app.setting.SimpleSettingClickListener
import app.setting.TrashToggleClickListener
import app.audio.ActionClickListener
import app.audio.DialogClickListener
import app.audio.ToolbarClickListener
import app.ui.dispatch.ClickDispatcher
import android.content.Intent
import android.os.Build
import carbon.widget.MultiActionClickListener
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.FAQActivity
import app.util.FileUtil
import app.util.getLanguageModels
import app.util.getSavedLanguage
import app.util.getSupportedLanguageCodes
import billing.BillingManager
import com.weltatra.videoeditor.screenrecorder.R
import java.util.ArrayList
import settings.SettingItem

class SettingFragment : BaseHiltFragment<SettingsBinding>() {
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: RecorderPrefs
    var orientationIndex = 0
    var recordingModeIndex = 0
    var countdownIndex = 0
    @JvmField
    var trashEnabled = false
    /**
     * Each option list is replaced, not appended to, whenever its setup step runs, and its
     * selected flag mirrors the stored index.
     */
    var LIST_AUTO: ArrayList<SettingItem> = ArrayList()
    var LIST_RECORDING_MODE: ArrayList<SettingItem> = ArrayList()
    var LIST_COUNTDOWN: ArrayList<SettingItem> = ArrayList()
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    companion object {
        const val LAYOUT_INDEX_DEFAULT = 0
    }

    /**
     * The pref stores the option's index, not its title, so the list order must stay fixed for
     * saved values to keep their meaning.
     */
    fun showOptionDialog(
        title: String,
        key: String,
        textViewValue: TextView,
        settings: ArrayList<SettingItem>
    ) {
        // Nothing is shown while the fragment is detached from an activity.
        activity?.let {
            SettingsDialog(it, title, settings) { which ->
                sharedPref.putInt(key, which) // Save the selected value
                // which indexes settings, so a value outside the list would throw here after the
                // pref was already written.
                textViewValue.text = settings[which].title // Update the UI
            }.show()
        }
    }

    /**
     * Starts true but is overwritten from "show_floating_ball" in initViews.
     */
    var popupEnabled = true

    /**
     * Keeps the field, the checkbox and "show_floating_ball" in step; a running recording service
     * is restarted so that it shows or hides the ball.
     */
    fun togglePopup() {
        popupEnabled = !popupEnabled
        binding.radioOne.isChecked = popupEnabled
        sharedPref.putBoolean("show_floating_ball", popupEnabled)
        // Without a BaseActivity host, the pref is saved but no running service is touched.
        val host = activity as? BaseActivity<*> ?: return
        if (host.isServiceRunning()) {
            val serviceIntent = Intent(host, ScreenRecordService::class.java)
            host.stopService(serviceIntent)
            // From Android O, startForegroundService is required to start a service from the app
            // in this case, and the service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                host.startForegroundService(serviceIntent)
            } else {
                host.startService(serviceIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.let {
            // Stored values outside 0..3 leave the label as it was.
            when (sharedPref.getInt("setting_audio", 0)) {
                0 -> it.labelOne.text = getString(2132018070)
                1 -> it.labelOne.text = getString(2132018069)
                2 -> it.labelOne.text = getString(2132018065)
                3 -> it.labelOne.text = getString(2132018064)
            }
        }
    }

    override fun initViews() {
        sharedPref = RecorderPrefs(requireContext())
        binding.let {
            // Same mapping as onResume, so the label is correct on first display.
            when (sharedPref.getInt("setting_audio", 0)) {
                0 -> it.labelOne.text = getString(2132018070)
                1 -> it.labelOne.text = getString(2132018069)
                2 -> it.labelOne.text = getString(2132018065)
                3 -> it.labelOne.text = getString(2132018064)
            }
        }
        // Used as the video label whenever "setting_video" has no stored value.
        val defaultVideo = getString(2132018045) + ", " + getString(R.string.tv_setting_auto) + ", " + getString(2132018045)
        // Mode 0 is MODE_PRIVATE. This opens the same file as RecorderPrefs by its name so the
        // stored string can be read directly.
        val sharedPreferences = sharedPref.context.getSharedPreferences(sharedPref.prefsName, 0)
        binding.labelNine.text = if (sharedPref.contains("setting_video")) sharedPreferences.getString("setting_video", defaultVideo) else defaultVideo
        // The segment size defaults to 2, shown as "2 GB".
        binding.labelEight.text = sharedPref.getInt("setting_video_segment", 2).toString() + " GB"
        // The list has a single entry, so only stored orientation 0 is valid, and any other index
        // throws at the next line.
        LIST_AUTO = arrayListOf(SettingItem(getString(R.string.tv_setting_auto), false, 0))
        orientationIndex = sharedPref.getInt("setting_orientation", 0)
        LIST_AUTO[orientationIndex].selected = true
        binding.labelFour.text = LIST_AUTO[orientationIndex].title
        binding.labelSix.text = FileUtil.appDir
        setupRecordingModeOptions()
        setupCountdownOptions()
        popupEnabled = sharedPref.getBoolean("show_floating_ball", true)
        binding.radioOne.isChecked = popupEnabled
        trashEnabled = sharedPref.getBoolean("setting_trash", false)
        binding.radioTwo.isChecked = trashEnabled
        val currentLanguage = getSavedLanguage(requireContext())
        val supportedCodes = getSupportedLanguageCodes()
        var normalized = currentLanguage.toString()
        // A saved code that is not supported is replaced before lookup. The !! below requires
        // getLanguageModels to contain an entry with the resulting code.
        if (!supportedCodes.contains(normalized))
            normalized = ""

        val countryName = getLanguageModels().firstOrNull { it.code == normalized }!!
        binding.labelThree.text = countryName.name
        // The version text is a fixed literal appended to the label.
        binding.labelSeven.text = getString(2132018087) + ": " + "1.0.1"
        // The row shows only when the remote in-app-purchase flag is on and BillingManager reports
        // a new purchase. Otherwise it is hidden.
        if(RemoteConfigFlags.isIapEnabled() && BillingManager.getInstance().hasNewPurchase) {
            binding.rowK.show()
        }else{
            binding.rowK.hide()
        }
    }

    override fun initData() {
        binding.headerRow.setOnClickListener(SettingNavClickListener(this,0))

        binding.rowJ.setOnClickListener(DialogClickListener(this,2))

        binding.rowG.setOnClickListener(ToolbarClickListener(this,1))

        binding.rowH.setOnClickListener {
            startActivity(Intent(requireContext(), FAQActivity::class.java)
                .putExtra("key_tracking_screen_from", requireActivity().javaClass.simpleName))
        }

        binding.rowD.setOnClickListener(OrientationClickListener(this,binding))

        binding.rowF.setOnClickListener(RecordingModeClickListener(this,binding))

        binding.rowA.setOnClickListener(CountdownClickListener(this,binding))

        binding.rowE.setOnClickListener(SimpleSettingClickListener(this))

        binding.radioOne.setOnClickListener(SimpleSettingClickListener(this))

        binding.rowI.setOnClickListener(TrashToggleClickListener(this,binding))

        binding.rowC.setOnClickListener(MultiActionClickListener(this,3))

        binding.rowB.setOnClickListener(ClickDispatcher(this,3))

        binding.rowK.setOnClickListener(ActionClickListener(this,2))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    fun setupCountdownOptions() {
        LIST_COUNTDOWN = arrayListOf(
            SettingItem("0s", false, 0),
            SettingItem("3s", false, 0),
            SettingItem("5s", false, 0),
            SettingItem("10s", false, 0)
        )
        // The default of 1 selects "3s". Stored values must lie in 0..3, or the next line throws.
        countdownIndex = sharedPref.getInt("setting_countdown", 1)
        LIST_COUNTDOWN[countdownIndex].selected = true
        binding.labelTwo.text = LIST_COUNTDOWN[countdownIndex].title
    }

    /**
     * There is one mode, so only a stored index of 0 is valid.
     */
    fun setupRecordingModeOptions() {
        LIST_RECORDING_MODE = arrayListOf(SettingItem(getString(R.string.tv_setting_normal_mode), false, 0))
        recordingModeIndex = sharedPref.getInt("setting_recording_mode", 0)
        LIST_RECORDING_MODE[recordingModeIndex].selected = true
        binding.labelFive.text = LIST_RECORDING_MODE[recordingModeIndex].title
    }
}
