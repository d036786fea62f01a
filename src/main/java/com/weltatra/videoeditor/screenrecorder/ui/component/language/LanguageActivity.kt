/*
 * Language picker screen that fills its list from LanguageViewModel and shows a native ad when one
 * is available. initView resets the view model's language list, starts loading the default
 * language and registers the activity as the static AdManager listener. It then shows a preloaded
 * language ad unless a new purchase exists. initListener waits for a SUCCESS state, builds the
 * adapter on an IO thread and installs it on the main thread through AdapterUpdater. An ad that
 * finishes loading later is shown through onAdReady. The adsLoaded flag makes sure it is shown at
 * most once.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.language

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.binding.ListContainerBaseBinding
import app.ui.listeners.ActionClickListener
import event.CloseAppEvent
import app.language.LanguageAdapter
import app.language.LanguageSelectListener
import app.media.RecorderPrefs
import app.overlay.util.hide
import app.overlay.util.show
import app.state.LanguageListAdapter
import app.state.LoadStatus
import billing.BillingManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel
import com.weltatra.videoeditor.screenrecorder.ui.component.language.viewmodel.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import language.viewmodel.setLanguageDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ListContainerBaseBinding>(),
    LanguageSelectListener,
    AdStateListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Read by AdapterUpdater after the language list load succeeds, so it must be set before that
     * consumer runs.
     */
    var adapter: LanguageAdapter? = null
    private val viewModel by viewModels<LanguageViewModel>()
    private var shimmerLayout: ShimmerFrameLayout? = null
    lateinit var sharedPreferences: RecorderPrefs
    /**
     * Set once a native ad has been shown, from either initView or onAdReady. It stops onAdReady
     * from showing the ad a second time.
     */
    private var adsLoaded = false
    @JvmField
    var selectedLanguage: LanguageModel? = null

    /**
     * The static listener is cleared only if it still refers to this instance, so a listener
     * registered later by another screen is not removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (AdManager.listener === this) {
            AdManager.listener = null
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun initView() {
        sharedPreferences = RecorderPrefs(this)
        // The language list is cleared before the default-language load is launched, so a reused
        // view model does not keep items from an earlier load.
        viewModel.languages.clear()

        viewModel.viewModelScope.launch {
            viewModel.setLanguageDefault(this@LanguageActivity)
        }

        shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        // Registering here lets onAdReady and onAdFailed update this screen when the language ad
        // finishes loading after initView has run.
        AdManager.listener = this

        // If no ad is ready yet, the container is hidden, and onAdReady may still show it later.
        if (!BillingManager.getInstance().hasNewPurchase) {
            if (AdManager.languageAd != null) {
                binding.containerAds.show()
                adsLoaded = true
                ads.AdManager.getInstance().showNativeAd(
                    this,
                    AdManager.languageAd,
                    binding.containerAds, shimmerLayout
                )
            } else {
                binding.containerAds.hide()
            }
        } else {
            binding.containerAds.hide()
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {
        // Only SUCCESS states are handled, and every other status is ignored. The state's
        // languages and selected values are cast to ArrayList<LanguageModel> and LanguageModel.
        viewModel.state.observe(this) { state ->
            when (state.status) {
                LoadStatus.SUCCESS -> {
                    val arrayListLanguage: ArrayList<LanguageModel> =
                        state.languages as ArrayList<LanguageModel>
                    selectedLanguage = state.selected as LanguageModel
                    // The LanguageListAdapter work runs on the IO scheduler, and its result is
                    // delivered on the main thread. There, AdapterUpdater sets the adapter, and
                    // any error is dropped by ErrorConsumer.
                    Single.create(LanguageListAdapter(this, arrayListLanguage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            AdapterUpdater(this),
                            ErrorConsumer
                        )
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        binding.imageView.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    /**
     * Keeps only the latest choice from the adapter.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        selectedLanguage = language
    }

    /**
     * adsLoaded is left unchanged, so a later onAdReady can still show an ad.
     */
    override fun onAdFailed() {
        val adContainer = binding.containerAds
        adContainer.hide()
    }

    /**
     * Applies the same purchase and ad checks as initView, but only while no ad has been shown
     * yet.
     */
    override fun onAdReady() {
        if (!adsLoaded) {
            if (!BillingManager.getInstance().hasNewPurchase) {
                if (AdManager.languageAd != null) {
                    binding.containerAds.show()
                    adsLoaded = true
                    ads.AdManager.getInstance().showNativeAd(
                        this,
                        AdManager.languageAd,
                        binding.containerAds, shimmerLayout
                    )
                } else {
                    binding.containerAds.hide()
                }
            } else {
                binding.containerAds.hide()
            }
        }
    }
}
