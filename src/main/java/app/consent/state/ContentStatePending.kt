package app.consent.state

/**
 * The consent event content has not been loaded yet; the content body shows a spinner for it.
 */
object ContentStatePending : ContentState {
    override fun toString(): String = "Pending"
}
