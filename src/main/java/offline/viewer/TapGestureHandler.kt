/*
 * A pointer-input handler that detects taps and does nothing with them; the companion provides two
 * ready instances.
 */
package offline.viewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(private val variant: Int) : suspend (PointerInputScope) -> Unit {

    companion object {
        val consumeTaps = TapGestureHandler(0)
        val consumeTapsAlternate = TapGestureHandler(1)
    }

    override suspend fun invoke(scope: PointerInputScope) {
        // The empty onTap means a detected tap triggers no action here.
        scope.detectTapGestures(onTap = {})
    }
}
