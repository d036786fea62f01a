package app.json

import com.google.gson.reflect.TypeToken
import filepicker.model.FilePickerItem

/**
 * Gson type token for [FilePickerItem].
 */
class ModelTypeToken :
    TypeToken<FilePickerItem>()
