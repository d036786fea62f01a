/*
 * Gives Gson the generic type FAQModel as a TypeToken subclass for deserialization.
 */
package app.faq

import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel

class FaqModelToken : TypeToken<FAQModel>()
