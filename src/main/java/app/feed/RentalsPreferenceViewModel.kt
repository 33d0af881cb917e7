/*
 * Keeps the rentals preference with its load state and runs the load, filter and order actions,
 * each in its own viewModelScope coroutine. Filter and order read the shared pair's preference, so
 * they act only after refresh has delivered one.
 */
package app.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.domain.comic.rental.GetRentalsPreference
import com.lorvarix.library.domain.comic.rental.SetRentalsPreference
import kotlinx.coroutines.launch

class RentalsPreferenceViewModel(
    locale: LocaleSettings,
    val setRentalsPreference: SetRentalsPreference,
    val getRentalsPreference: GetRentalsPreference
) :
    RentalsFilterViewModel() {

    /**
     * First is the preference (null while the first load starts), second Start or Success; the
     * actions post to it.
     */
    val preferenceState = MutableLiveData<Pair<RentalsPreference?, CoroutineState>>()

    private val preferenceStateView = preferenceState

    override fun getRentals(): MutableLiveData<Pair<RentalsPreference?, CoroutineState>> = preferenceStateView

    override fun refresh() {
        viewModelScope.launch { LoadRentalsAction(this@RentalsPreferenceViewModel)() }
    }

    override fun setFilter(filter: RentalsPreference.Filter) {
        viewModelScope.launch { FilterRentalsAction(this@RentalsPreferenceViewModel, filter)() }
    }

    override fun setOrder(order: RentalsPreference.Order) {
        viewModelScope.launch { OrderRentalsAction(this@RentalsPreferenceViewModel, order)() }
    }
}
