package state

/** The screens' state base goes by this name in some packages. */
typealias ViewState = app.state.BaseState
