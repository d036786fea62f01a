/*
 * Shows one FAQ entry sent by FAQActivity. initView parses the JSON in the "item" extra into a
 * FAQModel and puts its question and answer into two text views. The back icon returns to the
 * list. From onStart until onDestroy the screen listens on EventBus and closes the task on a
 * "close_app" CloseAppEvent.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import app.binding.IconTextsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.CloseAppEvent

@AndroidEntryPoint
class AnswerActivity : Hilt_AnswerActivity<IconTextsBinding>() {
    var faqItem: FAQModel? = null

    override fun getLayoutId(): Int = R.layout.activity_answer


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
        val gson = Gson()
        val itemType = object : TypeToken<FAQModel>() {

        }.type

        // A missing extra gives a null string, which Gson turns into null, so both texts are set
        // empty.
        faqItem = gson.fromJson(intent.getStringExtra("item"), itemType)
        binding.subtitleText.text = faqItem?.question
        binding.titleText.text = faqItem?.answer
    }


    override fun initData() {
        binding.iconImage.setOnClickListener {
            onBackPressed()
        }
    }

}
