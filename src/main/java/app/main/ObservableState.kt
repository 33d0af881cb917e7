/*
 * Delegate for the main UI state: it mirrors every assignment into homeState and clears a Home tab
 * refresh request at once.
 */
package app.main

import app.tab.MainTab
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableState(initialValue: MainUiState, private val state: MainViewModel) :
    ObservableProperty<MainUiState>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldState: MainUiState, newState: MainUiState) {
        state.homeState.value = newState
        // A refresh request on the Home tab is consumed right away.
        if (newState.bottomNavigationItem == MainTab.Home && newState.needRefresh) {
            // Reassigning reenters afterChange and publishes the cleared state, where needRefresh
            // is false, so it stops.
            state.mainUiActionState = newState.copy(needRefresh = false)
        }
    }
}
