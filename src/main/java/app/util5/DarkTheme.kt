package app.util5

import android.content.Context
import android.content.res.Configuration

/**
 * True while the configuration is in night mode. An undefined night mode counts as light.
 */
fun Context.isDarkTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
