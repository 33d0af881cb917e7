/*
 * Holds the notification screen's paged list, its UI state and one-off view events. Each
 * setLoading call records the refresh flag and signals refreshEvents, which builds a new Pager
 * over getNotifications; the result is cached in viewModelScope. Load states and errors share one
 * UiModel flow, exposed by both state and getNavigation. The other overrides only emit events or
 * mark a notification read.
 */
package app.util7

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.user.notification.GetNotifications
import com.lorvarix.library.domain.user.notification.SetNotificationRead
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import paging.ComicPagingSource

class NotificationViewModel(
    private val userState: UserSessionViewModel,
    private val getNotifications: GetNotifications,
    private val setNotificationRead: SetNotificationRead,
) : BaseViewModel() {

    /**
     * This flow has no replay, so a signal emitted while nothing collects the notification stream
     * is dropped and not delivered later.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()

    // Every refresh request restarts the paged notification stream.
    private val _notifications = refreshEvents.transformLatest {
        // A newer refresh cancels collection of the previous getNotifications flow before the new
        // one starts.
        // The use case takes an offset and a limit for each page.
        emitAll(Pager(PagingConfig(pageSize = 16, enablePlaceholders = false)) {
            // Each page load reads the token and user id from userState again. The cast only gives
            // the use case's flow the type that ComicPagingSource expects.
            ComicPagingSource { offset, limit ->
                getNotifications.getNotifications(userState.authToken, userState.userId, offset, limit)
                    as Flow<PagingResponse<Notification>?>
            }
        }.flow)
    }.cachedIn(viewModelScope)

    /**
     * Starts with no load state, refresh flag or error. Each update copies the current value, so
     * any field not named in the copy keeps its last value.
     */
    private val _state = MutableStateFlow(UiModel(null, refresh = null, error = null))
    private val _events = MutableSharedFlow<ViewEvent2>()
    override fun getEvents(): SharedFlow<ViewEvent2> = _events
    val state: StateFlow<UiModel> = _state
    override fun getNavigation(): StateFlow<UiModel> = _state
    val notifications: Flow<PagingData<Notification>> = _notifications
    override fun getFlow(): Flow<PagingData<Notification>> = _notifications

    override fun retry() {
        viewModelScope.launch {
            _events.emit(RefreshEvent)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            // LoginRequiredEvent is emitted only when the state is Error. In any other state the
            // call does nothing.
            if (state.value.state == LoadState2.Error) {
                _events.emit(LoginRequiredEvent)
            }
        }
    }

    override fun goBack() {
        viewModelScope.launch {
            _events.emit(ReloadEvent)
        }
    }

    override fun dismissNotification(notification: Notification) {
        viewModelScope.launch {
            _events.emit(NotificationSelect(notification))
        }
    }

    override fun handleNotification(notification: Notification) {
        viewModelScope.launch {
            _events.emit(NotificationRead(notification))
        }
    }

    override fun showNotification(notification: Notification) {
        viewModelScope.launch {
            // Any error from this flow is swallowed and its values are ignored, so the list is not
            // changed here.
            setNotificationRead
                .setNotificationRead(userState.authToken, userState.userId, notification.id)
                .catch { }
                .collect { }
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            // The flag is stored before the signal, so the state already holds it when the new
            // Pager starts. A call with true or false restarts the list either way.
            _state.emit(state.value.copy(refresh = loading))
            refreshEvents.emit(Unit)
        }
    }

    override fun setState(loadState: LoadState2) = updateState(loadState)

    fun updateState(state: LoadState2) {
        viewModelScope.launch {
            when (state) {
                // Error states are set together with their cause in showError.
                LoadState2.Error, LoadState2.Unauthorized -> Unit
                else -> _state.emit(_state.value.copy(state = state))
            }
        }
    }

    override fun showError(error: Throwable) {
        viewModelScope.launch {
            when (error) {
                is HttpError.Unauthorized -> {
                    // Unauthorized also emits NavigationEvent, while any other throwable is only
                    // stored as Error.
                    _state.emit(_state.value.copy(state = LoadState2.Unauthorized, error = error))
                    _events.emit(NavigationEvent)
                }

                else -> _state.emit(_state.value.copy(state = LoadState2.Error, error = error))
            }
        }
    }
}
