/*
 * Emits a UiModel2's tag labels and preference to the collector as one pair.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<String?, TagDetailPreference?>>.stateEventMapper(state: UiModel2) {
    emit(Pair(state.tagLabels, state.preference))
}
