package app.main

import app.main.tabs.MainTab

/**
 * UI state that carries one MainTab for the bottom navigation.
 */
class BottomNavigationTab(
    val item: MainTab,
) : UiState()
