/*
 * Keeps the explore-detail preference in a state flow and announces changes on a shared event
 * flow. Until observePreference stores a non-null preference, setFilter and setOrder do nothing.
 * Each change saves a modified copy and passes every value the save emits to
 * PreferenceFlowCollector, whose mode picks the state update and the event.
 */
package explore.detail

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference
import com.lorvarix.library.domain.explore.detail.SetExploreDetailPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ExploreDetailViewModel2(
    setExploreDetailPreference: SetExploreDetailPreference,
    getExploreDetailPreference: GetExploreDetailPreference
) : ExploreDetailPreferenceViewModel() {

    internal val state = MutableStateFlow(UiModel(null, null))

    override val uiState: StateFlow<UiModel> = state

    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and an
     * event sent while none is subscribed is lost.
     */
    internal val eventChannel: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    override val eventFlow: SharedFlow<UiEvent> = eventChannel

    override fun setFilter(filter: ExploreDetailPreference.Filter) {
        viewModelScope.launch {
            val oldPreference = uiState.value.preference
            // Skips the save when nothing is loaded or the filter is unchanged; a failed save is
            // swallowed, leaving state and events untouched.
            if (oldPreference != null && oldPreference.filter != filter) {
                setPreference.setPreference(oldPreference.copy(filter = filter))
                    .catch { }
                    .collect(PreferenceFlowCollector(this@ExploreDetailViewModel2,mode = 1))
            }
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            eventChannel.emit(RefreshRequest)
        }
    }

    private val setPreference: SetExploreDetailPreference = setExploreDetailPreference

    private val getPreference: GetExploreDetailPreference = getExploreDetailPreference

    override fun observePreference() {
        viewModelScope.launch {
            getPreference()
                .catch {
                    // A failed read still marks the state Initialized, with a newly constructed
                    // preference, so the setters have a value to copy.
                    val default = ExploreDetailPreference()
                    state.emit(state.value.copy(state = PreferenceState.Initialized, preference = default))
                }
                .collect(PreferenceFlowCollector(this@ExploreDetailViewModel2,mode = 0))
        }
    }

    override fun setOrder(order: ExploreDetailPreference.Order) {
        viewModelScope.launch {
            val oldPreference = uiState.value.preference
            if (oldPreference != null && oldPreference.order != order) {
                // Mode 2 takes the collector's else branch, so the saved value is reported as an
                // order change.
                setPreference.setPreference(oldPreference.copy(order = order))
                    .catch { }
                    .collect(PreferenceFlowCollector(this@ExploreDetailViewModel2, mode = 2))
            }
        }
    }
}
