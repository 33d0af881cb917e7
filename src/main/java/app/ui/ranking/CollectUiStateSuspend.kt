/*
 * Renders each UI model of the genres screen. One-time setup of the toolbar, grid, adapter and
 * refresh listener is guarded by view tags, the decoration count and a null adapter, so repeated
 * emissions don't stack duplicates. After that, every emission shows the current view state and
 * may scroll to the chosen genre. Each block reads binding2 again, so a null binding skips that
 * block.
 */
package app.ui.ranking

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.GridSpacingItemDecoration
import app.artist3.DeviceUtils2
import app.genres.GenresViewState
import app.paging2.collectLoadStates
import app.paging2.withRetryFooter
import app.util2.MathUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ranking.ComicAdapter
import views.ViewUtils

internal class CollectUiStateSuspend(private val fragment: GenresFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.stateViewModel.uiState().collectLatest { uiModel ->
            fragment.binding2?.run {
                toolbarBinding?.defaultToolbar?.let {
                    // The tag marks the toolbar as installed, but the title below is set again on
                    // every emission.
                    if (it.tag == null) {
                        it.tag = true
                        fragment.setToolbar(it)
                        fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    }
                    fragment.setTitleOrResource(fragment.getString(R.string.lorvarix_opensource_licenses_title), null)
                }
            }

            fragment.binding2?.recyclerView?.let {
                // The decoration count works as the "grid already built" flag, and a second
                // decoration would double the spacing.
                if (it.itemDecorationCount < 1) {
                    var columnCount = MathUtils.columnCount(
                        fragment.resources.displayMetrics.widthPixels.toFloat(),
                        DeviceUtils2.dpToPx(it.context, 162f),
                        DeviceUtils2.dpToPx(it.context, 4f),
                        DeviceUtils2.dpToPx(it.context, 16f)
                    )
                    // The grid has at least two columns, so a narrow screen that yields 1 still
                    // gets 2.
                    if (columnCount < 2) {
                        columnCount = 2
                    }

                    // The layout manager and the spacing decoration take the same column count, so
                    // the item spacing lines up with the columns.
                    it.layoutManager = GridLayoutManager(fragment.context, columnCount)

                    it.addItemDecoration(
                        GridSpacingItemDecoration(
                            columnCount,
                            fragment.resources,
                            spacingRecyclerTop = R.dimen.spacing_recycler_top,
                            spacingRecyclerItem = R.dimen.spacing_recycler_item,
                            spacingRecyclerLeft = R.dimen.spacing_recycler,
                            spacingRecyclerRight = R.dimen.spacing_recycler,
                            spacingRecyclerColumnLeft = R.dimen.spacing_recycler,
                            spacingRecyclerColumnRight = R.dimen.spacing_recycler
                        )
                    )

                    // drawable resource id
                    ViewUtils.setEmpty(it, fragment.resources, 2131231197, 0)
                }

                // The adapter is built once per recycler view, and genresCallback!! throws if it
                // is still null here.
                if (it.adapter == null) {
                    val scope = fragment.viewLifecycleOwner
                    val adapter = ComicAdapter(scope, fragment.genresCallback!!, UiEventHandler(fragment, 0))
                    it.adapter = adapter.withRetryFooter(scope) { adapter.retry() }
                    // Cancelling the old jobs first stops an earlier adapter from feeding load
                    // states or pages into this view; the new jobs end with the view lifecycle.
                    fragment.loadJob?.cancel()
                    fragment.loadJob = scope.lifecycleScope.launch {
                        // Kind 1 resets the state, kind 2 maps a boolean to Empty or Initialized,
                        // and kind 3 passes a Throwable to onLoadError.
                        adapter.collectLoadStates(
                            ErrorRetryHandler(fragment, 1),
                            UiEventHandler(fragment, 2),
                            UiEventHandler(fragment, 3)
                        )
                    }
                    fragment.genresJob?.cancel()
                    fragment.genresJob = scope.lifecycleScope.launch {
                        // collectLatest cancels an unfinished submitData when newer paging data
                        // arrives.
                        fragment.stateViewModel.pagingData().collectLatest { adapter.submitData(it) }
                    }
                }
            }

            fragment.binding2?.swipeRefresh?.let {
                if (it.tag != true) {
                    it.tag = true
                    it.setOnRefreshListener {
                        fragment.stateViewModel.updateState(
                            if (fragment.stateViewModel.uiState().value.state == GenresViewState.GenresInitialized) {
                                GenresViewState.RefreshGenres
                            } else {
                                GenresViewState.Refresh
                            }
                        )
                    }
                }
            }

            // Kind 0 checks which error is shown when the button is clicked.
            fragment.binding2?.ldsError?.setOnActionClickListener(ErrorRetryHandler(fragment, 0))

            fragment.showViewState(uiModel.state)

            // The scroll waits for isGenreReady, and a null genreId skips it.
            if (uiModel.isGenreReady) {
                uiModel.genreId?.let { fragment.binding2?.genresView?.scrollToGenre(it) }
            }
        }
    }
}
