package filepicker

/** The statuses a picker's [UiState] carries. */
object UiStatus {
    const val LOADING = 1
    // The value is a list: the files loaded, or the files selected so far.
    const val INITIAL_STATE = 2
    const val SELECT_FILE = 5
    const val DESELECT_FILE = 6
}
