@file:JvmName("TypographyFonts")

package app.design.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lorvarix.comics.R

/**
 * Font family bundled with the design system: Semi Bold, Medium and Regular weights.
 */
val fontFamily = FontFamily(
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_regular, FontWeight.Normal)
)

/**
 * Defaults to the bundled family when no provider is set; because it is static, changing the
 * provided value recomposes everything beneath it.
 */
val localFontFamily = staticCompositionLocalOf { fontFamily }

// Always returns the bundled family; the composition local is not consulted here.
@Composable
fun localizedFontFamily(): FontFamily {
    return fontFamily
}
