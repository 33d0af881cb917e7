/*
 * Recomputes one boolean flag of SearchViewModel when one of that flag's two sources changes,
 * using the new value and the other source's current value in the view model.
 */
package app.pribeto

import androidx.lifecycle.MediatorLiveData

class SearchFlagObserver(val liveData: MediatorLiveData<Boolean?>, val viewModel: SearchViewModel, val branch: Int) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // Branches pair up so either source yields the same value: 0 and 1 give tagsNotEmptyLive
        // true with selectedTags null or empty, 2 and 3 the same with historyState, and 4 or any
        // other branch need canSearch and showHistory both true.
        when (branch) {
            0-> {
                val isEmpty = (it as Boolean?) == true && viewModel.selectedTags.value.isNullOrEmpty()
                liveData.value = isEmpty
            }
            1-> {
                val input = it as List<*>?
                val canSearch = viewModel.tagsNotEmptyLive.value == true && input.isNullOrEmpty()
                liveData.value = canSearch
            }
            2-> {
                val isEmpty = (it as Boolean?) == true && viewModel.historyState.value.isNullOrEmpty()
                liveData.value = isEmpty
            }
            3-> {
                val input = it as List<*>?
                val showHistory = viewModel.tagsNotEmptyLive.value == true && input.isNullOrEmpty()
                liveData.value = showHistory
            }
            4-> {
                val input = (it as Boolean?) == true && viewModel.showHistory.value == true
                liveData.value = input
            }
            else-> {
                val input = it as Boolean?
                val showEmptyState = viewModel.canSearch.value == true && input == true
                liveData.value = showEmptyState
            }
        }
    }
}
