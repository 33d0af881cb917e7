/*
 * Keeps the genre detail screen's UiModel in a StateFlow and sends GenreBase events through a
 * shared flow. setFilter and setOrder write an updated preference through the set use case and
 * hand each result to PreferenceCollector, which stores it and emits a change event. clearFilters
 * loads the stored preference and marks the model Initialized. The state starts with a null
 * preference, so setFilter and setOrder do nothing until clearFilters has filled it.
 */
package app.genre.detail2

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import com.lorvarix.library.domain.genre.detail.GetGenreDetailPreference
import com.lorvarix.library.domain.genre.detail.SetGenreDetailPreference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GenreDetailViewModel2(
    private val setPreferenceUseCase: SetGenreDetailPreference,
    private val getPreferenceUseCase: GetGenreDetailPreference,
) : GenreDetailViewModelBase() {

    val initialState: MutableStateFlow<UiModel> =
        MutableStateFlow(UiModel(null, null))

    val state = initialState
    override fun getUiState() = state
    /**
     * Created with no replay or buffer, so emit suspends until current subscribers take the value,
     * and an event sent with no subscriber is dropped.
     */
    val eventChannel = MutableSharedFlow<GenreBase>()
    override fun getEvents() = eventsValue
    private val eventsValue = eventChannel

    override fun setFilter(filter: GenreDetailPreference.Filter) {
        viewModelScope.launch {
            val preference = state.value.preference
            // Skips the write, and so any event, when no preference is loaded yet or the value is
            // unchanged.
            if ((preference != null) && (preference.filter != filter)) {
                setPreferenceUseCase.setGenreDetailPreference(preference.copy(filter = filter))
                    .catch { }
                    .collect(PreferenceCollector(this@GenreDetailViewModel2, 1) as FlowCollector<Any?>)
            }
        }
    }

    override fun setOrder(order: GenreDetailPreference.Order) {
        viewModelScope.launch {
            val preference = state.value.preference
            if ((preference != null) && (preference.order != order)) {
                setPreferenceUseCase.setGenreDetailPreference(preference.copy(order = order))
                    .catch { }
                    .collect(PreferenceCollector(this@GenreDetailViewModel2, 2) as FlowCollector<Any?>)
            }
        }
    }

    override fun clearFilters() {
        viewModelScope.launch {
            getPreferenceUseCase().catch {
                // A failed load falls back to a default preference, so the model still becomes
                // Initialized.
                initialState.emit(UiModel(InitializationState.Initialized, GenreDetailPreference()))
            }.collect(PreferenceCollector(this@GenreDetailViewModel2, 0) as FlowCollector<Any?>)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            eventChannel.emit(Refresh)
        }
    }
}
