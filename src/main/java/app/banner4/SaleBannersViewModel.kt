/*
 * Loads sale banner contents for the current session and store into a state flow, and turns banner
 * clicks, shows and dismissals into one-off events. reload collects the use case's flow and
 * replaces the whole UiModel at each step: Initializing on start, Initialized with contents for
 * each value, and Error with the cause on failure. Each step builds a fresh UiModel, so banners
 * from an earlier success are not carried into an Error state. Events go through a shared flow
 * with no replay, so only collectors active at emission receive them.
 */
package app.banner4

import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.sale.GetSaleBannersContents
import com.lorvarix.library.data.core.sale.SaleBannersContents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SaleBannersViewModel(
    private val store: Store,
    private val userState: UserSessionViewModel,
    private val getSaleBannersContents: GetSaleBannersContents
) : BannerViewModel() {

    val mutableUiState = MutableStateFlow(UiModel())
    /**
     * Casts rather than wrapping, so callers get the same instance as mutableUiState.
     */
    override fun getUiState() = mutableUiState as StateFlow<UiModel>

    private val mutableEvents = MutableSharedFlow<BannerInteractionEvent>()
    override fun getEvents() = mutableEvents

    /**
     * Each call launches an independent collection in viewModelScope; nothing here cancels one
     * started by an earlier call.
     */
    override fun reload() {
        viewModelScope.launch {
            getSaleBannersContents
                .getSaleBannersContents(
                    userState.authToken,
                    store.value,
                    userState.isAdult
                )
                .onStart {
                    // Runs before the upstream flow is collected, so Initializing is shown even
                    // when the load fails at once.
                    mutableUiState.emit(UiModel(state = LoadState2.Initializing))
                }
                .catch { cause ->
                    mutableUiState.emit(
                        UiModel(
                            state = LoadState2.Error,
                            error = cause
                        )
                    )
                }
                .collect {
                    // Each emitted value is cast to SaleBannersContents before it is stored.
                    mutableUiState.emit(
                        UiModel(
                            state = LoadState2.Initialized,
                            banners = it as SaleBannersContents
                        )
                    )
                }
        }
    }

    override fun onBannerClicked(position: Int, banner: Banner) {
        viewModelScope.launch {
            mutableEvents.emit(BannerSelect(position, banner))
        }
    }

    override fun onBannerShown() {
        viewModelScope.launch {
            // Reads the load state when the coroutine runs; only Error produces an event, and
            // every other state emits nothing.
            if (uiState.value.state == LoadState2.Error) {
                mutableEvents.emit(RenderFetchFailedBanner)
            }
        }
    }

    override fun onBannerDismissed() {
        viewModelScope.launch {
            // Emitted on every dismissal, whatever the load state.
            mutableEvents.emit(DismissAgreementManagerInfoBanner)
        }
    }
}
