package faqdata

import app.faq2.FaqAdapter
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.FAQActivity
import java.util.concurrent.Callable

/**
 * Fills the list it is handed with the questions and answers from the app's resources (the two
 * arrays pair up by position) and gives the screen an adapter over that list.
 */
class FaqListSource(private val activity: FAQActivity, private val list: ArrayList<FAQModel>) : Callable<Unit> {
    override fun call() {
        val questions = activity.resources.getStringArray(R.array.faq_questions)
        val answers = activity.resources.getStringArray(R.array.faq_answers)
        list.clear()
        questions.forEachIndexed { i, question -> list.add(FAQModel(question, answers[i])) }
        activity.adapter = FaqAdapter(activity, list, activity)
    }
}
