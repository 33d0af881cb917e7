/*
 * Holds the main screen's selected tab, refresh request and coin zone flag.
 */
package app.main

import app.tab.MainTab


data class MainUiState(
    val bottomNavigationItem: MainTab,
    val needRefresh:          Boolean,
    val showCoinZone:         Boolean = false,
)
