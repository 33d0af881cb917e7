package app.calendar4

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    val state: CalendarUiState
) {

    suspend fun emit(collector: FlowCollector<Triple<*, *, *>>) {
        // Emits date, preference and genre id as one Triple, in that order (the calendar kind of
        // ExploreComicsFetcher reads them so).
        collector.emit(Triple(state.date, state.preference, state.genreId))
    }
}
