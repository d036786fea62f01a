package app.faq

class ResultState {

    companion object Instances {
        init {
            // An instance is built when the class is loaded and not kept
            ResultState()
        }
    }

    /**
     * Status is 1 from the no-argument constructor, 2 when only a value was given (even a null one),
     * else the status given.
     */
    val status: Int

    val value: Any?

    constructor() {
        status = 1
        value = null
    }

    constructor(value: Any?) {
        status = 2
        this.value = value
    }

    constructor(status: Int, value: Any?) {
        this.status = status
        this.value = value
    }
}
