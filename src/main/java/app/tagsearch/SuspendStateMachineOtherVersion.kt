package app.tagsearch

import androidx.lifecycle.viewModelScope
import app.balance.BalanceState
import app.collections.CollectionRemover
import app.collections.CollectionsViewModel2
import app.comic.viewer.ComicEpisodeContentsFragment
import app.image.emit.ComicEpisodeContentsScrollAdapter
import app.recents.RecentsViewModel2
import app.recents.UpdateRecentContinuation
import app.feed.RentalsViewModel
import app.tagsearch.TagSearchBase
import app.subscriptions.SubscriptionsLoad
import app.subscriptions.SubscriptionsViewModel2
import app.update.UpdateViewModel
import app.userbalance.UserBalanceLoad
import app.errorflow.UserBalanceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The helpers of SuspendStateMachine.kt that nothing calls, naming classes and members declared nowhere
// (LoadStatus, BalanceState, UserBalanceLoad, SubscriptionsLoad, UpdateRecentContinuation, ...): another
// version's app code, moved here unchanged; left out of the build.

// Error handler: marks the tag search state as failed.
internal suspend fun resetTagSearchError(viewModel: TagSearchViewModel) {
    // Only loadStatus changes; the copy keeps groups and selection as they were.
    viewModel.state.emit(viewModel.state.value.copy(loadStatus = LoadStatus.Error))
}

internal suspend fun removeCachedImage(viewModel: ComicEpisodeContentsScrollAdapter, id: Int) {
    viewModel.cache.remove(id)
}

internal suspend fun updateLocaleFlag(viewModel: UpdateViewModel) {
    viewModel.updateFlag.emit(true)
}

internal suspend fun launchCollectionRemover(viewModel: CollectionsViewModel2, id: Int) {
    // launch returns at once, so the caller does not wait for the removal; the job is cancelled
    // when the view model is cleared.
    viewModel.viewModelScope.launch(block = CollectionRemover(id, viewModel, null))
}

internal suspend fun launchRecentsUpdate(viewModel: RecentsViewModel2, id: Int) {
    viewModel.viewModelScope.launch(block = UpdateRecentContinuation(id, viewModel, null))
}

internal suspend fun launchRentalSearch(viewModel: RentalsViewModel, id: Int) {
    viewModel.viewModelScope.launch(block = TagSearchBase(id, viewModel, null))
}

internal suspend fun launchSubscriptionsLoad(viewModel: SubscriptionsViewModel2, id: Int) {
    viewModel.viewModelScope.launch(block = SubscriptionsLoad(id, viewModel, null))
}

/**
 * BalanceState takes count first and enabled second, the reverse of this function's parameters.
 */
internal suspend fun createBalanceState(enabled: Boolean, count: Int): BalanceState {
    return BalanceState(count, enabled)
}

internal suspend fun loadUserBalance(viewModel: UserBalanceViewModel) {
    // Main.immediate runs without re-dispatch when already on the main thread; this suspends until
    // UserBalanceLoad completes.
    withContext(Dispatchers.Main.immediate, UserBalanceLoad(viewModel, null))
}
