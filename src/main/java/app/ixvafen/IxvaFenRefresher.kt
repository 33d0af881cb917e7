/*
 * With callbackId 0 this asks the view model to refresh. With any other id it sets the load state
 * to Refreshing when the current screen state's refreshing flag is true. When that flag is false
 * or null it sets Initializing.
 */
package app.ixvafen

import app.comic.state.LoadState2
import app.comic.state.ScreenState

internal class IxvaFenRefresher(
    private val fragment: ComicCollectionsFragment,
    private val callbackId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (callbackId) {
            0 -> fragment.viewModel.refresh()
            else -> {
                val state = if ((fragment.viewModel.screenState.value as ScreenState).refreshing == true) {
                    LoadState2.Refreshing
                } else {
                    LoadState2.Initializing
                }
                fragment.viewModel.setLoadState(state)
            }
        }
    }
}
