package app.callback

/**
 * Callback of a bound list item: the event that triggered it (a click), the item bound at that
 * time and its adapter position.
 */
fun interface ItemBindingHelper<T> {
    operator fun invoke(event: Unit, item: T, position: Int)
}
