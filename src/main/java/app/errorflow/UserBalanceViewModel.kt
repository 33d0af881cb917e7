package app.errorflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.main.TodayAttendanceStatus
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
            // enabled is the screen's in-progress flag (true until a status or a failure arrives);
            // the status's attended-today flag goes to loading, the screen's checked flag, as
            // UserStateCollector (index 0) does.
            getTodayAttendanceStatus.getTodayAttendanceStatus(userState.authToken)
                    .catch { enabledLiveData.value = false }
                    .onEach { enabledLiveData.value = false }
                    .catch { enabledLiveData.value = false }
                    .collect { status ->
                        loadingLiveData.value = (status as TodayAttendanceStatus).hasAttendedToday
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
