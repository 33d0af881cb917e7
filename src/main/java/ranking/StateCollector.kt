package ranking

import app.calendar.EventCollector

/**
 * Suspends for as long as the flow emits. Each event is passed to EventCollector.
 */
internal suspend fun SearchFragment2.collectState() {
                resultsViewModel.events.collect(EventCollector<Any?>(this@collectState, 15))
            }
