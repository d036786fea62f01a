/*
 * Hosts the edit screen's four tiles, each of which launches a picker activity through a launcher
 * registered when the fragment is built. The picked item comes back as an items string extra and
 * is forwarded to the video editor, or parsed for its path and sent to the image editor. initViews
 * toggles two animations from the in-app-purchase flag and purchase state, while initData wires
 * the tile clicks and a one-shot layout listener that gives three labels the height of thirdText.
 * Each nested AdCallback subclass clears the shared editToolInterstitial slot, loads a new
 * interstitial when remote config allows, then opens one picker.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit

import android.content.Intent
import android.util.Log
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import ads.AdCallback
import ads.AdManager
import app.base.BaseBindingFragment
import billing.BillingManager
import com.weltatra.videoeditor.screenrecorder.R
import com.google.gson.Gson
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_image.EditImageActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity
import filepicker.model.FilePickerItem
import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.OneFilePickerActivity
import app.ads2.AdManager as AdHolder
import app.ads2.RemoteConfigFlags
import app.binding.LottieBaseBinding
import app.overlay.util.hide
import app.overlay.util.show

class EditFragment : BaseBindingFragment<LottieBaseBinding>() {
    /**
     * Launchers are registered in property initializers because registerForActivityResult must run
     * before the fragment is started. What a picker returns ("items") goes on to the editor.
     */
    var filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.getStringExtra("items")?.let { openVideoEditor(it) } }

    var imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getStringExtra("items")?.let {
            // Runs only when the picker returned a data intent carrying items; a cancelled picker
            // with no data opens nothing.
            val intent = Intent(requireContext(), EditImageActivity::class.java)
            // The items string is read as a single JSON object and only its filePath is passed on;
            // a malformed string makes Gson throw inside this result callback.
            intent.putExtra("file_path", Gson().fromJson(it, FilePickerItem::class.java).filePath)
            intent.putExtra("is_localpath", true)
            intent.putExtra("key_tracking_screen_from", "EditFragment")
            startActivity(intent)
        }
    }

    // The one-file picker returns one item; the editor takes a list.
    var videoPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.getStringExtra("items")?.let { openVideoEditor("[$it]") } }

    /**
     * EditVideoActivity receives the items string as given: filePickerLauncher forwards it
     * unchanged, while videoPickerLauncher wraps its single item in brackets, so X becomes [X].
     * The tracking extra here is fixed to EditFragment, unlike the pickers, which build it from
     * the host activity.
     */
    private fun openVideoEditor(items: String) {
        val intent = Intent(requireContext(), EditVideoActivity::class.java)
        intent.putExtra("items", items)
        intent.putExtra("key_tracking_screen_from", "EditFragment")
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit
    }

    /**
     * Both animations are shown only when the IAP flag is on and BillingManager reports no new
     * purchase; if either check fails, both are hidden, so the two views always change together.
     */
    override fun initViews() {
        val binding = this.binding
        if (RemoteConfigFlags.isIapEnabled()
            && !BillingManager.getInstance().hasNewPurchase
        ) {
            binding.topAnimation.show()
            binding.bottomAnimation.show()
        } else {
            binding.topAnimation.hide()
            binding.bottomAnimation.hide()
        }
    }

    override fun initData() {
        val binding = this.binding

        // The listener removes itself on its first callback, so the heights are copied once after
        // the first layout pass, not on every relayout.
        binding.thirdText.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutHeightSync(binding)
        )

        // middleLayout opens the video picker and bottomLayout the image picker, while topLayout
        // and footerLayout both go through FilePickerActivity and filePickerLauncher and differ
        // only in the data string.
        binding.middleLayout.setOnClickListener {
            openVideoPicker()
        }
        binding.footerLayout.setOnClickListener {
            openOtherFilePicker()
        }
        binding.bottomLayout.setOnClickListener {
            openImagePicker()
        }
        binding.topLayout.setOnClickListener {
            openFilePicker()
        }
    }

    // ===== Video =====
    fun openVideoPicker() {
        // The null check runs before requireContext, which would throw when no host is attached,
        // so a tap on a detached fragment does nothing.
        val _activity = getActivity() ?: return
        val intent = Intent(requireContext(), OneFilePickerActivity::class.java)
        // The same OneFilePickerActivity serves images; only file_type and the data string differ
        // between this method and openImagePicker.
        intent.putExtra("file_type", "video")
        intent.putExtra(
            "data",
            getString(R.string.label_permission_storge_video)
        )
        // The tracking value is the host activity's simple class name plus _Edit, e.g.
        // MainActivity_Edit.
        intent.putExtra(
            "key_tracking_screen_from",
            _activity.javaClass.simpleName + "_Edit"
        )
        // The result returns to videoPickerLauncher, which wraps the single item before opening
        // the video editor.
        videoPickerLauncher.launch(intent)
    }

    // ===== Image =====
    fun openImagePicker() {
        val activity = getActivity() ?: return
        val intent = Intent(requireContext(), OneFilePickerActivity::class.java)
        intent.putExtra("file_type", "image")
        intent.putExtra("data", getString(2132017439))
        intent.putExtra(
            "key_tracking_screen_from",
            activity.javaClass.simpleName + "_Edit"
        )
        // The result is handled by imagePickerLauncher, which opens EditImageActivity rather than
        // the video editor.
        imagePickerLauncher.launch(intent)
    }

    // ===== Other file =====
    fun openOtherFilePicker() {
        val activity = getActivity() ?: return
        val intent = Intent(activity, FilePickerActivity::class.java)
        intent.putExtra("data", getString(2132017701))
        intent.putExtra(
            "key_tracking_screen_from",
            activity.javaClass.simpleName + "_Edit"
        )
        // Shares filePickerLauncher with openFilePicker, so a result from either tile goes to the
        // video editor unchanged; the launcher cannot tell which tile started it.
        filePickerLauncher.launch(intent)
    }

    // ===== File =====
    fun openFilePicker() {
        val activity = getActivity() ?: return
        val intent = Intent(activity, FilePickerActivity::class.java)
        // Apart from this data string, the intent matches the one built in openOtherFilePicker.
        intent.putExtra("data", getString(2132017440))
        intent.putExtra(
            "key_tracking_screen_from",
            activity.javaClass.simpleName + "_Edit"
        )
        filePickerLauncher.launch(intent)
    }

    /**
     * A nested class, not an inner one, so it reaches the views only through the binding passed
     * in.
     */
    class GlobalLayoutHeightSync(private val binding: LottieBaseBinding) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so that the setHeight calls below, which can trigger another layout
            // pass, do not call this listener again.
            binding.thirdText.getViewTreeObserver().removeOnGlobalLayoutListener(this)

            // The other labels take the measured height of thirdText
            val height = binding.thirdText.getHeight()
            // Example: thirdText measured at 120 px gives secondText, fourthText and firstText 120
            // px too; a thirdText height of 0 at this point gives them 0 as well.
            binding.secondText.setHeight(height)
            binding.fourthText.setHeight(height)
            binding.firstText.setHeight(height)
        }
    }

    /**
     * The four AdCallback classes differ only in which picker they open at the end; all of them
     * write the same editToolInterstitial slot in AdHolder.
     */
    class ImagePickAfterAd(
        private val activity: FragmentActivity,
        private val fragment: EditFragment
    ) : AdCallback() {
        override fun onNextAction() {
            // Drop the shown interstitial and load a new one if remote config allows it
            AdHolder.editToolInterstitial = null
            if (AdHolder.editToolInterstitial == null) {
                var enabled = false
                // Any exception while reading remote config leaves enabled false, so no
                // interstitial is loaded but the picker still opens.
                try {
                    if (RemoteConfigFlags.remoteConfigEnabled) {
                        enabled = RemoteConfigFlags.remoteConfig.getBoolean("on_inter_edit_tool")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enabled) {
                    // The loaded interstitial is only stored in the slot for a later show; nothing
                    // here displays it.
                    AdHolder.editToolInterstitial = AdManager.getInstance().loadInterstitial(
                        activity,
                        "YOUR_EDIT_TOOL_INTERSTITIAL_AD_UNIT_ID"
                    )
                }
            }

            // The picker opens whether or not an ad was loaded; if the fragment is detached,
            // openImagePicker returns without launching.
            fragment.openImagePicker()
            Log.e("XXXXXX", "onNextAction: mInterstitialEditTool")
        }
    }

    class FilePickAfterAd(
        private val activity: FragmentActivity,
        private val fragment: EditFragment
    ) : AdCallback() {
        override fun onNextAction() {
            // Drop the shown interstitial and load a new one if remote config allows it
            AdHolder.editToolInterstitial = null
            if (AdHolder.editToolInterstitial == null) {
                var enabled = false
                // When remote config is off or reading it throws, enabled stays false and the slot
                // is left null.
                try {
                    if (RemoteConfigFlags.remoteConfigEnabled) {
                        enabled = RemoteConfigFlags.remoteConfig.getBoolean("on_inter_edit_tool")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enabled) {
                    AdHolder.editToolInterstitial = AdManager.getInstance().loadInterstitial(
                        activity,
                        "YOUR_EDIT_TOOL_INTERSTITIAL_AD_UNIT_ID"
                    )
                }
            }

            // Opens the same FilePickerActivity flow as the topLayout tile.
            fragment.openFilePicker()
            Log.e("XXXXXX", "onNextAction: mInterstitialEditTool")
        }
    }

    class OtherFilePickAfterAd(
        private val activity: FragmentActivity,
        private val fragment: EditFragment
    ) : AdCallback() {
        override fun onNextAction() {
            // Drop the shown interstitial and load a new one if remote config allows it
            AdHolder.editToolInterstitial = null
            if (AdHolder.editToolInterstitial == null) {
                var enabled = false
                // Same config gate as the other callbacks: only a true on_inter_edit_tool value
                // causes a load.
                try {
                    if (RemoteConfigFlags.remoteConfigEnabled) {
                        enabled = RemoteConfigFlags.remoteConfig.getBoolean("on_inter_edit_tool")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enabled) {
                    AdHolder.editToolInterstitial = AdManager.getInstance().loadInterstitial(
                        activity,
                        "YOUR_EDIT_TOOL_INTERSTITIAL_AD_UNIT_ID"
                    )
                }
            }

            // Opens the footerLayout flow, which returns through filePickerLauncher to the video
            // editor.
            fragment.openOtherFilePicker()
            Log.e("XXXXXX", "onNextAction: mInterstitialEditTool")
        }
    }

    class VideoPickAfterAd(
        private val activity: FragmentActivity,
        private val fragment: EditFragment
    ) : AdCallback() {
        override fun onNextAction() {
            // Drop the shown interstitial and load a new one if remote config allows it
            AdHolder.editToolInterstitial = null
            if (AdHolder.editToolInterstitial == null) {
                var enabled = false
                // Same gate again; a config failure is printed and ignored.
                try {
                    if (RemoteConfigFlags.remoteConfigEnabled) {
                        enabled = RemoteConfigFlags.remoteConfig.getBoolean("on_inter_edit_tool")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enabled) {
                    AdHolder.editToolInterstitial = AdManager.getInstance().loadInterstitial(
                        activity,
                        "YOUR_EDIT_TOOL_INTERSTITIAL_AD_UNIT_ID"
                    )
                }
            }

            // Opens the one-file video picker, whose result is wrapped as a one-item list before
            // the video editor opens.
            fragment.openVideoPicker()
            Log.e("XXXXXX", "onNextAction: mInterstitialEditTool")
        }
    }
}
