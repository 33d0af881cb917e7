package app.recents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference
import kotlinx.coroutines.launch

/**
 * Filter and order dialog of the recents list (fragment3/LanguageFragment). reload reads the stored
 * preference; setFilter and setOrder store a changed copy and post what the repository kept.
 */
class RecentsViewModel(
    private val getRecentsPreferenceUseCase: GetRecentsPreference,
    private val setRecentsPreferenceUseCase: SetRecentsPreference
) : RecentsFilterViewModel() {

    private val defaultRecentsPreference = RecentsPreference(
        RecentsPreference.Filter.All, RecentsPreference.Order.History)

    private val recentsMutable = MutableLiveData<RecentsPreference?>()
    override fun getRecents(): MutableLiveData<RecentsPreference?> = recentsMutable

    override fun setFilter(filter: RecentsPreference.Filter) {
        store((recentsMutable.value ?: defaultRecentsPreference).copy(filter = filter))
    }

    override fun setOrder(order: RecentsPreference.Order) {
        store((recentsMutable.value ?: defaultRecentsPreference).copy(order = order))
    }

    override fun reload() {
        viewModelScope.launch {
            getRecentsPreferenceUseCase().collect { recentsMutable.postValue(it as RecentsPreference?) }
        }
    }

    private fun store(preference: RecentsPreference) {
        viewModelScope.launch {
            setRecentsPreferenceUseCase.setRecentsPreference(preference)
                .collect { recentsMutable.postValue(it as RecentsPreference?) }
        }
    }
}
