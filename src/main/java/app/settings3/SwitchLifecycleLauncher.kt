/*
 * Runs the switch-state collection only while the fragment's view is at least STARTED. It cancels
 * the collection on stop and starts it again on each start.
 */
package app.settings3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.switchmaterial.SwitchMaterial

suspend fun SettingsFragment.launchSwitchCollection(switchView: SwitchMaterial) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSwitchState(switchView)
    }
}
