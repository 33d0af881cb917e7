/*
 * Combines a user-genre sync flow with the genres flow through GenresCombiner and passes each
 * combined result to the genre handler of StateCollector. The screen is set to GenresInitializing
 * before the sync flow starts, and combine emits nothing until both flows have emitted once.
 */
package app.calendar4

import base.ViewModelStartAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class SyncUserGenresFlow(
        val viewModel: CalendarViewModel,
        val userIdHash: Long,
        val comicId: String
) {

    suspend fun run() {
        val s1 = viewModel.syncUserGenres(
            viewModel.userStateSource.authToken(),
            viewModel.userStateSource.userId(),
            this.userIdHash
        ).onStart { SetGenresInitializingState(viewModel).run() }
        val s2 = viewModel.getGenresUseCase()
        combine(s1, s2, GenresCombiner(viewModel, this.comicId))
            .onStart(ViewModelStartAction(viewModel))
            .collect(StateCollector(viewModel, 1))
    }
}
