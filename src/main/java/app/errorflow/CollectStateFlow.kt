package app.errorflow

import kotlinx.coroutines.flow.catch

/** Syncs the user's balance and hands the results to its collector. */
suspend fun collectStateFlow(owner: MainViewModel2) {
    // A failed sync ends collection quietly; errors thrown by the collector still propagate.
    owner.syncUserBalance.syncUserBalance(owner.userState.authToken)
        .catch { }
        .collect { }
}
