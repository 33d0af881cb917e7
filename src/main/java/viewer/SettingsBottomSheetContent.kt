/*
 * Builds, from the current settings and callbacks, a composable column-scope block with three
 * toggle rows and an effect type row. The auto scroll row is enabled by speedEnabled, the lock row
 * by lockEnabled, and the effect row only when speed is enabled and there are no speed options.
 * selectedModeState remembers the mode to show, and to restore when the effect is turned back on.
 */
package viewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pageturn2.PageTurnMode

fun SettingsBottomSheetContent(
    autoScrollEnabled: Boolean,
    speedEnabled: Boolean,
    onAutoScrollToggle: (Boolean) -> Unit,
    hasSpeedOptions: Boolean,
    lockEnabled: Boolean,
    onLockToggle: (Boolean) -> Unit,
    scrollMode: PageTurnMode,
    onModeSelected: (PageTurnMode) -> Unit,
    selectedModeState: MutableState<PageTurnMode>,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        val autoScrollLabel = stringResource(2132017579)
        // Remembered per onAutoScrollToggle, so the wrapper lambda is rebuilt only when that
        // callback changes.
        val onAutoScrollChange = remember(onAutoScrollToggle) { { checked: Boolean -> onAutoScrollToggle(checked) } }
        toggleRow(
            label = autoScrollLabel,
            checked = autoScrollEnabled,
            enabled = speedEnabled,
            onCheckedChange = onAutoScrollChange,
        )
        // True only when speed is enabled and there are no speed options; it is the checked state
        // of the lock row and enables the effect row.
        val controlsEnabled = speedEnabled && !hasSpeedOptions
        toggleRow(
            label = stringResource(2132019212),
            checked = controlsEnabled,
            enabled = lockEnabled,
            onCheckedChange = onLockToggle,
        )
        val effectLabel = stringResource(2132019213)
        // Turning the effect on restores the remembered mode, turning it off selects NONE
        val onEffectToggle = remember(onModeSelected) {
            { checked: Boolean -> onModeSelected(if (checked) selectedModeState.value else PageTurnMode.NONE) }
        }
        toggleRow(
            label = effectLabel,
            checked = scrollMode != PageTurnMode.NONE,
            enabled = controlsEnabled,
            onCheckedChange = onEffectToggle,
        )
        // The type row is active only when controls are enabled and a mode other than NONE is
        // chosen. While scrollMode is NONE it still shows the remembered mode, so with scrollMode
        // NONE and a remembered mode X it displays X, disabled.
        effectTypeRow(controlsEnabled && scrollMode != PageTurnMode.NONE, if (scrollMode != PageTurnMode.NONE) scrollMode else selectedModeState.value, onModeSelected)
    }
}
