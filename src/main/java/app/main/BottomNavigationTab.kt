package app.main


/**
 * UI state that carries one MainTab for the bottom navigation.
 */
class BottomNavigationTab(
    val item: MainTab,
) : UiState()
