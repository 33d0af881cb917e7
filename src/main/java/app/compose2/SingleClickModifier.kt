/*
 * Wraps clickable in composed, so each element using it keeps its own remembered last-accepted
 * time and interaction source. The click lambda is rebuilt only when onClick changes.
 */
package app.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable without indication that ignores clicks arriving within 300 ms of the last accepted one.
 */
fun Modifier.singleClickable(onClick: () -> Unit): Modifier = composed {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = remember(300L, onClick) {
            {
                val now = System.currentTimeMillis()
                // The stored time starts at 0, so the first tap passes. If a tap was accepted at
                // 1000, one at 1250 is dropped (250 < 300) and one at 1300 passes, which moves the
                // window.
                if (now - lastClickTime >= 300L) {
                    lastClickTime = now
                    onClick()
                }
            }
        }
    )
}
