package com.weltatra.videoeditor.screenrecorder.ui.component.photo

/** What a PhotoState carries: loading, the whole list, or one photo to put on top. */
enum class Status {
    LOADING,
    SUCCESS,
    INSERTED
}
