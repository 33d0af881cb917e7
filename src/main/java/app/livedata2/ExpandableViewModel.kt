package app.livedata2

import androidx.lifecycle.MutableLiveData
import app.ui.outcome.ResultSource
import app.ui.outcome.BaseViewModel
import app.util4.postIfChanged

class ExpandableViewModel(log: ResultSource) : BaseViewModel(log) {
    val expanded: MutableLiveData<Boolean>

    init {
        expanded = MutableLiveData<Boolean>(false)
    }

    /**
     * This is the same LiveData object as expanded, not a copy.
     */
    val expandedState: MutableLiveData<Boolean> = expanded

    /** Set while the search term still has to be sent again; the result tabs clear it when a message comes. */
    var updateRequiredTerm = false

    fun toggleExpanded() {
        val value = expanded.value
        // An unset value counts as collapsed, so the first toggle expands.
        val newVal: Boolean = value ?: false
        expanded.postIfChanged(newVal xor true)
    }
}
