/*
 * Feeds the view model's notifications flow into an EventCollector for this adapter.
 */
package app.base

import app.calendar.EventCollector

suspend fun NotificationsAdapter.observeNotifications(input: ListFragment) =
    input.viewModel.notifications.collect(EventCollector(this, 7))
