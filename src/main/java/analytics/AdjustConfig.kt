package analytics

/** Whether purchase revenue is also reported to Adjust. */
object AdjustConfig {
    @JvmField
    var enabled = false
}
