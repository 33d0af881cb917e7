package app.error

/**
 * The count state when no episode list is chosen: nothing is counted and the button stays
 * disabled.
 */
object NoneSelection : CountedState() {
    override fun isEnabled(): Boolean = false
}
