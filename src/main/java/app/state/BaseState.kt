package app.state

/** Base of the states that view models post to their screens. */
open class BaseState
