package ranking

import app.calendar.EventCollector

/**
 * Suspends for as long as the flow emits. Each event is passed to EventCollector.
 */
private suspend fun SearchFragment2.collectState() {
                resultsViewModel.eventFlow().collect(EventCollector(this@collectState, 15))
            }
