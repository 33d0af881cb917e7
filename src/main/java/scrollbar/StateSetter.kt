package scrollbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

/**
 * Writes the received value into [state]; [kind] selects how the value is read.
 */
class StateSetter(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind picks how o is read: 0 stores an IntSize height as Float. 1 and 2 store a
     * TextLayoutResult. 3, 5 and 6 store a Boolean, 4 a String, and any other
     * kind the whole IntSize. A mismatched type throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // For example, IntSize(1080, 240) stores 240f.
                val f = (o as IntSize).height.toFloat()
                state.value = f
                Unit
            }
            2 -> {
                state.value = o as androidx.compose.ui.text.TextLayoutResult
                Unit
            }
            3 -> {
                val b = o as Boolean
                (state as MutableState<Boolean>).value = b
                Unit
            }
            4 -> {
                state.value = o as String
                Unit
            }
            5 -> {
                state.value = o as Boolean
                Unit
            }
            6 -> {
                val b = o as Boolean
                (state as MutableState<Boolean>).value = b
                Unit
            }
            1 -> {
                state.value = o as androidx.compose.ui.text.TextLayoutResult
                Unit
            }
            else -> {
                state.value = o as androidx.compose.ui.unit.IntSize
                Unit
            }
        }
    }
}
