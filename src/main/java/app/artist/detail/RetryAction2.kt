/*
 * Callback on the fragment's view model. Kind 0 calls closeEvent only while the UI state is Error.
 * Every other kind resets the load state to Refreshing when the refresh flag is true, and to
 * Initializing otherwise.
 */
package app.artist.detail

import app.artist.ui.LoadState2

internal class RetryAction2(
    private val fragment: ArtistFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (fragment.viewModel.uiStateFlow.value.state == LoadState2.Error) {
                    fragment.viewModel.closeEvent()
                }
            }

            else -> {
                // A null or false refresh flag both lead to Initializing.
                val currentState = fragment.viewModel.uiStateFlow.value
                fragment.viewModel.setLoadState(
                    if (currentState.refresh == true) LoadState2.Refreshing else LoadState2.Initializing
                )
            }
        }
    }
}
