package app.faq

class ResultState<T> : al.f_2 {

    companion object Instances {
        init {
            // An instance is built when the class is loaded and not kept
            ResultState<Any?>()
        }
    }

    /**
     * Status is 1 from the no-argument constructor and 2 when a value was given, even a null one.
     */
    val status: Int

    val value: T?

    constructor() : super() {
        status = 1
        value = null
    }

    constructor(value: T?) : super() {
        status = 2
        this.value = value
    }
}
