/*
 * Shows buttonSettingsSoundEffects, or sets it GONE, for each emitted value.
 */
package app.settings3

import androidx.core.view.isVisible

suspend fun SettingsFragment.collectVisibilityState() {
    viewModel.visibilityState.collect { binding.buttonSettingsSoundEffects.isVisible = it }
}
