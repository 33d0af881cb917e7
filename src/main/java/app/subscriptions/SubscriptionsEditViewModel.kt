package app.subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference
import kotlinx.coroutines.launch

/**
 * Filter and order sheet of the subscriptions list (app/comic/view/LanguageFragment), as the recents
 * sheet's RecentsViewModel: refresh reads the stored preference; setFilter and setOrder store a
 * changed copy and post what the repository kept.
 */
class SubscriptionsEditViewModel(
    private val getSubscriptionsPreference: GetSubscriptionsPreference,
    private val setSubscriptionsPreference: SetSubscriptionsPreference
) : SubscriptionsViewModel() {

    private val defaultPreference =
        SubscriptionsPreference(SubscriptionsPreference.Filter.All, SubscriptionsPreference.Order.Updates)

    private val preferenceMutable = MutableLiveData<SubscriptionsPreference?>()
    override fun getPreference(): MutableLiveData<SubscriptionsPreference?> = preferenceMutable

    /** The last pick, so a pick made before the previous store has posted builds on it. */
    private var picked: SubscriptionsPreference? = null

    override fun setFilter(filter: SubscriptionsPreference.Filter) {
        store((picked ?: preferenceMutable.value ?: defaultPreference).copy(filter = filter))
    }

    override fun setOrder(order: SubscriptionsPreference.Order) {
        store((picked ?: preferenceMutable.value ?: defaultPreference).copy(order = order))
    }

    override fun refresh() {
        viewModelScope.launch {
            getSubscriptionsPreference().collect { preferenceMutable.postValue(it as SubscriptionsPreference?) }
        }
    }

    private fun store(preference: SubscriptionsPreference) {
        picked = preference
        viewModelScope.launch {
            setSubscriptionsPreference.setSubscriptionsPreference(preference)
                .collect { preferenceMutable.postValue(it as SubscriptionsPreference?) }
        }
    }
}
