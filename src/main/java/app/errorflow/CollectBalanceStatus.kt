package app.errorflow

import kotlinx.coroutines.flow.catch

/** Syncs the user's adult preference and hands the results to its collector. */
suspend fun collectBalanceStatus(owner: MainViewModel2) {
    // A failed sync ends collection quietly; errors thrown by the collector still propagate.
    owner.syncUserAdultPreference.syncUserAdultPreference(owner.userState.isAdult)
        .catch { }
        .collect { }
}
