/*
 * Clears focus through the given FocusManager whenever the collected flow emits true; emissions of
 * false leave focus unchanged.
 */
package comment.main.components

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

class ClearFocusCollector(
    val focusManager: FocusManager,
    val mode: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (mode) {
            0 -> {
                if (value) {
                    focusManager.clearFocus()
                }
            }
            else -> {
                if (value) {
                    focusManager.clearFocus()
                }
            }
        }
    }
}
