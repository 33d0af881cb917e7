/*
 * Loads the tag detail preference into a StateFlow of UiModel and saves order and filter changes
 * through the set use case. Each saved change is also announced on a separate effects flow. The
 * preference starts as null, so setOrder and setFilter do nothing until refresh has delivered a
 * value. clearFilters leaves the stored preference alone and only emits a RefreshRequest effect.
 */
package app.comment

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference
import com.lorvarix.library.domain.tag.detail.SetTagDetailPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TagDetailViewModel3(
    private val setTagDetailPreference: SetTagDetailPreference,
    private val getTagDetailPreference: GetTagDetailPreference,
) : TagFilterViewModel() {

    /**
     * Both fields start null, so every setter call made before the first refresh result is
     * skipped.
     */
    private val _state = MutableStateFlow(UiModel(null, null))
    val state: StateFlow<UiModel> = _state

    /**
     * There is no replay and no buffer, so an effect emitted while nobody collects is lost, and
     * emit waits for the current collectors to take it.
     */
    private val _effects = MutableSharedFlow<Any>()
    val effects: SharedFlow<Any> = _effects

    private var refreshJob: Job? = null

    override fun refresh() {
        // Each call starts another collection; the earlier one is cancelled first.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val response = getTagDetailPreference()
            // Only failures from the loading flow reach this catch, and they publish a default
            // TagDetailPreference as Initialized instead of an error.
            response.catch {
                // Fall back to the default preference when loading fails.
                _state.emit(UiModel(InitState.Initialized, TagDetailPreference()))
            }.collect { preference ->
                _state.emit(UiModel(InitState.Initialized, preference as TagDetailPreference))
            }
        }
    }

    override fun getOrderFlow(): StateFlow<UiModel> {
        return state
    }

    override fun getFilterFlow(): SharedFlow<Any> {
        return effects
    }

    override fun setOrder(order: TagDetailPreference.Order) {
        viewModelScope.launch {
            val oldPreference = _state.value.preference
            // The setter skips the save when nothing is loaded or the order is unchanged. For
            // example, choosing the current order writes nothing and emits no effect.
            if (oldPreference != null && oldPreference.order != order) {
                val preference = oldPreference.copy(order = order)
                val response = setTagDetailPreference.setTagDetailPreference(preference)
                // A failed save is swallowed and leaves the state as it was. Each item the save
                // flow emits triggers one state update and one effect.
                response.catch { }.collect {
                    // This keeps the current load state and replaces only the preference.
                    _state.emit(UiModel(_state.value.state, preference))
                    _effects.emit(PreferenceOrderChange(preference))
                }
            }
        }
    }

    override fun setFilter(filter: TagDetailPreference.Filter) {
        viewModelScope.launch {
            val oldPreference = _state.value.preference
            // The filter setter uses the same guard as setOrder, comparing the filter field
            // instead of the order.
            if (oldPreference != null && oldPreference.filter != filter) {
                val preference = oldPreference.copy(filter = filter)
                val response = setTagDetailPreference.setTagDetailPreference(preference)
                response.catch { }.collect {
                    _state.emit(UiModel(_state.value.state, preference))
                    _effects.emit(PreferenceFilterChange(preference))
                }
            }
        }
    }

    override fun clearFilters() {
        viewModelScope.launch {
            // This call does not reset the filter in the preference; it only asks collectors of
            // effects to refresh.
            _effects.emit(RefreshRequest)
        }
    }

}
