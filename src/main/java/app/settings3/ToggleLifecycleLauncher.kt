/*
 * Runs the toggle-state collection only while the view is STARTED, restarting it on each start.
 */
package app.settings3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SettingsFragment.launchToggleCollection() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToggleState()
    }
}
