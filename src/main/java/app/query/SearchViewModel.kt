/*
 * Holds the search screen's input state. Typed text goes through setQuery into a StateFlow, is
 * debounced in init and posted to queryInput. Submitted text goes through search, which records it
 * with SetSearchHistory and echoes it to message. The two paths share no state.
 */
package app.query

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util4.postIfChanged
import app.ui.outcome.ResultSource
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.domain.search.SetSearchHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchViewModel(
    private val setSearchHistory: SetSearchHistory,
    dispatchers: ResultSource
): BaseViewModel(dispatchers) {
    private val queryFlow = MutableStateFlow("")

    fun setQuery(query: String) {
        val trimmedQuery = query.trim()
        // Trimming first makes "abc " after "abc" count as unchanged, so the flow is left
        // untouched.
        if (queryFlow.value != trimmedQuery) {
            queryFlow.value = trimmedQuery
        }
    }
    @JvmField internal val queryInput: MutableLiveData<String> = MutableLiveData<String>("")
    val queryInputData: MutableLiveData<String> = queryInput

    private  val messageInput: MutableLiveData<String> = MutableLiveData<String>("")
    val message: MutableLiveData<String> = messageInput

     fun search(query: String?) {
        val trimmedQuery = query?.trim()
        // Null, empty or all-blank input clears message instead of searching.
        if (trimmedQuery.isNullOrEmpty()) {
                messageInput.postIfChanged("")
            return
        }

        if (trimmedQuery == "#") {
            return
        }

        viewModelScope.launch {
            // Errors are swallowed, and message is posted only on an emission, so a failed save
            // leaves message as it was.
            setSearchHistory.setSearchHistory(trimmedQuery)
                .catch { }
                .collect {
                    messageInput.postValue(trimmedQuery)
                }
        }
    }
    init {
        viewModelScope.launch {
            // queryInput gets only text that stayed unchanged for 500 ms, and collectLatest drops
            // work on an older value once a newer one arrives.
            queryFlow.debounce(500L).flowOn(dispatchers.successFlow).collectLatest { debounceText ->
                queryInput.postValue(debounceText)
            }
        }
    }

}
