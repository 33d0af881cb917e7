package viewer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

class IconComposable private constructor() {
    companion object {
        /**
         * The lambda captures nothing, so one shared instance backs the singleton composable.
         */
        @JvmField
        val instance: @Composable () -> Unit = {
            // The tint comes from the theme's primary text color, so it follows the active theme.
            // The icon is drawn as a fixed 24 dp square.
            Icon(
                painter = painterResource(2131231538),
                contentDescription = stringResource(2132018321),
                modifier = Modifier.size(24.dp),
                tint = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
            )
        }
    }
}
