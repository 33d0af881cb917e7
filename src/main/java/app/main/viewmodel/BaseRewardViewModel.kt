package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.presents.Present

/**
 * The present rewards of one coin type filter: the paged list, its load and refresh states, and
 * the rewarding of single presents (by adapter position). The list screen and its binding read it.
 */
abstract class BaseRewardViewModel : ViewModel() {
    /** Error of the first page, null otherwise; its retry loads the list again. */
    abstract val loadError: LiveData<CoroutineState.Error?>

    /** Error of a later page, null otherwise; its retry asks for the same range again. */
    abstract val refreshError: LiveData<CoroutineState.Error?>

    /** States the list binding shows. */
    abstract val errorState: LiveData<CoroutineState.Error?>
    abstract val errorDetailState: LiveData<CoroutineState.Error?>
    abstract val retryErrorState: LiveData<CoroutineState.Error?>
    abstract val emptyState: LiveData<Boolean>
    abstract val loadingState: LiveData<Boolean>
    abstract val refreshState: LiveData<Boolean>
    abstract val recyclerState: LiveData<Boolean>

    /** Loads the list of this filter; isNew marks a refresh of a list already shown. */
    abstract fun fetch(filter: CoinTypeFilter, isNew: Boolean)

    abstract fun rewards(): LiveData<PagedList<Present>>

    /** (position, rewarded present) once a reward succeeded. */
    abstract fun rewardUpdates(): LiveData<Pair<Int, Present?>>

    /** (position, error) when a reward failed. */
    abstract fun rewardDetails(): LiveData<Pair<Int, CoroutineState.Error>?>

    /** (position, true) after that present was rewarded: the user must be reloaded (coin balance); reset after. */
    abstract fun rewardRefreshState(): LiveData<Pair<Int, Boolean>?>

    /** Marks the last reward's reload as done. */
    abstract fun resetRefreshState()

    /** (position, true) while that present is being rewarded, (position, false) after. */
    abstract fun selection(): LiveData<Pair<Int, Boolean>>

    abstract fun refreshing(): LiveData<Boolean>

    abstract fun error(): LiveData<CoroutineState.Error?>

    abstract fun errorAction(): LiveData<CoroutineState.Error?>

    /** True while the footer row shows (a later page loads or failed). */
    abstract fun pagingState(): LiveData<Boolean>

    abstract fun footerState(): LiveData<CoroutineState.Error?>

    /** Retries the failed later page. */
    abstract fun retry()

    abstract fun onListSubmitted()

    abstract fun receivePresent(position: Int, coinType: CoinType, presentId: String)
}
