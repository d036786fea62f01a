/*
 * Lists FAQ entries and opens AnswerActivity for the one that is tapped. initView posts an
 * INITIAL_STATE result holding the view model's faqModels list. The observer added in initListener
 * responds by running FaqListSource on the io scheduler. Back on the main thread, FAQListObserver
 * puts the activity's adapter field on the recycler, and NoOpErrorConsumer drops any error from
 * that load. Between onStart and onDestroy it also finishes the task on a "close_app"
 * CloseAppEvent.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.binding.GalleryBinding
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.viewmodel.FAQActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.CloseAppEvent
import faqdata.FAQState
import faqdata.FaqListSource
import app.faq.ResultState
import app.faq2.FaqAdapter
import app.faq2.FaqClickListener
import kotlinx.coroutines.launch
import utils.FilePickerUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity<GalleryBinding>(), FaqClickListener {
    override fun getLayoutId(): Int = R.layout.activity_faqactivity
    private val viewModel: FAQActivityViewModel by viewModels()
    var adapter: FaqAdapter? = null
    override fun onItemClick(item: FAQModel) {
        // The "item" key and this JSON form must stay in step with what AnswerActivity parses with
        // Gson into a FAQModel.
        val json = FilePickerUtils.toJson(item)
        val intent = Intent(this, AnswerActivity::class.java)
        intent.putExtra("item", json)
        intent.putExtra("key_tracking_screen_from", "FAQActivity")
        startActivity(intent)
    }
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
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun initView() {
        val model = viewModel
        model.viewModelScope.launch {
            // LiveData hands its latest value to an observer once it is active, so this works
            // whether it runs before or after initListener adds the observer.
            model.mutableState.setValue(ResultState(FAQState.INITIAL_STATE, model.faqModels))
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        viewModel.state.observe(this) { screenActionState ->
            when (screenActionState.status) {
                FAQState.INITIAL_STATE -> {
                    // Element types are erased, so this cast checks only that the value is an
                    // ArrayList, not what it holds.
                    val data = screenActionState.value as ArrayList<FAQModel>
                    Single.fromCallable(FaqListSource(this, data)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FAQListObserver<Unit>(this), NoOpErrorConsumer)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        binding.imageView.setOnClickListener { onBackPressed() }
    }
}
