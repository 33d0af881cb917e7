/*
 * Feeds each preference from a use-case flow into GenreDetailViewModel2. Kind 0 replaces the state
 * with an Initialized model; other kinds keep the current initialization state, store the
 * preference and emit a change event.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * @param kind 0: initialization, 1: change filter, 2: change order
 */
class PreferenceCollector(
    private val viewModel: GenreDetailViewModel2,
    private val kind: Int,
) : FlowCollector<GenreDetailPreference> {

    override suspend fun emit(value: GenreDetailPreference) {
        return when (kind) {
            0 -> viewModel.initialState.emit(UiModel(InitializationState.Initialized, value))
            else -> collectPreference(value)
        }
    }

    suspend fun collectPreference(preference: GenreDetailPreference) {
        val state = viewModel.state.value.state
        viewModel.state.emit(UiModel(state, preference))

        // Every kind other than 1 yields an order-change event.
        val event = when (kind) {
            1 -> PreferenceFilterChange(preference)
            else -> PreferenceOrderChange(preference)
        }
        viewModel.eventChannel.emit(event)
    }
}
