package faqdata

/** The statuses of the FAQ screen's ResultState. */
object FAQState {
    /** The list to show is handed over and still has to be filled. */
    const val INITIAL_STATE = 0
}
