/*
 * Supplies the paging footer row, which shows a progress indicator while a page loads and a retry
 * button after a load error. onCreateViewHolder inflates the footer layout, binds its two required
 * views and pairs them with onRetry in a RetryViewHolder. onBindViewHolder then sets the
 * visibility of each view from the current LoadState.
 */
package app.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.viewbinding.ViewBindings
import app.coroutine.NoArgFunction
import com.google.android.material.progressindicator.CircularProgressIndicator

class LoadStateFooterAdapter(val onRetry: NoArgFunction) : LoadStateAdapter<RetryViewHolder>() {
    override fun onBindViewHolder(holder: RetryViewHolder, loadState: LoadState) {
        holder.binding.apply {
            (this.progressIndicator as CircularProgressIndicator).visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            val retryView = this.retryButton as View
            // For LoadState.NotLoading both the indicator and the retry button are GONE.
            retryView.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            // A new listener is set on every bind; it casts the holder to RetryViewHolder and
            // runs its retryAction.
            retryView.setOnClickListener(RetryClickListener(holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetryViewHolder {
        // The retry view is looked up first and the indicator second. missingId holds the id of
        // the lookup in progress, so when either view is absent, the thrown NullPointerException
        // names that view's resource.
        val view = LayoutInflater.from(parent.context).inflate(2131558657, parent, false)
        var missingId = 2131363168
        val retryView = ViewBindings.findChildViewById<View>(view, 2131363168)
        if (retryView != null) {
            missingId = 2131363981
            val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, 2131363981)
            if (indicator != null) {
                val binding = LoadStateFooterBinding(view as ConstraintLayout, retryView, indicator)
                return RetryViewHolder(binding, onRetry)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
