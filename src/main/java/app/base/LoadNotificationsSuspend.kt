/*
 * Collects this adapter's load states, using the mode-1 state action and two fragment observers
 * built with modes 1 and 2.
 */
package app.base

import app.coroutine.NoArgFunction
import app.paging2.collectLoadStates

suspend fun NotificationsAdapter.loadNotifications(input: ListFragment) =
    collectLoadStates(
        NoArgFunction(NotificationsStateAction(
            input, 1
        )), NotificationsObserver(
            input, 1
        ), NotificationsObserver(
            input, 2
        )
    )
