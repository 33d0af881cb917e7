/*
 * Holds user, navigation and device LiveData that three collectors fill: reset streams user state,
 * load streams main navigation, and select looks up a device by authority. Each call launches a
 * new collection in viewModelScope, so the collection ends when the view model is cleared.
 * Repeated calls run side by side.
 */
package app.errorflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.arcade.attendance.HomeData
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.GetStateUser
import kotlinx.coroutines.launch

class MainViewModel(
    val getStateUser: GetStateUser,
    val getStateMainNavigation: GetStateMainNavigation,
    val getDeviceUseCase: GetDeviceUseCase
) : SelectionViewModel() {

    val userLiveData: MutableLiveData<User?> = MutableLiveData(null)

    val statusLiveData = MutableLiveData<MainNavigation>()

    val eventLiveData = MutableLiveData<Device?>()

    /**
     * Same object as statusLiveData, exposed read-only.
     */
    val result: LiveData<MainNavigation> = statusLiveData

    /**
     * Same object as userLiveData, so a value posted to either shows on both.
     */
    val error: MutableLiveData<User?> = userLiveData

    /** The device record the drawer's profile button loaded last (UserObserverContinuation). */
    var userSelection: Device? = null

    private val homeDataLive = MutableLiveData<HomeData?>()

    /** The signed-in user paired with userSelection, set with it. */
    fun homeData(): MutableLiveData<HomeData?> = homeDataLive

    /**
     * Backs the inherited result accessor with eventLiveData.
     */
    override fun mutableResult(): MutableLiveData<Device?> = eventLiveData

    override fun reset() {
        viewModelScope.launch { collectUserState(this@MainViewModel) }
    }

    override fun load() {
        viewModelScope.launch { collectMainNavigation(this@MainViewModel) }
    }

    override fun select(authority: String) {
        viewModelScope.launch { loadLibraryPreference(this@MainViewModel, authority) }
    }
}
