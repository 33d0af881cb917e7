/*
 * Dispatches on mode. Mode 0 takes a Notification, shows it only if unread, then always dismisses
 * it. Mode 1 maps true to Empty and false to Initialized. Every other mode reports a Throwable. A
 * wrong argument type throws a ClassCastException.
 */
package app.base

import app.util7.LoadState2
import com.lorvarix.library.data.core.notifications.Notification

class NotificationsObserver(val host: ListFragment, val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(any: Any?) = when(mode) {
        0 -> (any as Notification).let {
            when {
                !it.read -> host.viewModel.showNotification(it)
            }
            host.viewModel.dismissNotification(it)
        }
        1 -> host.viewModel.updateState((any as Boolean).let {
            when {
                it -> LoadState2.Empty
                else -> LoadState2.Initialized
            }
        })
        else -> host.viewModel.showError(any as Throwable)
    }
}
