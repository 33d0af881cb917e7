package app.product

import android.view.View

/**
 * Click on the load-state footer's retry button: runs the holder's retryAction (kind 0 of
 * ActionClickListener, moved here unchanged).
 */
class RetryClickListener(val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as RetryViewHolder).retryAction.invoke()
    }
}
