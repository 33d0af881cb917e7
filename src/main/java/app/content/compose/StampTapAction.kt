package app.content.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * A tap on the comment text (CommentActionHandler's kind 2): finds the STAMP annotation under the
 * tap and hands the callback its position in [ranges] (matched by start and end). When several
 * annotations overlap the offset only the first is used; no layout yet or no match does nothing.
 */
internal class StampTapAction(
    private val text: AnnotatedString,
    private val ranges: List<Any>,
    private val onStampClick: (Any) -> Unit,
    private val layoutState: MutableState<TextLayoutResult?>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val result = layoutState.value ?: return
        // Turns the tap position into a character offset in the laid-out text.
        val pos = result.getOffsetForPosition(offset)
        val annotations = text.getStringAnnotations("STAMP", pos, pos)
        if (annotations.isEmpty()) return
        val clickedRange = annotations.first()
        val clickedIndex = ranges.indexOfFirst { range ->
            range is AnnotatedString.Range<*> && range.start == clickedRange.start && range.end == clickedRange.end
        }
        // indexOfFirst gives -1 when no range matches, and then the callback is skipped.
        if (clickedIndex >= 0) {
            onStampClick(clickedIndex)
        }
    }
}
