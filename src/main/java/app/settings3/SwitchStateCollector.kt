/*
 * Copies each emitted auto-download value onto the switch's checked state.
 */
package app.settings3

import com.google.android.material.switchmaterial.SwitchMaterial

suspend fun SettingsFragment.collectSwitchState(switchView: SwitchMaterial) {
    viewModel.autoDownloadState.collect { switchView.isChecked = it }
}
