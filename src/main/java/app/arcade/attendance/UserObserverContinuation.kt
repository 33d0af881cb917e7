/*
 * Selects by device UUID, then observes the result so that each selection is stored and published
 * as home data paired with the given user.
 */
package app.arcade.attendance

import app.artist3.getDeviceUuid
import androidx.lifecycle.Observer
import com.lorvarix.library.data.core.user.User

suspend fun HomeFragment.UserObserverContinuation(user: User) {
    viewModel.select(requireContext().getDeviceUuid())
    // Removing first keeps repeated calls from stacking observers on the same owner.
    viewModel.mutableResult().removeObservers(viewLifecycleOwner)
    viewModel.mutableResult().observe(viewLifecycleOwner, Observer { selection ->
        viewModel.userSelection = selection
        viewModel.homeData().value = HomeData(user, selection)
    })
}
