package app.errorflow

import com.lorvarix.library.data.core.user.genre.UserGenres
import kotlinx.coroutines.flow.catch

/** Syncs the user's genres and reports each result or failure to [onResult]. */
suspend fun collectGenresTask(
        owner: MainViewModel2,
        genreId: Long,
        onResult: (UserGenres?) -> Unit
) {
    // A failure reaches onResult once, as null, and ends collection. An exception thrown by onResult itself
    // propagates to the caller.
    owner.syncUserGenres
            .syncUserGenres(owner.userState.authToken, owner.userState.userId, genreId)
            .catch { onResult(null) }
            .collect { onResult(it) }
}
