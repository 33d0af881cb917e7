/*
 * Sends a load error to the state of the screen that caseIndex picks. Each case swaps that
 * screen's state for an error state that carries the throwable. Most cases read the current value
 * of a state flow and emit a copy, so every field other than state and the error keeps its value.
 * The class also holds three helpers: one emits a ranking navigation event, one broadcasts the
 * legacy user, and one pushes a calendar preference change.
 */
package app.download3

import app.main.MainViewModel
import app.base2.NavigateToRanking
import app.lifecycle.ActivityBroadcaster
import app.lifecycle.ActivityHolder
import app.genres.GenreRankingViewModel
import app.genres.GenresViewState
import app.genre.detail2.GenreDetailViewModel
import app.genre.detail2.GenresState
import app.home5.HomeViewModel
import app.calendar4.CalendarViewModel
import app.calendar4.PreferenceChange
import app.calendar4.ScreenState
import app.banner4.SaleBannersViewModel
import app.banner4.UiModel
import ads3.BaseObleRiaView
import explore.detail.LoadState2
import explore.detail.ExploreDetailViewModel
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.FlowCollector

// caseIndex selects which screen's state the error is reported to; target is that screen's owner.
class ErrorStateEmitter(private val caseIndex: Int, private val target: Any?) {
    /**
     * Indexes 3 and 4, and any value outside the listed cases, do nothing. For a listed case,
     * target must be that case's type or the cast throws ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        when (caseIndex) {
            // Case 0 hands off to UpdateErrorEmitter, the same handler UpdateStateCollector uses
            // in its catch, and passes target and the collector through.
            0 -> UpdateErrorEmitter(target)(collector, error)
            1 -> {
                val vm = target as ExploreDetailViewModel
                val mutableStateFlow = vm.mutableState
                mutableStateFlow.emit(mutableStateFlow.value.copy(state = LoadState2.TagsError, tagsError = error))
            }
            2 -> {
                val vm = target as GenreDetailViewModel
                val mutableStateFlow = vm.uiState
                mutableStateFlow.emit(mutableStateFlow.value.copy(state = GenresState.GenresError, genresError = error))
            }
            5 -> {
                val vm = target as GenreRankingViewModel
                val mutableStateFlow = vm.genreState
                mutableStateFlow.emit(mutableStateFlow.value.copy(state = GenresViewState.GenresError, genresError = error))
            }
            6 -> {
                val vm = target as SaleBannersViewModel
                val mutableStateFlow = vm.mutableUiState
                // This case builds a new UiModel instead of copying the current one, so its second
                // field is set to null rather than kept.
                mutableStateFlow.emit(UiModel(app.banner4.LoadState2.Error, null, error))
            }
            7 -> {
                // This case calls the view directly instead of emitting to a flow.
                val view = target as BaseObleRiaView
                view.handleLoadError(error)
            }
            8 -> {
                val vm = target as CalendarViewModel
                val mutableStateFlow = vm.uiStateFlow
                mutableStateFlow.emit(mutableStateFlow.value.copy(state = ScreenState.GenresError, genresError = error))
            }
        }
    }

    suspend fun emitNavigateToRanking(viewModel: HomeViewModel, tab: RankingTab) {
        viewModel.eventState.emit(NavigateToRanking(tab))
    }

    suspend fun broadcastUser(viewModel: MainViewModel) {
        // The user may be null and is wrapped in ActivityHolder as it is.
        val user: UserLegacy? = viewModel.coinZoneSource.getLegacyUser()
        ActivityBroadcaster.broadcast(ActivityHolder(user))
    }

    suspend fun emitPreference(viewModel: CalendarViewModel, pref: CalendarPreference) {
        val mutableStateFlow = viewModel.uiStateFlow
        // The state is updated before the effect is emitted, so a collector reacting to
        // PreferenceChange already sees the new preference in uiStateFlow.
        mutableStateFlow.emit(mutableStateFlow.value.copy(preference = pref))
        viewModel.effectChannel.emit(PreferenceChange(pref))
    }
}
