package themes

import ads3.ThemeMode
import android.content.Context
import android.content.res.Configuration

/**
 * Whether an ad is shown in dark mode: a theme set on the ad view decides; without one the
 * system's night mode does.
 */
object DarkModeChecker {
    fun isDarkMode(context: Context, theme: ThemeMode?): Boolean = when (theme) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        null -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
