package app.shared

import Xg.s_2
import Xg.x_2
import android.accounts.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.common.AccountProvider
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.dispatch6.ClickListener as SwitchedInvoker
import app.feed.CoroutineStateMapper
import app.flow.FlowAdapter
import app.livedata.LiveDataUtils.switchMapEvents
import app.signup.CoroutineActions
import app.webpage.ActivityAction
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.SyncUser
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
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
     * setItem and setQuery both post here; switchMapLiveData observes it through switchMapEvents.
     */
    private val lv = MutableLiveData<CoroutineState<Any?>>()

    private val lveventState = switchMapEvents(lv)
    private val loadstate = run {
        val mlv = MutableLiveData<CoroutineState<Any?>>()
        switchMapEvents(mlv)
    }

    override fun setItem(item: ActivityAction) {
        val message = "Could not connect to the network."
        val ioe = IOException(message)

        // Every call reports the same network IOException; the item travels only inside the
        // SwitchedInvoker.
        lv.postValue(CoroutineState.Error(ioe) { SwitchedInvoker(item, 11)() })
    }

    override fun setLoading(loading: Boolean) {
        // Only true starts a sync; false is posted to errorState instead.
        if (loading) {
            viewModelScope.launch {
                val authToken = userState.authToken
                val userId = userState.userId

                val syncUserFlow = syncUser.syncUser(authToken, userId)
                // flowOn affects only the sync flow upstream of this point.
                val onMainFlow = syncUserFlow.flowOn(Dispatchers.Main)

                val transformFlow = ActivityResultCallback2(this@UserViewModel)
                val startFlow = x_2(onMainFlow, transformFlow)

                // Stores each synced user in the account before passing Unit on
                val accountFlow = flow<Any?> {
                    startFlow.collect(UserActionCollector(this, this@UserViewModel, 0))
                }

                x_2(accountFlow, CollectionDetailFragment(this@UserViewModel, loading))
                    .collect(AdultAuthCallback(this@UserViewModel, loading))
            }
        } else {
            errorState.postValue(loading)
        }
    }

    override fun setQuery(query: String?) {
        // Success is posted before the coroutine starts, so observers see it ahead of any flow
        // result.
        lv.postValue(CoroutineState.Success)

        viewModelScope.launch {

            val errorCheckFlow = FlowAdapter {
                val isClient = userState.authToken.isClient
                val error = HttpError.throwHttpErrorForUser(isClient)
                emit(error)
            }

            val transform = ClickHandler(this@UserViewModel)
            val transformFlow = x_2(errorCheckFlow, transform)

            // onEach suspends on the inner collect, so each value waits for any token refresh
            // before being mapped to a URI.
            val tokenFlow = transformFlow.onEach {
                // A refresh happens only when a query is given and the stored token passes its
                // refresh threshold; otherwise the value passes straight through.
                if (query != null) {
                    val userToken = userState.authToken.userTokenOrNull

                    if (userToken != null && userToken.checkRefreshThreshold()) {

                        val deviceFlow = getDeviceUseCAse.getDevice(query)
                        val retryFlow = CoroutineActions(3, this@UserViewModel, userToken)
                        val mapped = s_2.E(deviceFlow, retryFlow)

                        val startFlow = x_2(mapped, TokenRefreshAction(this@UserViewModel))
                        x_2(startFlow, DrainContinuation(this@UserViewModel))
                            .collect(ClickListener(this@UserViewModel))
                    }
                }
            }

            // Maps each result to the adult page URI
            val uriFlow = flow<Any?> {
                // Kind 1 ignores the value itself and emits the same adult page URI for each one.
                tokenFlow.collect(UserActionCollector(this, this@UserViewModel, 1))
            }

            // flowOn applies upstream, so the error check, token refresh and URI mapping all run
            // on the main dispatcher.
            x_2(uriFlow.flowOn(Dispatchers.Main), ComicEpisodeViewerFragment(query, this@UserViewModel))
                .collect(ActivityEntryPoint(this@UserViewModel))
        }
    }

    private val err = MutableLiveData<Any?>()
    /**
     * Exposes the same object as err, not a copy.
     */
    override val errorState: MutableLiveData<Any?> = err
    private val startEvents: LiveData<Any?> = run {
        val mlv = MutableLiveData<Any?>()
        switchMapEvents(mlv)
    }
    override val startEvents2: LiveData<Any?> = startEvents
    private val result = MutableLiveData<Any?>()
    override val resultState: MutableLiveData<Any?> = result
    override val switchMapLiveData: LiveData<Any?> = lveventState
    private val _finishEvents = MutableLiveData<Any?>()
    /**
     * finishEvents and errorEvents both derive from _finishEvents.
     */
    override val finishEvents: LiveData<Any?> = _finishEvents.map(CoroutineStateMapper(23))
    override val errorEvents: LiveData<Any?> = switchMapEvents(_finishEvents)
    override val messageEvents: LiveData<Any?> = loadstate
}
