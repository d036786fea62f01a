/*
 * Captures the full generic type ArrayList<EditVideoItem> so Gson can convert lists of that type.
 */
package app.command

import app.model.EditVideoItem
import com.google.gson.reflect.TypeToken

class ItemListToken : TypeToken<ArrayList<EditVideoItem>>()
