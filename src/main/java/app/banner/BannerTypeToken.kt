/*
 * Concrete Gson TypeToken subclass; its type tells Gson to build a FilePickerItem.
 */
package app.banner

import com.google.gson.reflect.TypeToken
import filepicker.model.FilePickerItem

class BannerTypeToken : TypeToken<FilePickerItem>()
