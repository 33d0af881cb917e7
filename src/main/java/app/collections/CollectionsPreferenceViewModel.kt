/*
 * Holds the collections preference in LiveData and turns each filter or order change into a
 * coroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference
import kotlinx.coroutines.launch

class CollectionsPreferenceViewModel(
    val setUseCase: SetCollectionsPreference,
    val getUseCase: GetCollectionsPreference
) : CollectionsViewModel() {

    val mutablePreference = MutableLiveData<CollectionsPreference>()
    override fun getPreferences(): MutableLiveData<CollectionsPreference> = mutablePreference

    /**
     * A failed save puts the preference held before it back, so observers show the stored state.
     */
    internal fun updateMutablePreference(preference: CollectionsPreference) {
        // postValue may be called off the main thread; if several posts land before delivery,
        // observers see only the last one.
        mutablePreference.postValue(preference)
    }


    /**
     * Each call launches its own coroutine, so rapid calls may overlap and finish in any order.
     */
    override fun setFilterSelected(selected: Boolean?) {
        viewModelScope.launch { observeCollections(selected) }
    }

    override fun setFilter(filter: CollectionsPreference.Filter, selected: Boolean?) {
        viewModelScope.launch { setCollectionsFilter(filter, selected) }
    }

    override fun setOrder(order: CollectionsPreference.Order) {
        viewModelScope.launch { setCollectionsOrder(order) }
    }
}
