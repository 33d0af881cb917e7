package comic.search.ui

import android.view.View

/**
 * Click on the search list footer: retries the failed load the holder keeps (kind 4 of
 * app.ui.empty.ClickListener, moved here unchanged).
 */
class SearchRetryClickListener(val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ObservingViewHolder).error?.retry?.invoke()
    }
}
