/*
 * Feeds the view model's event flow into a ViewEventCollector until the flow ends or is cancelled.
 */
package app.splash

import app.ixvafen.ViewEventCollector

class SplashCollectJob(
    val fragment: SplashFragment,
) {
    suspend fun collect() {
        val flow = fragment.viewModel.eventFlow
        val collector = ViewEventCollector(fragment, 5)
        flow.collect(collector)
    }
}
