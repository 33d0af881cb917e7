package app.recent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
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
    // kotlin's synchronized lazy, which SharedUtils.newSynchronizedLazy wraps (that hub names billing and compose screens).
    private val recentEnabled: Boolean by lazy {
        userState.isAdult
    }


    @JvmField internal val editingState = MutableLiveData(true)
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

        // Only two moves happen: null or false to true on select-all, and true to false on
        // deselect.
        when {
            loggedIn != true && isAllSelected -> {
                loggedInState.postIfChanged(true)
            }
            loggedIn == true && !isAllSelected -> {
                loggedInState.postIfChanged(false)
            }
        }
    }

    /**
     * A null authority follows the stored preference; any other is posted as the preference and
     * saved (AuthorityCollector). A failed read falls back to All (AllAuthorityResetLambda).
     */
    override fun setAuthorityFilter(authority: RecentOriginalPreference.Authority?) {
        viewModelScope.launch {
            getStateUseCase()
                .catch { AllAuthorityResetLambda(this@RecentOriginalViewModel2, null).invokeSuspend(Unit) }
                .collect(AuthorityCollector(authority, this@RecentOriginalViewModel2))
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
