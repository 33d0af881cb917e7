package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.collector.ActionHandler
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.domain.user.present.GetPresentsPaging
import com.lorvarix.library.domain.user.present.RewardPresent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import paging.createLiveData

class RewardViewModel(
    val userSession: UserSessionViewModel,
    val getPresentsPaging: GetPresentsPaging,
    private val rewardPresent: RewardPresent,
) : BaseRewardViewModel() {

    private val initialState = MutableLiveData<CoroutineState>()
    private val rangeState = MutableLiveData<CoroutineState>()
    private val empty = MutableLiveData(false)
    private val request = MutableLiveData<CoinTypeFilter>()

    private val rewardUpdates = MutableLiveData<Pair<Int, Present?>>()
    private val rewardDetails = MutableLiveData<Pair<Int, CoroutineState.Error>?>()
    private val selection = MutableLiveData<Pair<Int, Boolean>>()
    private val rewardRefresh = MutableLiveData<Pair<Int, Boolean>?>()

    /** Set by a refresh; a first page that arrives or fails ends it. */
    private val refreshing = MediatorLiveData(false).apply {
        addSource(initialState) { if (it is CoroutineState.Error) value = false }
    }

    override val loadError: LiveData<CoroutineState.Error?> = initialState.map { it as? CoroutineState.Error }
    override val refreshError: LiveData<CoroutineState.Error?> = rangeState.map { it as? CoroutineState.Error }
    override val errorState: LiveData<CoroutineState.Error?> = loadError
    override val errorDetailState: LiveData<CoroutineState.Error?> = loadError
    override val retryErrorState: LiveData<CoroutineState.Error?> = refreshError
    override val emptyState: LiveData<Boolean> = empty
    override val loadingState: LiveData<Boolean> = initialState.map { it is CoroutineState.Start }
    // The list's refresh layout shows unless the list is empty (the empty view shows then).
    override val refreshState: LiveData<Boolean> = empty.map { !it }
    override val recyclerState: LiveData<Boolean> = initialState.map { it is CoroutineState.Success }

    /** A new paged list per request, loading pages of the requested filter. */
    private val rewards: LiveData<PagedList<Present>> = request.switchMap { filter ->
        @Suppress("UNCHECKED_CAST")
        createLiveData(
            viewModelScope,
            initialState,
            rangeState,
            empty,
            ActionHandler(14, this, filter) as (Int, Int) -> Flow<PagingResponse<Present>>,
        )
    }

    override fun fetch(filter: CoinTypeFilter, isNew: Boolean) {
        if (isNew) {
            refreshing.value = true
        }
        request.value = filter
    }

    override fun rewards(): LiveData<PagedList<Present>> = rewards

    override fun rewardUpdates(): LiveData<Pair<Int, Present?>> = rewardUpdates

    override fun rewardRefreshState(): LiveData<Pair<Int, Boolean>?> = rewardRefresh

    override fun resetRefreshState() {
        rewardRefresh.value = rewardRefresh.value?.let { Pair(it.first, false) }
    }

    override fun rewardDetails(): LiveData<Pair<Int, CoroutineState.Error>?> = rewardDetails

    override fun selection(): LiveData<Pair<Int, Boolean>> = selection

    override fun refreshing(): LiveData<Boolean> = refreshing

    override fun error(): LiveData<CoroutineState.Error?> = loadError

    override fun errorAction(): LiveData<CoroutineState.Error?> = refreshError

    override fun pagingState(): LiveData<Boolean> =
        rangeState.map { it is CoroutineState.Start || it is CoroutineState.Error }

    override fun footerState(): LiveData<CoroutineState.Error?> = refreshError

    override fun retry() {
        (rangeState.value as? CoroutineState.Error)?.retry?.invoke()
    }

    override fun onListSubmitted() {
        refreshing.value = false
    }

    /**
     * The row shows progress while the reward runs; a success hands the rewarded present to the
     * row, a failure an error whose retry rewards again.
     */
    override fun receivePresent(position: Int, coinType: CoinType, presentId: String) {
        selection.value = Pair(position, true)
        viewModelScope.launch {
            rewardPresent.rewardPresent(userSession.authToken, userSession.userId, coinType, presentId)
                .onCompletion { selection.postValue(Pair(position, false)) }
                .catch { cause ->
                    rewardDetails.postValue(
                        Pair(position, CoroutineState.Error(cause) { receivePresent(position, coinType, presentId) }),
                    )
                }
                .collect { present ->
                    // The refresh flag is posted first: the update's observer reads it.
                    rewardRefresh.postValue(Pair(position, true))
                    rewardUpdates.postValue(Pair(position, present as Present?))
                }
        }
    }
}
