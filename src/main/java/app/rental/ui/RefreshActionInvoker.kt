package app.rental.ui

/**
 * The rentals list footer's retry tap: runs the retry of the footer holder's last page error
 * (set by its ObserverDispatcher); nothing happens while there is no error.
 */
class RefreshActionInvoker(private val holder: RefreshViewHolder) : suspend (Any?) -> Any? {
    override suspend fun invoke(click: Any?): Any? {
        holder.lastError?.retry?.invoke()
        return Unit
    }
}
