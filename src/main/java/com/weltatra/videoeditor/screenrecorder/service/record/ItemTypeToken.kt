/*
 * Gson type token that carries FilePickerItem as a runtime type for JSON parsing.
 */
package com.weltatra.videoeditor.screenrecorder.service.record

import com.google.gson.reflect.TypeToken

import filepicker.model.FilePickerItem

class ItemTypeToken : TypeToken<FilePickerItem?>()
