package app.errorflow

import kotlinx.coroutines.flow.catch

/** Syncs the genres for the current account and hands the results to their collector. */
suspend fun collectGenreStatus(owner: MainViewModel2) {
    // A failed sync ends collection quietly; the genres collector receives no error.
    owner.syncGenres.syncGenres(owner.userState.getAccount())
        .catch { }
        .collect { }
}
