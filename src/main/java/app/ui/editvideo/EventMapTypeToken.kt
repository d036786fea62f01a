/*
 * Gson type token that captures the EditVideoItem type for (de)serialization.
 */
package app.ui.editvideo

import app.model.EditVideoItem
import com.google.gson.reflect.TypeToken

class EventMapTypeToken : TypeToken<EditVideoItem>()
