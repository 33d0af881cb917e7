package app.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.debug.settings.SettingsBindingCallback
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Contract of the debug settings screen (DebugSettingsFragment): device, server and image
 * inspector state and the actions that load or change them. SettingsViewModel implements it.
 */
abstract class Holder : ViewModel() {
    abstract val device: MutableLiveData<String>

    abstract val server: MutableLiveData<String>

    abstract val imageInspector: MutableLiveData<Boolean>

    abstract fun findReleaseIndex(server: String, urls: List<String>): Int

    abstract fun loadSettings(activity: FragmentContextWrapper)

    abstract fun updateServer(url: String, callback: SettingsBindingCallback)

    abstract fun loadDevice(activity: FragmentContextWrapper)

    abstract fun loadImageInspector()

    abstract fun loadServer()

    abstract fun observeImageInspector(callback: SettingsBindingCallback)

    /** Reports through [callback] whether the signed-in user may open the screen. */
    abstract fun checkUserAccess(context: Context, callback: (Boolean) -> Unit)
}
