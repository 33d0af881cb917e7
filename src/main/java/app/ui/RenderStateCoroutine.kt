/*
 * Applies one UiModel to the download dialog fragment's views. It sets up the toolbar once, shows
 * the message, rebinds the download button to the model's url, attaches an error action, and shows
 * at most one of the loading, content, empty and retry views. Every view access goes through the
 * nullable binding, so a render after the views are gone changes no views.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.download3.LoadState
import app.download3.UiModel
import app.flow.throttleFirst
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import app.flow.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RenderStateCoroutine(private val get: DownloadDialogFragment) {
    /**
     * Kept across renders so each render can cancel the previous button subscription; otherwise
     * older collectors would keep launching with a stale url.
     */
    private var clickJob: Job? = null

    suspend operator fun invoke(model: UiModel) {
        get.binding?.includeToolbar?.let {
            val defaultToolbar = it.defaultToolbar
            // The tag marks a toolbar that has already been set up
            if (defaultToolbar.tag == null) {
                defaultToolbar.tag = true
                get.setToolbar(defaultToolbar)
                get.getActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
            // The title is set on every render, even when the toolbar was already set up.
            get.setTitleOrResource(get.getString(2132017594), null)
        }
        // A null message clears the text instead of leaving the previous one.
        get.binding?.message?.text = model.message ?: ""
        // The old job is cancelled before a new one is launched in the fragment's lifecycleScope,
        // so at most one click collector from this renderer is active.
        get.binding?.downloadButton?.let { button ->
            clickJob?.cancel()
            clickJob = button.clicks().throttleFirst(1000L)
                .onEach(DownloadButtonClickCoroutine(get, model.url)::invoke)
                .launchIn(get.lifecycleScope)
        }
        // The listener is attached only when there is an error; a later model without one leaves
        // the earlier listener in place.
        if (model.error != null) {
            get.binding?.errorView?.setOnActionClickListener(DialogActionListener(get, 2))
        }
        // Idle hides all four views, and each other listed state shows only its own. Any state not
        // listed leaves visibility as it was.
        when (model.state) {
            LoadState.Idle -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            LoadState.Empty -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.VISIBLE
                get.binding?.retryView?.visibility = View.GONE
            }

            LoadState.Content -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.VISIBLE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            LoadState.Loading -> {
                get.binding?.loadingView?.visibility = View.VISIBLE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            // Error shows retryView; errorView only received its listener above.
            LoadState.Error -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }
}
