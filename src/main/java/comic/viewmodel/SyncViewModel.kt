/*
 * Holds the loading state of a user sync and exposes it to the screen as LiveData. Every
 * observable value derives from the single events holder, which loadData, cancelLoading and the
 * collectors built in reload are given to work with. reload starts the sync flow for the current
 * session's token and user id and collects it in viewModelScope.
 */
package comic.viewmodel

import android.accounts.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.calendar.EventCollector
import app.lorvarix.common.ServerProvider
import app.episode.StateMapper
import app.util4.postIfChanged
import app.livedata.switchMapEvents
import app.collector.TransformFlow
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.user.SyncUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SyncViewModel(val user: UserSessionViewModel,
                    val account: AccountManager,
                    val server: ServerProvider,
                    val syncUser: SyncUser): BaseViewModel() {

    /**
     * Only mutable source here. state, header and content are all derived from it, so one posted
     * CoroutineState reaches all three.
     */
    val events: MutableLiveData<CoroutineState> = MutableLiveData()

    /**
     * These are lazy transformations, so they update only while something observes them.
     */
    val state: LiveData<CoroutineState> = events.switchMapEvents()
    /**
     * header and content apply StateMapper with different arguments to the same events.
     */
    val header: LiveData<Boolean> = events.map(StateMapper(8)) as LiveData<Boolean>
    val content: LiveData<Boolean> = events.map(StateMapper(9)) as LiveData<Boolean>

    override fun getLoadingState(): LiveData<CoroutineState> = state
    /**
     * getEpisodes is backed by content (StateMapper 9) and getPages by header (StateMapper 8).
     */
    override fun getEpisodes(): LiveData<Boolean> = content
    override fun getPages(): LiveData<Boolean> = header

    override fun loadData() {
        // Start goes through postIfChanged, so the value is posted rather than set, and may be
        // called off the main thread.
        events.postIfChanged(CoroutineState.Start)
    }

    override fun cancelLoading() {
        // Cancelling posts Success, so observers see the load end as if it had finished.
        events.postIfChanged(CoroutineState.Success)
    }

    override fun reload() {
        // Every call launches a new collection and does not stop an earlier one. Each runs until
        // its flow ends or viewModelScope is cleared.
        viewModelScope.launch {
            // The order of steps matters. flowOn applies to the upstream sync flow, the retry step
            // runs when collection starts, and the error step catches the flow after
            // TransformFlow wraps it. Collection stops when viewModelScope is cleared.
            syncUser.syncUser(user.authToken, user.userId)
                .flowOn(Dispatchers.Main)
                .onStart(RetryCoroutine(this@SyncViewModel, null) as suspend FlowCollector<Nothing>.() -> Unit)
                .let { TransformFlow(4, it, this@SyncViewModel) }
                .catch(ErrorCoroutine(this@SyncViewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                .collect(EventCollector(this@SyncViewModel, 9))
        }
    }



}
