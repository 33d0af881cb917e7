/*
 * Acts as a one-argument function whose handling of result depends on defineType: text is stored
 * in itState and sent to callback, while a Boolean is turned into a PageTurnMode for callback. A
 * result of the wrong type makes the cast fail with ClassCastException.
 */
package comment.main.components

import androidx.compose.runtime.MutableState
import app.pageturn2.PageTurnMode

class TextChangeHandler(
    val callback: (Any) -> Unit,
    val itState: MutableState<Any>,
    // 0 = comment capped at 500 characters, 1 = comment as typed, other = flag mapped to a mode
    val defineType: Int
) : Function1<Any, Unit> {

    override fun invoke(result: Any) {
        when (defineType) {
            0 -> {
                var newComment = result as String
                // For example, 620 characters are cut to the first 500, and 500 or fewer pass
                // through unchanged.
                if (newComment.length > 500) {
                    newComment = newComment.take(500)
                }
                this.itState.value = newComment
                this.callback.invoke(newComment)
            }
            1 -> {
                val newComment = result as String
                this.itState.value = newComment
                this.callback.invoke(newComment)
            }
            else -> {
                // True forwards the mode already held in itState, which must be a PageTurnMode,
                // without writing to it; false forwards NONE.
                val mode = if (result as Boolean) this.itState.value as PageTurnMode else PageTurnMode.NONE
                this.callback.invoke(mode)
            }
        }
    }
}
