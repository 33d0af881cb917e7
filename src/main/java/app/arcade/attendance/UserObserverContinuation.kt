package app.arcade.attendance

import app.artist3.getDeviceUuid
import app.recentbooks.ObserverAdapter
import com.lorvarix.library.data.core.user.User

suspend fun HomeFragment.UserObserverContinuation(user: User) {
    viewModel.select(requireContext().getDeviceUuid())
    // Every emitted selection is stored on the view model and paired with the user in homeData.
    viewModel.mutableResult().observe(viewLifecycleOwner, ObserverAdapter { selection ->
        viewModel.userSelection = selection
        viewModel.homeData().value = HomeData(user, selection)
    })
}
