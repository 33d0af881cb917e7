/*
 * Collects the screen state and, on each value, brings the fragment's views in line with it. Setup
 * steps are guarded, so the toolbar, item decorations, adapter, collectors and refresh listener
 * are each set up once per view. Titles, the error view listener and the applied state are updated
 * on every emission.
 */
package app.ixvafen

import androidx.lifecycle.lifecycleScope
import app.animation.SpacingItemDecoration2
import app.comic.state.ScreenState
import app.coroutine.NoArgFunction
import app.paging2.collectLoadStates
import app.paging2.resetAndSubmit
import app.paging2.withRetryFooter
import app.widget.RecyclerViewDividers
import androidx.paging.PagingData
import com.lorvarix.library.data.core.comic.Comic
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun uiStateObserverCoroutine(fragment: ComicCollectionsFragment) = (fragment.viewModel.screenState as StateFlow<ScreenState>).collectLatest { value ->
    fragment.binding?.uiState?.defaultToolbar?.run {
        // The toolbar's tag marks it as already installed, so setToolbar and the up button run
        // only once per toolbar view.
        if (tag == null) {
            tag = true
            run {
                fragment.setToolbar(this)
                fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
        }
        val title = value.title
        fragment.setTitleOrResource(
            title = if (!title.isNullOrEmpty()) {
                fragment.getString(app.view.R.string.artist_comics_screen_toolbar_title_text, title)
            } else {
                ""
            },
            titleRes = null,
        )
    }

    fragment.binding?.recyclerView?.run {
        // Checking the decoration count stops each emission from adding another spacing decoration
        // and divider.
        if (itemDecorationCount < 1) {
            addItemDecoration(
                SpacingItemDecoration2(
                    fragment.resources,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                    app.view.R.dimen.comics_fixed_width_comic_horizontal_padding,
                ),
            )

            RecyclerViewDividers.addDivider(
                recyclerView = this,
                resources = fragment.resources,
                drawable = app.view.R.drawable.shape_horizontal_divider_on_surface2,
                orientation = 0,
            )
        }
        // The adapter is built only once per RecyclerView. fragment.server must be non-null at
        // that point, or the !! throws.
        if (adapter == null) {
            val pagingAdapter = ComicPagingAdapter(
                server = fragment.server!!,
                lifecycleOwner = fragment.viewLifecycleOwner,
                episodesCallback = IxvaFenCallback(fragment, 0),
                episodeCallback = IxvaFenCallback(fragment, 1),
                actionCallback = IxvaFenCallback(fragment, 2),
            )
            // The RecyclerView gets the wrapped adapter with the retry footer, not the paging
            // adapter itself.
            adapter = pagingAdapter.withRetryFooter(fragment.viewLifecycleOwner, NoArgFunction {
                // The footer's retry button retries the adapter's failed load.
                pagingAdapter.retry()
                Unit
            })

            // Any collector left from an earlier adapter is cancelled before primaryJob is
            // replaced. Callback 3 maps the empty flag to a load state, and callback 4 reports
            // errors.
            fragment.primaryJob?.cancel()
            fragment.primaryJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                pagingAdapter.collectLoadStates(
                    setLoadingAction = NoArgFunction(IxvaFenRefresher(fragment, 1)),
                    setEmptyAction = IxvaFenCallback(fragment, 3),
                    setErrorAction = IxvaFenCallback(fragment, 4),
                )
            }

            fragment.secondaryJob?.cancel()
            // Both jobs run in the view lifecycle scope, so they stop when the fragment's view is
            // destroyed.
            fragment.secondaryJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Each PagingData is handed to the adapter's resetAndSubmit.
                fragment.viewModel.viewEvents.collect { pagingAdapter.resetAndSubmit(it as PagingData<Comic>) }
            }
        }
    }

    fragment.binding?.refreshLayout?.run {
        // Tag true stops the refresh listener from being set again on each emission.
        if (tag != true) {
            tag = true
            setOnRefreshListener(IxvaFenRefresher(fragment, 0)::invoke)
        }
    }

    // A new refresher with id 0 is set on every emission, so the error view's action always
    // triggers a refresh.
    fragment.binding?.errorView?.setOnActionClickListener(IxvaFenRefresher(fragment, 0))

    // The state is applied last, after the adapter and listeners above are in place.
    fragment.applyState(value.state)
}
