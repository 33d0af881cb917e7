package app.ui.consent

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import com.braze.storage.u3_2
import java.io.IOException
import storage.DiskStore

// The kinds of ActionLambda that drive library internals (disk cache errors, collection toString, compose graphics
// layers, braze storage) and that no caller constructs, moved here unchanged; left out of the build.
/**
 * One Function1 class serves many callbacks, chosen by kind; each kind casts target and p1 to
 * fixed types, so a mismatched pair throws ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambdaLibraryRepeats(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                (p1 as IOException)
                val listener = target as DiskStore
                listener.hasIoErrors = true
                return Unit
            }
            // The collection itself is written as a marker instead of p1.toString(), so a
            // collection that contains itself does not recurse forever.
            2 -> return if (p1 === target) "(this Collection)" else p1.toString()
            3 -> {
                (p1 as Map.Entry<*, *>)
                val key = p1.key
                val value = p1.value
                return buildString {
                    // Keys and values that are the map itself are replaced by a marker, which
                    // prevents endless recursion.
                    append(if (key === target) "(this Map)" else key)
                    append('=')
                    append(if (value === target) "(this Map)" else value)
                }
            }
            9 -> {
                (p1 as ContentDrawScope)
                val layer = target as GraphicsLayer
                // The content drawing is recorded into the layer through a kind-10 lambda, and the
                // layer is then drawn into the same scope.
                val action = ActionLambdaLibraryRepeats(p1, 10)
                with(p1) {
                    layer.record(block = action as DrawScope.() -> Unit)
                }
                p1.drawLayer(layer)
                return Unit
            }
            10 -> {
                val scope = target as ContentDrawScope
                scope.drawContent()
                return Unit
            }
            11 -> {
                (p1 as DrawScope)
                val brush = target as ShaderBrush
                p1.drawRect(brush)
                return Unit
            }
            14 -> {
                p1 as String
                val event = target as u3_2
                return u3_2.a(event, p1)
            }
        }
        throw IllegalArgumentException("kind " + kind)
    }
}
