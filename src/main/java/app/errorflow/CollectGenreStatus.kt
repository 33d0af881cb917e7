package app.errorflow

import app.artist3.getAppLaunchTime
import kotlinx.coroutines.flow.catch

/** Syncs the genres for the current account and hands the results to their collector. */
suspend fun collectGenreStatus(owner: MainViewModel2) {
    // A failed sync ends collection quietly; the genres collector receives no error.
    owner.syncUserGenres.syncUserGenres(owner.userState.authToken, owner.userState.userId, owner.userState.application.getAppLaunchTime())
        .catch { }
        .collect { }
}
