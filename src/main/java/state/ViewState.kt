package state

/**
 * Base of the screen states that a view model posts through LiveData.
 */
open class ViewState
