/*
 * Saves a new filter for the rentals preference, keeping the current order, and reports the save
 * through the view model's preferenceState.
 */
package app.feed

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.onStart

class FilterRentalsAction(
    private val viewModel: RentalsPreferenceViewModel,
    private val filter: RentalsPreference.Filter
) {

    suspend operator fun invoke() {
        val value = viewModel.preferenceState.value

        // Nothing runs until a load has posted a non-null preference, whose order is needed.
        value?.let {
            val preference = it.first
            if (preference != null) {
                val rentalsPreference = RentalsPreference(filter, preference.order)
                // Start re-posts the old preference while saving; each stored value then arrives
                // as Success.
                viewModel.setRentalsPreference.setRentalsPreference(rentalsPreference)
                        .onStart { viewModel.preferenceState.postValue(Pair(preference, CoroutineState.Start)) }
                        .collect { data ->
                            viewModel.preferenceState.postValue(Pair(data as RentalsPreference?, CoroutineState.Success))
                        }
            }
        }
    }
}
