/*
 * Builds a tappable text block whose styled spans and "STAMP" annotations come from
 * StampAnnotator, coloured from the current theme. Each layout pass stores its TextLayoutResult in
 * remembered state. A tap handler reads that result to turn the tap point into a character offset,
 * finds the annotation covering that offset and passes its item string to onStampClick.
 */
package app.content.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import typography.fontSize14
import app.design.typography.localizedFontFamily
import app.text.StampAnnotator
import app.download4.MiscUtils

@Composable
fun StampText(
    rawText: String,
    listType: String,
    modifier: Modifier,
    onStampClick: (String) -> Unit
) {
    val fontFamily = localizedFontFamily()
    val tc = MiscUtils.getThemeColors()
    // This is rebuilt on every recomposition; the remember below re-scans for annotations only
    // when the rebuilt text differs from the previous one.
    val annotatedText =
        StampAnnotator.toStampAnnotated(tc.colorSlotAI.value.toLong(), tc.colorSlotL.value.toLong(), rawText, listType)
    // This stays null until the first layout, so a tap that arrives before the text is laid out is
    // ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Sorting by start fixes the order that firstOrNull walks, which is what decides the winner
    // among overlapping stamps.
    val stampAnnotations = remember(annotatedText) {
        annotatedText
            .getStringAnnotations("STAMP", 0, annotatedText.length)
            .sortedWith(compareBy { it.start })
    }

    val fontSize = fontSize14
    val lineHeight = 21.sp
    // A 21sp line height with Center alignment and Trim.None keeps the extra leading above the
    // first line and below the last line, not only between lines.
    val style = TextStyle(
        color = tc.colorSlotL,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Start,
        lineHeight = lineHeight,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )

    // Keying on the text and the annotations restarts the gesture detector when either changes, so
    // a tap never searches an old annotation list. The layout result is read through its state
    // holder at tap time, so it does not need to be a key.
    val onClickModifier = Modifier.pointerInput(annotatedText, stampAnnotations) {
        detectTapGestures { offset ->
            layoutResult.value?.let { textLayoutResult ->
                val position = textLayoutResult.getOffsetForPosition(offset)
                stampAnnotations.firstOrNull {
                    // The start is inclusive and the end exclusive, so an offset equal to end does
                    // not match. Example: a stamp spanning 3 until 7 is hit at offsets 3 to 6. When
                    // stamps overlap, the earlier one wins.
                    it.start <= position && position < it.end
                }?.let {
                    onStampClick(it.item)
                }
            }
        }
    }

    // The caller's modifier comes first and the tap handler is appended after it. onTextLayout
    // feeds the state that the tap handler reads.
    Text(
        text = annotatedText,
        modifier = modifier.then(onClickModifier),
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        onTextLayout = {
            layoutResult.value = it
        },
        style = style
    )
}
