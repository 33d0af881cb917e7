/*
 * Builds the error view's callbacks. Mode 0 is a retry that only acts when the device is online or
 * there is no context. It reloads content from Error, refreshes it from Initialized, and always
 * reloads the ADULT promotion page. Any other mode returns the fragment's activity, or null.
 */
package app.comic.detail

import app.home7.HomeTab
import app.util7.isOnline
import explore.detail.LoadState2

class ErrorActionHandler(private val fragment: HomeFragment, private val mode: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val context = fragment.context
                // Retries when there is no context to check or the device is online.
                if (context != null && !context.isOnline) return Unit
                // Load states other than Error and Initialized leave the content untouched, but
                // the promotion page still reloads.
                when (fragment.contentViewModel.uiState().value.state) {
                    LoadState2.Error -> fragment.contentViewModel.load()
                    LoadState2.Initialized -> fragment.contentViewModel.refresh()
                    else -> {}
                }
                fragment.promotionViewModel.value.loadPage(HomeTab.ADULT, fragment.server)
                return Unit
            }
            else -> return fragment.activity
        }
    }
}
