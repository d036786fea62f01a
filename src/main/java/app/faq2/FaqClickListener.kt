/*
 * Callback that receives the FAQModel of a tapped row.
 */
package app.faq2

import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel

interface FaqClickListener {
    fun onItemClick(faqModel: FAQModel)
}
