package filepicker

import app.state.BaseState

/** What a picker's view model posts: a [UiStatus] code, a message and the value that goes with it. */
class UiState(val status: Int, val msg: String, val value: Any?) : BaseState() {
    companion object {
        val LOADING = UiState(UiStatus.LOADING, "", null)

        fun success(value: Any?) = UiState(UiStatus.INITIAL_STATE, "", value)
    }
}
