/*
 * Loads the stored rentals preference into the view model's preferenceState.
 */
package app.feed

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.onStart

class LoadRentalsAction(private val viewModel: RentalsPreferenceViewModel) {

    suspend operator fun invoke() {
        // Start carries a null preference, so the filter and order actions do nothing until a
        // value arrives as Success.
        viewModel.getRentalsPreference()
                .onStart { viewModel.preferenceState.postValue(Pair(null, CoroutineState.Start)) }
                .collect { data ->
                    viewModel.preferenceState.postValue(Pair(data as RentalsPreference?, CoroutineState.Success))
                }
    }
}
