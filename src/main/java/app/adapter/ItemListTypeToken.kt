/*
 * Captures the generic type ArrayList<FilePickerItem> so that Gson can deserialize a JSON array
 * into that list type despite type erasure.
 */
package app.adapter

import com.google.gson.reflect.TypeToken
import filepicker.model.FilePickerItem

class ItemListTypeToken : TypeToken<ArrayList<FilePickerItem>>()
