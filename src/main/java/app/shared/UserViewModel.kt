/*
 * Runs the user session flows and publishes their outcomes through LiveData. setLoading(true)
 * syncs the user on a coroutine, stores each synced user in the account through
 * UserActionCollector kind 0, and reports the result; setLoading(false) only posts false. setQuery
 * emits an HTTP error value for the current token, may refresh the token for each device found,
 * then turns each value into the adult page URI through kind 1. Several private names point at the
 * same MutableLiveData as public fields, so a post under either name reaches the same observers.
 */
package app.shared

import android.accounts.AccountManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.common.AccountStore as AccountProvider
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.dispatch6.ClickListener as SwitchedInvoker
import app.feed.CoroutineStateMapper
import app.flow.FlowAdapter
import app.livedata.LiveDataUtils.switchMapEvents
import app.webpage.ActivityAction
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.SyncUser
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.IOException

class UserViewModel(
    val userState: UserSessionViewModel,
    val account: AccountManager,
    val server: ServerProvider,
    val locale: LocaleSettings,
    val lorvarixAccount: AccountProvider,
    val syncUser: SyncUser,
    val store: Store,
    val getDeviceUseCAse: GetDeviceUseCase,
    val getUserTokenByRefreshToken: GetUserTokenByRefreshToken,
) : SessionViewModel() {
    /**
     * setItem and setQuery both post here; getUriEvents observes it through switchMapEvents.
     */
    @JvmField val uriState = MutableLiveData<CoroutineState>()
    /**
     * Same object as uriState, not a copy, so setItem's post reaches getUriEvents.
     */
    private val lv = uriState

    /**
     * Kotlin runs property initializers in source order, so this line must stay below lv; above
     * it, lv would still be null.
     */
    private val lveventState = switchMapEvents(lv)
    @JvmField val flagState = MutableLiveData<CoroutineState>()
    private val loadstate = run {
        switchMapEvents(flagState)
    }

    override fun setItem(item: ActivityAction) {
        val message = "Could not connect to the network."
        val ioe = IOException(message)

        // postValue can be called from any thread, but if several posts arrive before the main
        // thread runs, observers see only the last one. The error carries a lambda that builds a
        // SwitchedInvoker from the same item and 11 and invokes it.
        lv.postValue(CoroutineState.Error(ioe) { SwitchedInvoker(item, 11)() })
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            // The launched work is cancelled when viewModelScope is cleared.
            viewModelScope.launch {
                // The token and id are read once, when the coroutine starts, not again for each
                // synced user.
                val authToken = userState.authToken
                val userId = userState.userId

                val syncUserFlow = syncUser.syncUser(authToken, userId)
                val onMainFlow = syncUserFlow.flowOn(Dispatchers.Main)

                val transformFlow = StartLoginAction(this@UserViewModel, null) as suspend FlowCollector<Any?>.() -> Unit
                val startFlow = onMainFlow.onStart(transformFlow)

                // Stores each synced user in the account before passing Unit on
                val accountFlow = flow<Any?> {
                    // Kind 0 casts each value to User, so any other type throws here. The
                    // exception is raised inside accountFlow, where the catch below handles it.
                    startFlow.collect(UserActionCollector(this, this@UserViewModel, 0))
                }

                // catch only sees exceptions from upstream: the sync, the StartLoginAction start
                // step, and the account save. Anything thrown inside SuccessFlagCollector is not
                // handled here. loading is always true on this path.
                accountFlow.catch(ErrorRetryAction(this@UserViewModel, loading, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                    .collect(SuccessFlagCollector(this@UserViewModel, loading))
            }
        } else {
            // errorState is flagData, so this is what getMutableState observers receive.
            errorState.postValue(loading)
        }
    }

    override fun setQuery(query: String?) {
        viewModelScope.launch {

            val errorCheckFlow = FlowAdapter {
                val isClient = userState.authToken.isClient
                // Whatever this returns is emitted as a value. If it throws instead, the exception
                // skips the refresh and goes to the final catch.
                val error = HttpError.throwHttpErrorForUser(isClient)
                emit(error)
            }

            val transform = StartMemberAction(this@UserViewModel, null) as suspend FlowCollector<Any?>.() -> Unit
            val transformFlow = errorCheckFlow.onStart(transform)

            val tokenFlow = transformFlow.onEach {
                // When query is null, the refresh is skipped, but the value still passes on to the
                // URI mapping.
                if (query != null) {
                    val userToken = userState.authToken.userTokenOrNull

                    if (userToken != null && userToken.checkRefreshThreshold()) {

                        // onEach suspends until this nested pipeline finishes collecting, so the
                        // URI for a value is only built after its token refresh is done.
                        val deviceFlow = getDeviceUseCAse.getDevice(query)
                        // Each device found refreshes the user token with its id
                        val mapped = deviceFlow.flatMapConcat { device ->
                            getUserTokenByRefreshToken.getUserTokenByRefreshToken(server.getApiUrl(), store, device?.id() ?: "", userToken.refreshToken)
                        }

                        val startFlow = mapped.onStart(StartStateAction(this@UserViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                        // Refresh failures go to ErrorStateAction here first, before the outer
                        // catch.
                        startFlow.catch(ErrorStateAction(this@UserViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                            .collect(TokenCollector(this@UserViewModel))
                    }
                }
            }

            // Maps each result to the adult page URI
            val uriFlow = flow<Any?> {
                // Kind 1 ignores the value. It appends language2, adult and m to the path of
                // server.webUrl(locale.loadLocaleType()), so a language2 of en gives a path ending
                // in /en/adult/m.
                tokenFlow.collect(UserActionCollector(this, this@UserViewModel, 1))
            }

            // flowOn applies upstream, so the error check, token refresh and URI mapping all run
            // on the main dispatcher.
            // Success comes from UriCollector with each URI, not ahead of the flow.
            uriFlow.flowOn(Dispatchers.Main).catch(ErrorDetailAction(query, this@UserViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(UriCollector(this@UserViewModel))
        }
    }

    @JvmField val flagData = MutableLiveData<Any?>()
    private val err = flagData
    /**
     * err and errorState both point at flagData.
     */
    val errorState: MutableLiveData<Any?> = err
    override fun getMutableState(): MutableLiveData<Any?> = errorState
    private val startEvents: LiveData<Any?> = run {
        val mlv = MutableLiveData<Any?>()
        switchMapEvents(mlv)
    }
    override fun getStartEvents(): LiveData<Any?> = startEvents
    @JvmField val uriData = MutableLiveData<Uri>()
    override fun getMutableTokens(): MutableLiveData<Uri> = uriData
    override fun getUriEvents(): LiveData<Any?> = lveventState
    @JvmField val authState = MutableLiveData<CoroutineState>()
    private val _finishEvents = authState
    /**
     * Each CoroutineState posted to authState is passed through CoroutineStateMapper(23) before
     * reaching getTokenEvents observers.
     */
    private val finishEvents: LiveData<Any?> = _finishEvents.map(CoroutineStateMapper(23))
    override fun getTokenEvents(): LiveData<Any?> = finishEvents
    /**
     * Unlike the other getters, this calls switchMapEvents again on every call, so each caller
     * gets a new LiveData built from authState.
     */
    override fun getErrorEvents(): LiveData<Any?> = switchMapEvents(_finishEvents)
    override fun getLoadState(): LiveData<Any?> = loadstate
}
