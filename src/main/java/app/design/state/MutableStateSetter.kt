package app.design.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Text layout callback that writes what the layout measured into [state]. Kind 1 stores the width
 * of the narrowest laid-out line, or null when the text has no lines.
 */
class MutableStateSetter(
    private val state: MutableState<Float?>,
    private val kind: Int,
) : (TextLayoutResult) -> Unit {

    override fun invoke(result: TextLayoutResult) {
        when (kind) {
            1 -> state.value = (0 until result.lineCount)
                .minOfOrNull { line -> result.getLineRight(line) - result.getLineLeft(line) }
        }
    }
}
