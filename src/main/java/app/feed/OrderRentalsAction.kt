/*
 * Saves a new order for the rentals preference, keeping the current filter, with the same Start
 * and Success reporting as the filter change.
 */
package app.feed

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.onStart

class OrderRentalsAction(
    private val viewModel: RentalsPreferenceViewModel,
    private val order: RentalsPreference.Order
) {

    suspend operator fun invoke() {
        // Skipped while no load has posted a non-null preference; the current filter comes from
        // it.
        viewModel.preferenceState.value?.let {
            val preference = it.first
            if (preference != null) {
                val rentalsPreference = RentalsPreference(preference.filter, order)
                // Collecting keeps this coroutine running until the save flow completes.
                viewModel.setRentalsPreference.setRentalsPreference(rentalsPreference)
                        .onStart { viewModel.preferenceState.postValue(Pair(preference, CoroutineState.Start)) }
                        .collect { data ->
                            viewModel.preferenceState.postValue(Pair(data as RentalsPreference?, CoroutineState.Success))
                        }
            }
        }
    }
}
