package app.recents

import androidx.lifecycle.viewModelScope
import app.billing.flow.TransformFlow
import app.tagsearch.SuspendStateMachine
import flow2.SearchResultCollector
import kotlinx.coroutines.launch

// Members of RecentsViewModel2 (another version), with the contract's abstract setSelectAll(boolean) and
// setPosition(int): nothing calls them (setPosition's one caller was RecentsObserver kind 1, which no caller
// constructs), setSelectAll hands a Boolean to GetStateRecentsSearch(type: Int), and setPosition names
// SuspendStateMachine kind 5 and SearchResultCollector, declared nowhere. Moved here unchanged; left out
// of the build.
abstract class RecentsViewModel2OtherVersion : ComicRecentsViewModel() {
    override fun setSelectAll(checked: Boolean) {
        viewModelScope.launch {
            getStateRecentsSearchUseCase(checked)
        }
    }
    override fun setPosition(
        androidInfoPosition: Int
    ) {
        viewModelScope.launch {
            val search =
                initializeRecentsSearchUseCase(androidInfoPosition)

            // The flow is collected in viewModelScope, so collection stops when the view model is
            // cleared.
            TransformFlow(search, SuspendStateMachine(this@RecentsViewModel2, androidInfoPosition, null, 5))
                .collect(SearchResultCollector(this@RecentsViewModel2, androidInfoPosition, 2))
        }
    }
}
