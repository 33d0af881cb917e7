/*
 * Holds a UiModel state flow that starts with a null state and a null count, along with a shared
 * flow of UI actions. At construction it debounces the action flow and passes it through E with a
 * SuspendFlowLambda before cachedIn on viewModelScope.
 */
package app.paging3

import Xg.E
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.lorvarix.common.ServerProvider
import app.tagsearch.SuspendFlowLambda
import com.lorvarix.library.domain.comic.widget.SetComicWidget
import com.lorvarix.library.domain.search.GetSearchAllPaging
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class SearchViewModel(
    private val getSearchAllPaging: GetSearchAllPaging,
    private val setComicWidget: SetComicWidget,
    server: ServerProvider
) : BaseViewModel() {

    val uiState: MutableStateFlow<UiModel> = MutableStateFlow( UiModel( null, null))
    private val _actionStateFlow = MutableSharedFlow<UiAction?>()

    init {
        // An action is forwarded only after 500 ms pass with no newer one.
        _actionStateFlow.debounce(500).E(SuspendFlowLambda(
            null,
            this,
            10
        ) ).cachedIn(viewModelScope)
    }

    private val _events = MutableSharedFlow<Unit>()
}
