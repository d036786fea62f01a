/*
 * Presents a finished media file with a preview image, a shortened path title and play, open,
 * share and select buttons, each forwarded to the FilePickerListener, next to a native ad in frame
 * for users without a new purchase. initViews tries to attach the cached AdManager.doneNativeAd at
 * once and registers the dialog as AdManager.listener, so onAdReady can attach the ad if it
 * arrives later and onAdFailed can clear the frame. Both paths share adShown, so the ad is
 * inflated only once. showResult must run before any action button is used, because every handler
 * dereferences item with !!.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.base.BaseActivityDialog
import app.binding.ImageGridBaseBinding
import app.filepicker.FilePickerListener
import app.util.FileUtil
import app.overlay.util.hide
import app.overlay.util.show
import billing.BillingManager
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.FilePickerItem
import java.io.File

/** Dialog showing the result file with its options and a native ad. */
class AdResultDialog(context: Context, private val listener: FilePickerListener) :
    BaseActivityDialog<ImageGridBaseBinding>(context, R.style.AppTheme_Dialog), AdStateListener {
    private var adShown = false
    /**
     * Placeholder shown while the ad loads; it is hidden once a native ad is bound.
     */
    private var shimmer: ShimmerFrameLayout ?= null
    private var item: FilePickerItem ?= null

    override fun getLayoutId(): Int = R.layout.alert_media_result

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        shimmer = findViewById(R.id.shimmer_container_small)
        // Registers this dialog for onAdReady and onAdFailed, which covers the case where no ad is
        // cached yet.
        AdManager.listener = this

        binding.run {

            if (!BillingManager.getInstance().hasNewPurchase) {
                val adLayout = AdManager.doneNativeAd
                if (adLayout != null) {
                    adShown = true
                    val root: View = LayoutInflater.from(context).inflate(R.layout.native_ad_big, null)
                    val nativeAdView : NativeAdView = root as NativeAdView
                    // Clearing first keeps frame holding a single ad view.
                    frame.removeAllViews()
                    frame.addView(nativeAdView)
                    // Binding goes through ads.AdManager, which is a different class from the
                    // imported app.ads2.AdManager that holds the cached ad.
                    ads.AdManager.getInstance().bind(AdManager.doneNativeAd, nativeAdView)
                    shimmer?.let { container ->
                        if (container.isShimmerVisible) {
                            container.hideShimmer()
                        }
                    }
                } else {
                    adLayout.toString()
                }
            } else { frame.hide() }


            setCancelable(true)
            // Here root is binding.root, because the val root above is scoped to the if block.
            setContentView(root)
        }
    }

    override fun initListeners() {
        binding.apply {
            imageOne.setOnClickListener {
                onClickedBtn1()
            }
            avatar.setOnClickListener {
                onClickedBtn2()
            }
            imageTwo.setOnClickListener {
                onClickedBtn3()
            }
            imageThree.setOnClickListener {
                listener.onShare(item!!)
            }
            imageFive.setOnClickListener {
                listener.onSelect(item!!)
            }
        }
    }

    /**
     * Shows the result file options for the given FilePickerItem.
     * @param item The file to display results for.
     */
    fun showResult(item: FilePickerItem) {
        this.item = item
        binding.run {
            // Set preview based on file type
            if (item.fileType == 1) {
                // fileType 1 and 2 differ only in the placeholder, and type 2 also hides
                // imageFour; any other type leaves the preview unloaded.
                Glide.with(context)
                    .load(item.filePath)
                    .centerCrop()
                    .placeholder(R.drawable.ic_placeholder)
                    .into(avatar)
            } else if (item.fileType == 2) {
                Glide.with(context)
                    .load(item.filePath)
                    .centerCrop()
                    .placeholder(R.drawable.ic_placeholder2)
                    .into(avatar)
                imageFour.hide()
            }

            // Strips the storage root and separator, so with root R the path R/Movies/a.mp4 shows
            // as Movies/a.mp4; String.replace removes every occurrence, not only a leading one.
            tvTitle.text = item.filePath.replace(FileUtil.externalStorageRoot + File.separator, "")
            // Switch from the progress layout to the result layout
            constraintLayout.hide()
            imageOne.show()
            carbonRootLayout.show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun onClickedBtn1() {
        listener.onPlay(item!!)
    }

    private fun onClickedBtn2() {
        listener.onPlay(item!!)
    }

    private fun onClickedBtn3() {
        listener.onOpen(item!!)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    override fun onAdReady() {
        binding.run {
            // Skips the work if initViews already bound the ad; otherwise it repeats the same
            // purchase check and binding steps.
            if (!adShown) {
                if (!BillingManager.getInstance().hasNewPurchase) {
                    val adLayout = AdManager.doneNativeAd
                    if (adLayout != null) {
                        adShown = true
                        val root: View = LayoutInflater.from(context).inflate(R.layout.native_ad_big, null)
                        val nativeAdView : NativeAdView = root as NativeAdView
                        frame.removeAllViews()
                        frame.addView(nativeAdView)
                        ads.AdManager.getInstance().bind(AdManager.doneNativeAd, nativeAdView)

                        shimmer?.let { container ->
                            if (container.isShimmerVisible) {
                                container.hideShimmer()
                            }
                        }
                    }
                } else {
                    // Purchasers get the ad frame hidden here too, matching initViews.
                    frame.hide()
                }
            }
        }
    }

    override fun onAdFailed() {
        // Only the ad views are cleared; adShown and the shimmer keep their state, so if an ad was
        // shown before, a later onAdReady will not bind again.
        binding.frame.removeAllViews()
    }

    companion object {
        const val DEFAULT_STATE : Int = 0
    }
}
