/*
 * Footer for a paged list that shows a progress indicator while loading, and an error icon with a
 * tappable refresh area after an error. Each bind cancels the holder's previous click job, kept in
 * a map, and starts a new throttled click collector in the holder owner's lifecycle scope. A click
 * calls the holder's retry callback only if the state bound at that time was an error.
 * onCreateViewHolder inflates the layout and passes this adapter's owner and retry callback into
 * each holder.
 */
package app.paging2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NoArgFunction
import app.flow.throttleFirst
import app.ui.binding.LoadingIndicatorBindingBase
import app.flow.clicks
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadStateFooterAdapter(private val lifecycleOwner: LifecycleOwner, private val retryCallback: NoArgFunction): LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps one click job per holder; keys are held weakly, so the map alone does not keep a
     * holder alive.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val vh = holder as LoadStateViewHolder
        when (loadState) {
            is LoadState.Loading -> {
                vh.progressIndicator.isVisible = true
                vh.errorIcon.isInvisible = true
                vh.refreshView.isVisible = false

            }
            is LoadState.Error -> {
                vh.progressIndicator.isInvisible = true
                vh.errorIcon.isVisible = true
                vh.refreshView.isVisible = true
            }
            is LoadState.NotLoading -> {
            }
        }
        // Clicks on the refresh view are throttled to one per second
        clickJobs.remove(vh)?.cancel()
        // The loadState captured here decides whether clicks act, so a holder bound while Loading
        // ignores taps until it is bound again with an error.
        clickJobs[vh] = vh.refreshView.clicks().throttleFirst(1000L).onEach {
            if (loadState is LoadState.Error) {
                vh.actionCallback()
            }
        }.launchIn(vh.owner.lifecycleScope)

    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val binding = LoadingIndicatorBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return LoadStateViewHolder(binding, lifecycleOwner, retryCallback)
    }
}
