package app.settings3

import android.widget.CompoundButton

internal class SwitchCheckedChangeListener(
    private val owner: SettingsFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Both kinds call setAutoDownload the same way. It also runs when code changes isChecked.
        when (kind) {
            0 -> {
                owner.viewModel.setAutoDownload(isChecked)
            }
            else -> {
                owner.viewModel.setAutoDownload(isChecked)
            }
        }
    }
}
