package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies collected preferences to [ExploreDetailViewModel2].
 * Mode 0 marks the state as initialized, also for a null (uncached) preference; mode 1 reports a
 * filter change, any other mode an order change, both with the preference the save returned.
 */
internal class PreferenceFlowCollector(
    val viewModel: ExploreDetailViewModel2,
    val mode: Int
) : FlowCollector<ExploreDetailPreference?> {

    override suspend fun emit(value: ExploreDetailPreference?) {
        when (mode) {
            // Initialized is set in the same copy as the preference, so observers never see
            // Initialized alongside an older preference.
            0 -> viewModel.state.emit(
                viewModel.state.value.copy(state = PreferenceState.Initialized, preference = value)
            )

            // The state is written before the event, so event handlers reading uiState already see
            // the new preference.
            1 -> {
                viewModel.state.emit(viewModel.state.value.copy(preference = value))
                viewModel.eventChannel.emit(PreferenceFilterReady(value!!))
            }

            else -> {
                viewModel.state.emit(viewModel.state.value.copy(preference = value))
                viewModel.eventChannel.emit(PreferenceOrderReady(value!!))
            }
        }
    }
}
