/*
 * Holds the free-coin screen's state and turns UI events into one-shot navigation events.
 * Construction filters OfferwallType.all() to the saved locale and starts loading both banners.
 * State changes go through _uiState and are exposed read-only as uiStateFlow. handleEvent maps
 * each CountdownUpdater subtype to an emission on eventChannel, launched in viewModelScope. For
 * client users, an offerwall click is held in pendingOfferwallType until a later confirm or cancel
 * event. Screens read uiStateFlow to render and eventFlow to navigate.
 */
package episode.state

import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.banner.GetBanners
import app.deeplink.DeeplinkIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lorvarix.common.LocaleSettings
import app.ui.outcome.BaseViewModel

class FreeCoinZoneViewModel(
    @JvmField internal val store: Store,
    @JvmField internal val getBanners: GetBanners,
    locale: LocaleSettings,
    val userViewModel: UserSessionViewModel,
    deeplink: DeeplinkIntents
) : BaseViewModel(deeplink) {

    /**
     * Starts with isLoading true and empty content. init replaces the offerwall list and
     * isUsLocale right away, and leaves isLoading for the banner load to change.
     */
    @JvmField internal val _uiState = MutableStateFlow(
        FreeCoinZoneUiState(emptyList(), null, null, false, isLoading = true)
    )
    /**
     * Read-only view of the state; only code that can reach the internal _uiState can change it.
     */
    val uiStateFlow: StateFlow<FreeCoinZoneUiState> = _uiState.asStateFlow()

    /**
     * With default settings there is no replay and no buffer. emit suspends until every current
     * subscriber has received the event, and an event emitted while nothing collects is lost.
     */
    val eventChannel = MutableSharedFlow<ActivityEntryPoint>()
    val eventFlow: SharedFlow<ActivityEntryPoint> = eventChannel.asSharedFlow()

    // Offerwall picked by a client user, kept until the user confirms or cancels.
    private var pendingOfferwallType: OfferwallType? = null

    init {
        // The locale type is read once, at construction.
        val type = locale.loadLocaleType()
        // For example, a US locale type keeps only offerwalls whose localeType is US and sets
        // isUsLocale to true.
        _uiState.update { currentState ->
            currentState.copy(
                offerwallTypes = OfferwallType
                    .all()
                    .filter { it.localeType == type },
                isUsLocale = type == LorvarixLocaleType.US
            )
        }

        // Runs after the offerwall update, so any banner result copies a state that already holds
        // the filtered list.
        loadBanner()
    }

    /**
     * combine emits only once both banner sources have produced a value, then again whenever
     * either one emits. flowOn moves combine, onStart and catch onto Dispatchers.IO. The
     * collection lives until viewModelScope is cancelled.
     */
    private fun loadBanner() {
        // Both banner slots ("freecoin_1", "freecoin_2") load together: the state shows loading
        // from the start (UpdateStateContinuation) until ComicFeedUpdater stores both; a failed
        // load leaves the banners empty and stops the loading.
        combine(
            getBanners.getBanners(store, "freecoin_1"),
            getBanners.getBanners(store, "freecoin_2"),
        ) { first, second -> ComicFeedUpdater.updateBanners(this, first, second) }
            .onStart(UpdateStateContinuation(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .catch { _uiState.update { it.copy(isLoading = false) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Each emission runs in a launched coroutine, so this returns at once even though emit may
     * suspend while it waits for collectors.
     */
    fun handleEvent(event: CountdownUpdater) {
        when (event) {
            is AbstractButtonClickBinding -> {
                // Confirm path: it navigates only if the client-notice branch saved a type; with
                // none saved, nothing is emitted.
                pendingOfferwallType?.let { offerwallType ->
                    viewModelScope.launch {
                        eventChannel.emit(
                            NavigateToOfferwall(
                                offerwallType,
                                userViewModel.userId,
                                userViewModel.authToken.isClient
                            )
                        )
                    }
                }
                // The field is cleared before the launched emit runs. The lambda has already
                // captured offerwallType, so the navigation still uses it.
                pendingOfferwallType = null
                // Starts a new banner load after each confirm, whether or not a type was pending.
                loadBanner()
            }

            is ComicRefererMappings -> {
                // Cancel path: drops the saved choice without emitting anything.
                pendingOfferwallType = null
            }

            is BillingSelection -> {
                // Reads the state current at click time. With no second banner, or a banner
                // without a targetUrl, the click does nothing.
                _uiState.value.bannerSecond?.let { banner ->
                    banner.targetUrl?.let { targetUrl ->
                        viewModelScope.launch {
                            eventChannel.emit(NavigateToBanner(targetUrl))
                        }
                    }
                }
            }

            is CommentModel -> {
                // Same rule as the second banner, applied to bannerFirst.
                _uiState.value.bannerFirst?.let { banner ->
                    banner.targetUrl?.let { targetUrl ->
                        viewModelScope.launch {
                            eventChannel.emit(NavigateToBanner(targetUrl))
                        }
                    }
                }
            }

            is Holder -> {
                // The guide image's event is the one FreeCoinEffectHandler handles as sign-in.
                viewModelScope.launch {
                    eventChannel.emit(NavigateToSignIn)
                }
            }

            is ClickOfferwall -> {
                // Client users see a notice first and navigate only on the confirm event. Other
                // users navigate at once; for example, a non-client emits
                // NavigateToOfferwall(type, userId, false).
                if (userViewModel.authToken.isClient) {
                    // A second click before confirming overwrites the saved type, so the latest
                    // choice is the one used.
                    pendingOfferwallType = event.offerwallType
                    viewModelScope.launch {
                        eventChannel.emit(ShowClientOfferwallNotice)
                    }
                } else {
                    viewModelScope.launch {
                        eventChannel.emit(
                            NavigateToOfferwall(
                                event.offerwallType,
                                userViewModel.userId,
                                userViewModel.authToken.isClient
                            )
                        )
                    }
                }
            }

            is ContactItem -> viewModelScope.launch {
                // Back navigation reads no state and is always emitted.
                eventChannel.emit(NavigateBack)
            }
        }
    }
}
