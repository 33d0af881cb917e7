package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvarix.ui.challenge.general.view.ChallengeView

/**
 * A pull on a challenge list loads its first page again (page 0 replaces the list). Before the
 * genres have come the screen's filter can't be built (its getter throws): the pull then only
 * stops spinning.
 */
class ChallengeRefreshListener(private val view: ChallengeView) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        try {
            view.loadPage(0)
        } catch (e: IllegalStateException) {
            view.hideLoading()
        }
    }
}
