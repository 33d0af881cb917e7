/*
 * Public UiState subclass that carries a single MainTab in its item property.
 */
package app.main

import app.tab.MainTab


class BottomNavigationTab(
    val item: MainTab,
) : UiState()
