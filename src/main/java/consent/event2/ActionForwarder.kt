/*
 * Forwards a callback value based on kind. Kind 0 requires a ConfirmDialogResult and runs the
 * no-argument lambda held in state. Any other kind passes an Offset to the repository of the
 * ViewerDependencies held in state.
 */
package consent.event2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.ui.support.ConfirmDialogResult
import viewer.ViewerDependencies

class ActionForwarder(private val state: State<*>,private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {

                value as ConfirmDialogResult
                (state.value as () -> Unit).invoke()
            }

            else -> {
                value as Offset
                (state.value as ViewerDependencies).repository.invoke(value)
            }
        }
    }

}
