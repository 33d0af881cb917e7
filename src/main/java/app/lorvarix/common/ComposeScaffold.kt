@file:JvmName("ComposeScaffold")

package app.lorvarix.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.theme.ThemeColorsProvider

/**
 * The frame every Compose screen of the app is set in (setContent { Scaffold { ... } }): the
 * material3 colour scheme, dark or light, and the app's ThemeColors for the screens that read
 * ThemeColorsProvider.themeColorsLocal. The screens bring their own material3 Scaffold. content
 * returns Any? so that the Java callers can hand over a remembered ComposableLambda as it is.
 */
@Composable
fun Scaffold(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        val themeColors = remember { ThemeColorsProvider.createColors() }
        CompositionLocalProvider(ThemeColorsProvider.themeColorsLocal provides themeColors) { content() }
    }
}
