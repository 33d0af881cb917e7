/*
 * Builds callbacks that either initialize the comic view model with the device info or log it in.
 */
package episode.list

import device.readDeviceInfo

fun EpisodeAutoScrollFragment.ViewerInitAction(): () -> Unit {
    return { comicViewModel.initialize(requireContext().readDeviceInfo()) }
}

fun EpisodeAutoScrollFragment.ViewerLoginAction(): (() -> Unit) {
    return { comicViewModel.login() }
}
