package app.recentbooks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.domain.book.recent.GetStateRecentBooksPreference
import com.lorvarix.library.domain.book.recent.SetRecentBooksPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The recent books tabs: the selected authority (tab) is read from and saved to the stored
 * preference; the list shows its progress while it is loading or refreshing.
 */
class RecentBooksListViewModel(
    val userState: UserSessionViewModel,
    val getStateRecentBooksPreference: GetStateRecentBooksPreference,
    val setRecentBooksPreference: SetRecentBooksPreference
) : RecentBooksViewModel() {
    @JvmField
    val preferenceLiveData = MutableLiveData<RecentBooksPreference>()

    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    @JvmField
    val refreshingState = MutableLiveData<Boolean>()

    // True while the list is loading or refreshing.
    val progressState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(refreshingState) { value -> VisibilityMerger(it, this, 0).invoke(value) }
        it.addSource(loadingState) { value -> VisibilityMerger(it, this, 1).invoke(value) }
    }

    var preferenceJob: Job? = null

    override fun getPreferenceLiveData(): MutableLiveData<RecentBooksPreference> = preferenceLiveData

    override fun getRecentBooksLiveData(): LiveData<Boolean> = progressState

    // The Adult tab is offered only to adult accounts.
    override fun isEnabled(): Boolean = userState.isAdult

    override fun saveAuthority(authority: RecentBooksPreference.Authority) {
        viewModelScope.launch {
            setRecentBooksPreference.setRecentBooksPreference(RecentBooksPreference(authority))
                .catch { }
                .collect(NoOpPreferenceCollector.INSTANCE)
        }
    }

    /**
     * A null authority follows the stored preference; any other is applied and saved. A failed
     * read falls back to All.
     */
    override fun setAuthority(authority: RecentBooksPreference.Authority?) {
        preferenceJob?.cancel()
        preferenceJob = viewModelScope.launch {
            getStateRecentBooksPreference()
                .catch { RecentBooksResetAction(this@RecentBooksListViewModel, null).invokeSuspend(Unit) }
                .collect(AuthorityCollector(authority, this@RecentBooksListViewModel))
        }
    }

    override fun setLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }

    override fun setRefreshing(refreshing: Boolean) {
        refreshingState.postValue(refreshing)
    }
}
