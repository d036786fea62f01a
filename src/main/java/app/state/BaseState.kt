package app.state

/** The screens' state base goes by this name in some packages. */
typealias BaseState = state.ViewState
