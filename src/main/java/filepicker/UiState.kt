package filepicker

import app.state.BaseState

/** What a picker's view model posts: a [UiStatus] code and the value that goes with it (callers also pass a message, unread). */
class UiState(val status: Int, msg: String, val value: Any?) : BaseState() {
    companion object {
        val LOADING = UiState(UiStatus.LOADING, "", null)

        fun success(value: Any?) = UiState(UiStatus.INITIAL_STATE, "", value)
    }
}
