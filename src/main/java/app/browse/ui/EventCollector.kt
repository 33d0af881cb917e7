/*
 * Suspends while passing every view model event to an EventCollector for this fragment.
 */
package app.browse.ui

internal suspend fun TagSearchFragment.collectEvents() {
    viewModel.events.collect(app.events3.EventCollector(this, 9))
}
