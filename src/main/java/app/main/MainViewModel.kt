package app.main

import app.tab.MainTab
import androidx.lifecycle.MutableLiveData
import app.auth4.UserSessionViewModel
import base.BaseViewModel
import app.calendar.DispatchingCallback
import app.errorflow.UserViewModel
import app.lorvarix.common.LocaleSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainViewModel(
    val coinZoneSource: UserSessionViewModel,
    val userProvider: LocaleSettings,
) : BaseViewModel() {

    /**
     * Starts true so loading shows until hideLoading is called.
     */
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val liveEvents: MutableLiveData<String> = MutableLiveData()

    /** The tab states selectTab's genre sync hands back (DispatchingCallback kind 27); MainActivity renders them. */
    val uiState: MutableLiveData<UiState> = MutableLiveData()

    /**
     * Computed once from the locale at construction; a later locale change does not update it.
     */
    val visibleTabs: List<MainTab> = MainTab.values()
        .filter { it.availableLocaleTypes().contains(userProvider.loadLocaleType()) }

    /**
     * afterChange does not run for the initial value, so this refresh request stays until the
     * first assignment.
     */
    private val mainUiStateDelegate = ObservableState(
        MainUiState(
            bottomNavigationItem = MainTab.Home,
            needRefresh = true,
        ),
        state = this,
    )

    var mainUiActionState: MainUiState by mainUiStateDelegate

    /** The main UI state as a flow for the tab screens; ObservableState publishes every assignment. */
    val homeState: MutableStateFlow<MainUiState> = MutableStateFlow(mainUiActionState)

    fun selectTab(presenter: UserViewModel, bottomNavigationItem: MainTab, userInteraction: Boolean) {
        // Any tab not in visibleTabs maps to index 0; an empty visibleTabs list makes this throw.
        val safeTab = visibleTabs[indexOfTab(bottomNavigationItem)]
        presenter.syncGenres(safeTab, userInteraction, DispatchingCallback(this, 27))
        mainUiActionState = mainUiActionState.copy(
            bottomNavigationItem = safeTab,
            needRefresh = false,
        )
    }

    // Falls back to the first visible tab when the item is not shown.
    fun indexOfTab(bottomNavigationItem: MainTab): Int =
        visibleTabs.indexOf(bottomNavigationItem).takeIf { it != -1 } ?: 0

    /**
     * Asks the current tab's screen to reload: homeState carries the state with needRefresh set
     * (ObservableState consumes it at once on the Home tab).
     */
    fun refresh() {
        mainUiActionState = mainUiActionState.copy(needRefresh = true)
    }

    /**
     * The tab screens' online check (app.free's ContextCheckAction): once the device is online
     * again, the current tab reloads its content through the same request as refresh().
     */
    fun setOnline(online: Boolean) {
        if (online) refresh()
    }

    fun hideLoading() {
        loadingFlow.value = false
    }
}
