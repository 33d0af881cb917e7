package app.errorflow

import kotlinx.coroutines.flow.catch

/** Syncs the main navigation and hands the results to its collector. */
suspend fun syncMainNavigationTask(owner: MainViewModel2, categoryId: Int?) {
    // A null categoryId is passed through unchanged. A sync failure ends collection without
    // notifying the collector.
    owner.syncMainNavigation
            .syncMainNavigation(
                            owner.userState.authToken,
                            owner.userState.userId,
                            categoryId
            )
            .catch { }
            .collect { }
}
