/*
 * Applies one RankingUiState2 to the SearchFragment2 view binding, and runs again for each state
 * emitted. Every section reads the binding null-safely, so nothing happens once the binding is
 * gone. One-time setup is guarded by markers such as a view tag, the decoration count, a null
 * adapter or an existing click listener, so later calls only refresh data. The ranking tabs, year
 * label and genre chips follow the state, while the recent-search grid gets a paging adapter whose
 * collectors are held in fragment jobs. It ends by handing state.state to fragment.renderState.
 */
package ranking

import com.lorvarix.comics.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.GridSpacingDecoration2
import decoration.SpacingItemDecoration as RankingTabItemDecoration
import app.artist3.DeviceUtils2
import app.chips.ChipAdapter
import app.paging2.withRetryFooter
import app.flow.clicks
import app.ui.dialogs.bindDownloadContent
import app.widget.addDivider
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.util2.MathUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import comic.ranking.RankingUiState2
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RankingViewUpdater(private val fragment: SearchFragment2) {

    suspend fun update(state: RankingUiState2) {
        fragment.binding?.toolbar?.defaultToolbar?.let { toolbar ->
            if (toolbar.tag == null) {
                toolbar.tag = true
                fragment.setToolbar(toolbar)
                fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
            }

            fragment.setTitleOrResource(fragment.getString(R.string.title_suggestions), null)
        }

        val tabs = state.tabs
        fragment.binding?.viewGenres?.apply {
            // Tabs are rebuilt only when the count differs, so a state whose tab list has the same
            // size but a different order keeps the existing tabs.
            if (tabs != null && tabCount != tabs.size) {
                removeAllTabs()

                tabs.forEachIndexed { index, type ->
                    val tab = newTab().setId(index)
                    val title = when (type) {
                        RankingTab.Realtime -> R.string.tab_realtime
                        RankingTab.New -> R.string.tab_new
                        RankingTab.Event -> R.string.tab_event
                        RankingTab.Annual -> R.string.tab_annual
                    }

                    addTab(setLocalizedTabText(tab, title, fragment.locale))
                }

                // Clearing first keeps exactly one RankingTabListener across rebuilds.
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(RankingTabListener(fragment))
                requestLayoutFix()
            }
        }

        fragment.binding?.viewGenres?.let { tabLayout ->
            val tab = state.tab
            if (tabs != null && tab != null) {
                // Falls back to the first tab when the selected one is not listed
                val index = tabs.indexOf(tab).coerceAtLeast(0)
                // For example, with tabs [Realtime, New] and a selected Annual, indexOf gives -1,
                // which is coerced to 0, so Realtime is selected.
                tabLayout.selectTab(tabLayout.getTabAt(index))
            }
        }

        fragment.binding?.viewFilter?.let { actionButton ->
            val year = state.year
            // The label changes only when both the year list and the chosen year are present;
            // comparing first avoids setting identical text again.
            if (state.years != null && year != null) {
                if (actionButton.text != year) {
                    actionButton.text = year
                }
            }

            // Without this guard, every state emission would launch another collector of the
            // button's clicks into the view lifecycle scope; taps go through MathUtils.debounce
            // with a 1000 ms window.
            if (!actionButton.hasOnClickListeners()) {
                MathUtils.debounce(actionButton.clicks(), 1000L)
                    .onEach(ReloadContinuation(fragment, null) as suspend (Unit) -> Unit)
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.relatedSearchRecyclerview?.let { recyclerView ->
            if (recyclerView.itemDecorationCount < 1) {
                recyclerView.addItemDecoration(
                    RankingTabItemDecoration(
                        resources = recyclerView.resources,
                        verticalSpacing = R.dimen.space_8,
                        horizontalSpacing = R.dimen.ranking_tab_chip_space,
                        endHorizontalSpacingForPortraitMode = R.dimen.space_12,
                        endHorizontalSpacingForLandscapeMode = R.dimen.space_12,
                        endVerticalSpacingForPortraitMode = R.dimen.space_16,
                        endVerticalSpacingForLandscapeMode = R.dimen.space_16
                    )
                )
            }

            if (recyclerView.adapter == null) {
                recyclerView.adapter = ChipAdapter(fragment::onChipSelected)
            }

            // A null genre list leaves the chips already shown unchanged.
            state.genres?.let { genres ->
                (recyclerView.adapter as? ChipAdapter)?.submitList(genres)
            }
        }

        fragment.binding?.recentSearchRecyclerview?.let { recyclerView ->
            if (recyclerView.itemDecorationCount < 1) {
                val displayMetrics = fragment.resources.displayMetrics
                // The screen width in pixels goes to calculateSpanCount along with the 162, 4 and
                // 16 dp sizes converted to pixels. Whatever it returns is raised to at least 2, so
                // a result of 1 still yields a two-column grid.
                val screenWidtnDp = displayMetrics.widthPixels.toFloat()
                val horizWidthDp = DeviceUtils2.dpToPx(recyclerView.context, 162.0f)
                val horizSpacing = DeviceUtils2.dpToPx(recyclerView.context, 4.0f)
                val edgeSpacing = DeviceUtils2.dpToPx(recyclerView.context, 16.0f)
                val spanCount = MathUtils.calculateSpanCount(screenWidtnDp, horizWidthDp, horizSpacing, edgeSpacing).coerceAtLeast(2)
                recyclerView.layoutManager = GridLayoutManager(fragment.context, spanCount, GridLayoutManager.VERTICAL, false)
                recyclerView.addItemDecoration(
                    GridSpacingDecoration2(
                        spanCount,
                        fragment.resources,
                        R.dimen.space_8,
                        R.dimen.space_36,
                        R.dimen.space_18,
                        R.dimen.space_18,
                        R.dimen.space_18,
                        R.dimen.space_18
                    )
                )

                recyclerView.addDivider(fragment.resources, R.drawable.expandedListBackground, 0)
                // A null item animator turns off RecyclerView's default change animations for this
                // grid.
                recyclerView.itemAnimator = null
            }

            if (recyclerView.adapter == null) {
                // The adapter and both collectors are created together only while no adapter is
                // attached.
                val comicAdapter = ComicAdapter(
                    owner = fragment.viewLifecycleOwner,
                    server = fragment.server,
                    onClickItem = fragment::onComicClick
                )

                recyclerView.adapter = comicAdapter.withRetryFooter(fragment.viewLifecycleOwner, comicAdapter::retry)

                // Any earlier job is cancelled before relaunching, so at most one load-state
                // collector per job field runs. collectLatest drops unfinished handling when a
                // newer load state arrives.
                fragment.suggestionJob?.cancel()
                fragment.suggestionJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    comicAdapter.loadStateFlow.collectLatest(fragment::observeSuggestions)
                }

                fragment.stateJob?.cancel()
                fragment.stateJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Feeds paging content into the same adapter whose load states are watched
                    // above.
                    fragment.collectComics(comicAdapter)
                }
            }
        }

        fragment.binding?.refreshLayout?.let { refreshLayout ->
            if (refreshLayout.tag != true) {
                refreshLayout.tag = true

                refreshLayout.setOnRefreshListener(fragment::onRefresh)
            }
        }

        // Both error-view bindings are applied again on every call, unlike the guarded setup
        // above.
        fragment.binding?.error?.setOnActionClickListener(fragment::onActionClick)
        fragment.binding?.error?.bindDownloadContent { fragment.activity }
        // Rendering the load state comes last, after all views are configured.
        fragment.renderState(state.state)
    }
}
