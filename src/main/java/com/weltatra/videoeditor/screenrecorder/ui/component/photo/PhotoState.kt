/*
 * Immutable state for the photo screen: a Status, an optional message, and a payload, which is a
 * list for SUCCESS or a FilePickerItem for INSERTED. Equality and the hash both use all three
 * fields, so two states with equal contents compare as equal. LOADING is one shared instance.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.photo

import app.state.BaseState

class PhotoState(val status: Status, val message: String?, val data: Any?) : BaseState() {
    override fun toString(): String {
        return "PhotoState(status=$status, message=$message, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoState) return false

        if (this.status != other.status) return false
        if (this.message != other.message) return false
        if (this.data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the enum ordinal and folds in each field times 31. A null field adds 0.
        var result = status.ordinal
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    companion object {
        val LOADING = PhotoState(Status.LOADING, null, null)
    }
}
