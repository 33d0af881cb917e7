package app.recent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.shared.SharedUtils
import app.util4.postIfChanged
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.domain.original.recent.GetStateRecentOriginalPreference
import com.lorvarix.library.domain.original.recent.SetRecentOriginalPreference
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RecentOriginalViewModel2(
    val userState: UserSessionViewModel,
    val setPreferenceUseCase: SetRecentOriginalPreference,
    val getStateUseCase: GetStateRecentOriginalPreference

) : RecentPreferenceViewModel() {


    /**
     * Whether the Adult tab is offered (an adult account), as the recent books tabs decide it. Read
     * once, on first access; a later change in userState is not seen by isEditing().
     */
    private val recentEnabled: Boolean by SharedUtils.newSynchronizedLazy {
        userState.isAdult
    }


    private val editingState = MutableLiveData(true)
    @JvmField internal val loggedInState = MutableLiveData(true)

    /**
     * Starts true, then stays true only while both editingState and loggedInState are true.
     */
    private val combinedState = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(editingState, Observer { isEditing ->
            value = (isEditing != false) && loggedInState.value == true
        })
        addSource(loggedInState, Observer { loggedIn ->
            value = editingState.value == true && loggedIn != false
        })
    }

    @JvmField internal val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> = mutableResult

    override fun getEditing(): LiveData<Boolean> = combinedState

    override fun getMutableEditing(): MutableLiveData<Any> = mutableResult

    override fun isEditing(): Boolean = recentEnabled

    override fun setEditing(isEditing: Boolean) {
        editingState.postIfChanged(isEditing)
    }

    override fun setAllSelected(isAllSelected: Boolean) {

        val loggedIn = loggedInState.value

        // Only two moves happen: null to true on select-all, and true to false on deselect. No
        // branch leaves false, so after a deselect this state stays false.
        when {
            loggedIn == null && isAllSelected -> {
                loggedInState.postIfChanged(true)
            }
            loggedIn == true && !isAllSelected -> {
                loggedInState.postIfChanged(false)
            }
        }
    }

    override fun setAuthorityFilter(authority: RecentOriginalPreference.Authority) {
        viewModelScope.launch {
            getStateUseCase()
                .catch { }
                .collect {
                    // Emits the requested authority, not the collected value, once per emitted
                    // state; errors are dropped, so a failed read emits nothing.
                    mutableResult.value = authority
                }
        }
    }

    override fun applyAuthority(authority: RecentOriginalPreference.Authority) {
        viewModelScope.launch {
            // Nothing is reported back; write failures are dropped silently.
            setPreferenceUseCase.setRecentOriginalPreference(RecentOriginalPreference(authority))
                .catch { }
                .collect { }
        }
    }
}
