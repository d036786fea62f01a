package app.state

/** Whether a screen's list has loaded. */
enum class LoadStatus {
    SUCCESS
}
