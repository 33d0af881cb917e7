/*
 * Holds one stored long and picks a behaviour by `kind`: kind 0 returns the long, kinds 3 to 6
 * draw into the DrawScope passed as the argument using the long as packed color bits, and any
 * other kind builds a string key from the long and the page image's index. The argument's type
 * must match the kind, or the cast fails.
 */
package app.billing.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import playback.PageImage

// One function body shared by several call sites; `kind` selects the behaviour and `value` is the captured long.
// The Room and Braze kinds no caller constructs are in DispatchFunctionLibraryRepeats.
internal class DispatchFunction(private val value: Long, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> value
            3 -> {
                val scope = p1 as DrawScope
                // Draws a line along the top edge from the left corner to the right corner, with a
                // stroke of one dp converted to pixels by the scope's density.
                scope.drawLine(Color(value.toULong()), Offset(0f, 0f), Offset(scope.size.width, 0f), with(scope) { 1.dp.toPx() })
            }

            4 -> {
                val scope = p1 as DrawScope
                scope.drawLine(Color(value.toULong()), Offset(0f, 0f), Offset(scope.size.width, 0f), with(scope) { 1.dp.toPx() })
            }

            5 -> {
                val scope = p1 as DrawScope
                val cap = 0.25f
                // The inset comes from the width alone and is used on both axes, so a 100 by 100
                // canvas gets a 50 by 50 rectangle at (25, 25).
                val inset = scope.size.width * cap; scope.drawRect(Color(value.toULong()), topLeft = Offset(inset, inset), size = Size(scope.size.width - inset * 2, scope.size.height - inset * 2))
            }

            6 -> {
                val scope = p1 as DrawScope
                val path = androidx.compose.ui.graphics.Path().apply {
                    // The vertices at (0.33, 0.18), (0.33, 0.82) and (0.82, 0.5) of the size make
                    // a filled triangle with a vertical left edge that points right.
                    moveTo(scope.size.width * 0.33f, scope.size.height * 0.18f)
                    lineTo(scope.size.width * 0.33f, scope.size.height * 0.82f)
                    lineTo(scope.size.width * 0.82f, scope.size.height * 0.5f)
                    close()
                }
                scope.drawPath(path, Color(value.toULong()))
            }

            else -> "${value}_${(p1 as PageImage).index}"
        }
    }
}
