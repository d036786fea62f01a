package app.dialogs

/**
 * ModeDialog calls these. Mode values 0 to 3 match its four highlight options.
 */
interface OptionListener {
    /**
     * Notifies the implementer that the user has selected a mode.
     *
     * @param mode The selected mode.
     */
    fun onModeSelected(mode: Int)

    /**
     * Notifies the implementer that the enabled state has changed.
     *
     * @param isEnabled The new enabled state.
     */
    fun onEnabledChanged(isEnabled: Boolean)
}
