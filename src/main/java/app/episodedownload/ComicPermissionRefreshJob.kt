/*
 * Clears the toast and syncs the user's balance, passing each emitted value to a BalanceCollector;
 * nothing happens until permission data has been loaded.
 */
package app.episodedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ComicPermissionRefreshJob(private val viewModel: EpisodePurchaseViewModel) {

    suspend fun run() {
        val comic = viewModel.permissionData.value?.permission ?: return
        viewModel.toastState.value = null
        val token = viewModel.user.authToken

        viewModel.syncUserBalance.syncUserBalance(token)
            .flowOn(Dispatchers.Main)
            .catch { }
            .collect(BalanceCollector(viewModel, 1))
    }
}
