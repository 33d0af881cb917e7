package app.errorflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.domain.main.GetTodayAttendanceStatus
import com.lorvarix.library.domain.user.balance.GetStateUserBalance
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Exposes the user's balance and today's attendance state as LiveData. */
class UserBalanceViewModel(
        private val userState: UserSessionViewModel,
        private val getStateUserBalance: GetStateUserBalance,
        private val getTodayAttendanceStatus: GetTodayAttendanceStatus
) : ViewModel() {

    @JvmField internal val balanceLiveData = MutableLiveData<UserBalance>()
    val balance: LiveData<UserBalance> get() = balanceLiveData

    @JvmField internal val loadingLiveData = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = loadingLiveData

    /**
     * Starts true, so the view is enabled before any status arrives.
     */
    private val enabledLiveData = MutableLiveData<Boolean>(true)
    val enabled: LiveData<Boolean> get() = enabledLiveData

    /**
     * The screen reaches loading, balance and enabled only through these three hooks.
     */
    fun mutableItems(): MutableLiveData<Boolean> = loadingLiveData

    fun mutableSelection(): MutableLiveData<UserBalance> = balanceLiveData

    fun mutableError(): MutableLiveData<Boolean> = enabledLiveData

    fun load() {
        viewModelScope.launch {
            // The first catch absorbs a failed status fetch and leaves enabled untouched. The
            // second catch only sees errors from onEach or from that first handler.
            getTodayAttendanceStatus.getTodayAttendanceStatus(userState.authToken)
                    .catch { loadingLiveData.value = false }
                    .onEach { loadingLiveData.value = false }
                    .catch { enabledLiveData.value = false }
                    .collect { status ->
                        enabledLiveData.value = status as Boolean?
                    }
        }
    }

    fun reset() {
        viewModelScope.launch {
            // On failure the last balance stays published, and only loading is cleared.
            getStateUserBalance()
                    .catch { loadingLiveData.value = false }
                    .collect { result ->
                        balanceLiveData.value = result as UserBalance?
                    }
        }
    }
}
