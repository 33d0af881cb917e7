package app.free

import app.main.MainUiState

/**
 * Collects the main screen's [MainUiState] for [HomeFragment]: a refresh request (needRefresh)
 * while this fragment's tab is the selected one reloads its content, forced.
 */
class HomeFragmentCallbackCollector(
    private val fragment: HomeFragment
) : suspend (MainUiState) -> Unit {

    override suspend fun invoke(state: MainUiState) {
        if (state.needRefresh && state.bottomNavigationItem == fragment.selectedTab) {
            fragment.getViewModel().refreshContentInternal(true)
        }
    }
}
