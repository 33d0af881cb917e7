package app.calendar4

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    val state: CalendarUiState
) {

    suspend fun emit(collector: FlowCollector<Triple<*, *, *>>) {
        // Emits genre, preference and comics error as one Triple, in that order.
        collector.emit(Triple(state.genreId, state.preference, state.error))
    }
}
