package app.genre.detail2

import kotlinx.coroutines.flow.FlowCollector

// Emits the state's genre id paired with its preference.
internal class EventEmitter(private val state: UiModel2) {
    suspend fun run(channel: FlowCollector<Any?>) {
        // Genre id comes first and preference second, so receivers must unpack them in that order.
        channel.emit(Pair(state.genreId, state.preference))
    }
}
