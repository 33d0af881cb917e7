package explore.detail

import androidx.lifecycle.ViewModel
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The explore detail filter sheet's view model: the stored filter and order and the events that
 * report their changes.
 */
abstract class ExploreDetailPreferenceViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiModel>

    abstract val eventFlow: SharedFlow<UiEvent>

    abstract fun setFilter(filter: ExploreDetailPreference.Filter)

    abstract fun refresh()

    abstract fun observePreference()

    abstract fun setOrder(order: ExploreDetailPreference.Order)
}
