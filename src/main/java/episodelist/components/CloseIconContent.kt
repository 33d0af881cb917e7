package episodelist.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

/**
 * Shared content for the edit-mode top bar. It draws a 24dp filled close icon tinted with the
 * theme's primary content color.
 */
class CloseIconContent private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
            )
        }
    }
}
