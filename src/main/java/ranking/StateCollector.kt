package ranking

import android.widget.Toast
import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import comic.ranking.RankingEvent
import comic.ranking.RankingUiState2
import comic.ranking.SavedRankingState
import comic.ranking.ComicSelect as RankingEventComic
import comic.ranking.YearShow as RankingEventDialog
import comic.ranking.ShowYearsError as RankingEventError
import comic.ranking.GenreIdChange as RankingEventGenre
import comic.ranking.TabChange
import comic.ranking.GenreIdReady as RankingEventSelect
import comic.ranking.YearReady as RankingEventSelected
import comic.ranking.TabReady as RankingEventTab
import comic.ranking.GenresLoaded
import comic.ranking.YearChange as RankingEventYearChange
import comic.ranking.YearsLoaded

/**
 * Suspends for as long as the flow emits. Each event is handled by handleRankingEvent.
 */
internal suspend fun SearchFragment2.collectState() {
                resultsViewModel.events.collect { handleRankingEvent(this@collectState, it as RankingEvent) }
            }

/**
 * The ranking screen's answer to each event of its view model (was EventCollector kind 15).
 */
private fun handleRankingEvent(fragment: SearchFragment2, event: RankingEvent) {
    if (event is RankingEventSelect) {
        // The ranking screen's error view is hidden before the list refreshes.
        fragment.binding?.error?.visibility = android.view.View.GONE
        fragment.resultsViewModel.refresh()
    } else if (event is comic.ranking.TabsLoaded) {
        // The tab is read from the filter state when the event arrives, not carried by
        // the event.
        val tab = fragment.searchViewModel.uiState.value.deeplinkState?.tab
        (fragment.resultsViewModel as comic.ranking.RankingViewModel).loadTab(tab)
    } else if (event is RankingEventTab) {
        // The tab is set: its years load (none but on the annual tab).
        fragment.resultsViewModel.loadYears(fragment.searchViewModel.uiState.value.savedState?.year)
    } else if (event is TabChange) {
        // Another tab: the saved genre and year are cleared and the tab's years load.
        fragment.searchViewModel.reload()
        fragment.resultsViewModel.loadYears(null)
    } else if (event is GenresLoaded) {
        val rankingViewModel = fragment.resultsViewModel
        val genre = fragment.searchViewModel.uiState.value.savedState?.genreId
        rankingViewModel.selectGenre(genre)
    } else if (event is RankingEventDialog) {
        runCatching {
            val binding = fragment.binding
            if (binding != null) {
                val filterButton = binding.viewFilter
                if (filterButton != null) {
                    filterButton.setSelected(true)
                }
            }
            val dialog = ComicDialogFragment()
            val fm = fragment.getChildFragmentManager()
            val simpleName = ComicDialogFragment::class.java.getSimpleName()
            dialog.show(fm, simpleName)
        }
    } else if (event is RankingEventGenre) {
        val genre = event.genreId
        val current = fragment.searchViewModel.uiState.value.savedState
        // A missing detail counts as empty. Only the genre is replaced and the year is
        // kept: a detail of (A, 2020) plus genre B becomes (B, 2020).
        val oldDetail = current ?: SavedRankingState(null, null)
        val filterViewModel = fragment.searchViewModel
        val year = oldDetail.year
        filterViewModel.setSavedState(SavedRankingState(year, genre))
        fragment.binding?.refreshLayout?.isRefreshing = false
    } else if (event is RankingEventSelected || event is comic.ranking.CloseEvent) {
        // A year is set: the genres load once, then the selected genre's ranking (tab, genre, year) is listed.
        if (event is RankingEventSelected) {
            val genres = (fragment.resultsViewModel.uiState.value as RankingUiState2).genres
            if (genres == null) {
                fragment.resultsViewModel.loadGenres()
            } else {
                fragment.resultsViewModel.selectGenre(genres.firstOrNull { it.selected }?.data?.id)
            }
        }
        // The years sheet was closed (CloseEmitter on its dismissal): the filter button that
        // YearShow selected is unselected again.
        val binding = fragment.binding
        if (binding != null) {
            val filterButton = binding.viewFilter
            if (filterButton != null) {
                filterButton.setSelected(false)
            }
        }
    } else if (event is YearsLoaded) {
        val rankingViewModel = fragment.resultsViewModel
        val year = fragment.searchViewModel.uiState.value.savedState?.year
        rankingViewModel.selectYear(year)
    } else if (event is RankingEventError) {
        val rankingViewModel = fragment.resultsViewModel
        val snackbarString = fragment.getString(2132017606)
        // The years failed to load: the message is shown over the ranking list.
        Toast.makeText(fragment.requireContext(), snackbarString, Toast.LENGTH_SHORT).show()
    } else if (event is RankingEventYearChange) {
        val year = event.year
        val current = fragment.searchViewModel.uiState.value.savedState
        // This is the mirror of the genre change: only the year is replaced. A detail
        // of (A, 2020) plus year 2021 becomes (A, 2021).
        val oldDetail = current ?: SavedRankingState(null, null)
        val filterViewModel = fragment.searchViewModel
        val genre = oldDetail.genreId
        filterViewModel.setSavedState(SavedRankingState(year, genre))
        fragment.binding?.refreshLayout?.isRefreshing = false
    } else if (event is RankingEventComic) {
        val comic = event.comic
        val uiState = fragment.resultsViewModel.uiState.value as RankingUiState2
        val tab = uiState.tab
        // The click is tracked only when a selected genre chip and a tab both exist.
        // The action reads "ranking.home.<tag>.<tab value>", where the tag part is the
        // chip object's string form. Navigation happens either way.
        val selectedFilterTag = uiState.genres?.firstOrNull { it.selected }
        if (selectedFilterTag != null && tab != null) {
            val title = comic.title
            val tabValue = tab.value
            val action = "ranking.home.${selectedFilterTag}.${tabValue}"
            AnalyticsTracker.trackComicSelect(title, action)
        }
        runCatching {
            val context = fragment.getContext()
            if (context != null) {
                val intent = ComicUtils.createComicEpisodesIntent(context, comic.alias, null)
                fragment.startActivity(intent)
            }
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
}
