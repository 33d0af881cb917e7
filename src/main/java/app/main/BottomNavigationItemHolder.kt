/*
 * Wraps one MainTab in a UiState subclass, exposed as item.
 */
package app.main

import app.tab.MainTab


internal class BottomNavigationItemHolder(
    val item: MainTab,
) : UiState()
