package app.errorflow

import kotlinx.coroutines.flow.catch

/** Syncs the user's genres and reports each result or failure to [onResult]. */
suspend fun collectGenresTask(
        owner: MainViewModel2,
        genreId: Long,
        onResult: (Result<Pair<List<Genre>, Int>>) -> Unit
) {
    // A failure reaches onResult once and ends collection. An exception thrown by onResult itself
    // propagates to the caller.
    owner.syncUserGenres
            .syncUserGenres(owner.userState.getAuthToken(), owner.userState.getUserId(), genreId)
            .catch { onResult(Result.failure(it)) }
            .collect { onResult(Result.success(it)) }
}
