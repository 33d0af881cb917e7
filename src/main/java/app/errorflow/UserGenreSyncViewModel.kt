/*
 * Syncs one genre for the signed-in user and reports progress and failure through flows. setUserId
 * resets the state, then combines the sync call with a genre fetch. syncingState goes false on the
 * first combined result or on failure. A failure publishes an error that carries a retry action,
 * and the retry runs the whole sequence again with the same id.
 */
package app.errorflow

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import app.auth4.UserSessionViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class UserGenreSyncViewModel(
    private val userState: UserSessionViewModel,
    private val getGenres: GetGenres,
    private val syncUserGenres: SyncUserGenres,
) : BalanceViewModel() {

    // ---- UI States ----

    private val _eventState = MutableSharedFlow<Any?>()
    val eventState: SharedFlow<Any?> = _eventState

    private val _syncingState = MutableStateFlow(false)
    val syncingState: StateFlow<Boolean> = _syncingState

    private val _pendingState = MutableStateFlow(false)

    private val _errorState = MutableStateFlow<CoroutineState?>(null)
    val errorState: StateFlow<CoroutineState?> = _errorState

    override fun balance() = _syncingState
    override fun error() = _errorState
    override fun errorEvents() = eventState

    /**
     * Clears the previous outcome before a new sync. The shared flow has no replay, so emitting on
     * it suspends until its current collectors have taken the null.
     */
    private suspend fun startSync() {
        _eventState.emit(null)
        _syncingState.emit(true)
        _pendingState.emit(false)
        _errorState.emit(null)
    }

    override fun setUserId(genreId: Long) {
        viewModelScope.launch {
            startSync()
            // combine emits only after both flows have produced a value, then again on each later
            // value from either one. Every emission clears the syncing flag.
            combine(
                syncUserGenres.syncUserGenres(userState.authToken, userState.userId, genreId),
                getGenres.invoke(),
            ) { synced, genres ->
                Pair(synced, genres)
            }.catch { e ->
                _eventState.emit(null)
                // The pending flag is reset along with syncing, so neither stays set after a
                // failure.
                _syncingState.emit(false)
                _pendingState.emit(false)
                // Reports the failure together with a retry action.
                _errorState.emit(CoroutineState.Error(e) { setUserId(genreId) })
            }.collect { _syncingState.emit(false) }
        }
    }

}
