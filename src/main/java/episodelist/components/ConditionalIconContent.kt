package episodelist.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

/**
 * Draws a 24dp icon from a drawable resource. The tint is primary when $onTertiary is above zero,
 * and disabled for zero or negative values.
 */
class ConditionalIconContent(
    /**
     * An int compared with zero to pick the tint.
     */
    @JvmField val `$onTertiary`: Int,
) {
    @Composable
    operator fun invoke() {
        val colors = ThemeColorsProvider.themeColorsLocal.current
        // Tint depends on whether the count is positive
        val tint = if (`$onTertiary` > 0) colors.colorSlotH else colors.colorSlotP
        Icon(
            painter = painterResource(2131231554),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }
}
