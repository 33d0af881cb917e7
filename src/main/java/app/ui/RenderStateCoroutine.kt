package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.download.DownloadState
import app.download3.UiModel
import app.flow.throttleFirst
import app.toolbar.getActionBar
import app.toolbar.setTitleOrResource
import app.toolbar.setToolbar
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RenderStateCoroutine(private val get: DownloadDialogFragment) {
    suspend operator fun invoke(model: UiModel) {
        get.binding?.includeToolbar?.let {
            val defaultToolbar = it.defaultToolbar
            // The tag marks a toolbar that has already been set up
            if (defaultToolbar.tag == null) {
                defaultToolbar.tag = true
                get.setToolbar(defaultToolbar)
                get.getActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
            get.setTitleOrResource(get.getString(2132017594), null)
        }
        get.binding?.message?.text = model.message ?: ""
        get.binding?.downloadButton?.let { button ->
            button.clicks().throttleFirst(1000L)
                .onEach(DownloadButtonClickCoroutine(get, model.url)::invoke)
                .launchIn(get.lifecycleScope)
        }
        if (model.error != null) {
            get.binding?.errorView?.setOnActionClickListener(DialogActionListener(get, 2))
        }
        when (model.state) {
            DownloadState.IDLE -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            DownloadState.EMPTY -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.VISIBLE
                get.binding?.retryView?.visibility = View.GONE
            }

            DownloadState.CONTENT -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.VISIBLE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            DownloadState.LOADING -> {
                get.binding?.loadingView?.visibility = View.VISIBLE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.GONE
            }

            DownloadState.ERROR -> {
                get.binding?.loadingView?.visibility = View.GONE
                get.binding?.contentView?.visibility = View.GONE
                get.binding?.emptyView?.visibility = View.GONE
                get.binding?.retryView?.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }
}
