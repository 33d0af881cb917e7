/*
 * Supplies zero window insets on every side, ignoring the composer and change flags.
 */
package viewer

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

object SettingsBottomSheetInsets : (Composer, Int) -> WindowInsets {
    override fun invoke(composer: Composer, changed: Int): WindowInsets = WindowInsets(0, 0, 0, 0)
}
