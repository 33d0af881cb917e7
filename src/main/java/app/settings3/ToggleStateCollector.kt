/*
 * Shows linearSettings, or sets it GONE, as each toggle value arrives.
 */
package app.settings3

import androidx.core.view.isVisible

suspend fun SettingsFragment.collectToggleState() {
    viewModel.toggleState.collect { binding.linearSettings.isVisible = it }
}
