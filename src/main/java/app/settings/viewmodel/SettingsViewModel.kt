package app.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import app.calendar.EventCollector
import app.collector.SwitchingCollector
import app.debug.settings.SettingsBindingCallback
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.device.SetDevice
import com.lorvarix.library.domain.settings.GetImageInspector
import com.lorvarix.library.domain.settings.GetServer
import com.lorvarix.library.domain.settings.SetImageInspector
import com.lorvarix.library.domain.settings.SetServer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing settings-related actions and states.
 *
 * It interacts with domain use cases to handle device info, server, image inspector,
 * and user session checks.
 *
 * @property user User session view model used to check the current user.
 * @property setDevice Use case to update the device info.
 * @property getDeviceUseCAse Use case to fetch the current device info.
 * @property setServer Use case to update the server info.
 * @property getServer Use case to get the current server info.
 * @property setImageInspector Use case to enable/disable image inspector.
 * @property getImageInspector Use case to check the current state of the image inspector.
 */
class SettingsViewModel(
    private val user: UserSessionViewModel,
    private val setDevice: SetDevice,
    private val getDeviceUseCAse: GetDeviceUseCase,
    private val setServer: SetServer,
    private val getServer: GetServer,
    private val setImageInspector: SetImageInspector,
    private val getImageInspector: GetImageInspector
) : Holder() {

    /** LiveData holding the device info. */
    override val device = MutableLiveData<String>()

    /** LiveData holding the server info. */
    override val server = MutableLiveData<String>()

    /** LiveData holding the image inspector enabled state. */
    override val imageInspector = MutableLiveData(false)

    /** Returns the index of the "Release" entry, or 0 when the list has none. */
    override fun findReleaseIndex(server: String, urls: List<String>): Int {
        // indexOf gives -1 when "Release" is absent, so the first entry is the fallback; an empty
        // list also yields 0.
        val releaseIndex = urls.indexOf("Release")
        return if (releaseIndex < 0) 0 else releaseIndex
    }

    override fun loadSettings(activity: FragmentContextWrapper) {
        viewModelScope.launch {
            // Sends the current device value once; a null or blank value ends the flow before
            // setDevice is called.
            flow { emit(device.value) }
                .filterNotNull()
                .filter { it.isNotBlank() }
                .flatMapConcat { value -> setDevice.setDevice(activity.getDeviceUuid(), value) }
                .catch { }
                .collect(ViewModelFlowCollector(this@SettingsViewModel, 3))
        }
    }

    override fun updateServer(url: String, callback: SettingsBindingCallback) {
        viewModelScope.launch {
            // Any error from setServer is dropped, so the callback hears only through the
            // collector's emitted values.
            setServer.setServer(url)
                .catch { }
                .collect(SwitchingCollector(18, this@SettingsViewModel, callback))
        }
    }

    override fun loadDevice(activity: FragmentContextWrapper) {
        viewModelScope.launch {
            // The context must supply the device UUID. A failed lookup emits nothing to the
            // collector.
            getDeviceUseCAse.getDevice(activity.getDeviceUuid())
                .catch { }
                .collect(ViewModelFlowCollector(this@SettingsViewModel, 0))
        }
    }

    override fun loadImageInspector() {
        viewModelScope.launch {
            // Each load uses its own collector code; a failure emits nothing.
            getImageInspector.invoke()
                .catch { }
                .collect(ViewModelFlowCollector(this@SettingsViewModel, 1))
        }
    }

    override fun loadServer() {
        viewModelScope.launch {
            getServer.invoke()
                .catch { }
                .collect(ViewModelFlowCollector(this@SettingsViewModel, 2))
        }
    }

    /** Toggles the image inspector state and reports the outcome to [callback]. */
    override fun observeImageInspector(callback: SettingsBindingCallback) {
        viewModelScope.launch {
            // An unset value counts as false, so the first toggle enables the inspector.
            flow { emit(imageInspector.value ?: false) }
                .map { !it }
                .flatMapConcat { enabled -> setImageInspector.setImageInspector(enabled) }
                .catch { }
                .collect(SwitchingCollector(19, this@SettingsViewModel, callback))
        }
    }

    override fun checkUserAccess(context: Context, callback: (Boolean) -> Unit) {
        // Only user tokens are refreshed; any other token grants access at once without a network
        // call.
        if (user.authToken.isUser) {
            viewModelScope.launch {
                // The context must be a FragmentContextWrapper, or this cast throws inside the
                // coroutine.
                val result = user.refreshUserFlow(context as FragmentContextWrapper, false)
                // A failed refresh reports false; the collector handles successful results.
                result.catch { callback(false) }
                    .collect(EventCollector(callback, 18))
            }
        } else callback.invoke(true)
    }
}
