package app.content.compose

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

/**
 * The comment body with its page stamps. A tap on a stamp passes the stamp's position among the
 * text's stamps (its index in comment.stamps) to onStampClick; taps elsewhere do nothing.
 */
@Composable
internal fun CommentModel(
    rawText: String,
    listType: String,
    modifier: Modifier,
    onStampClick: (Any?) -> Any?
) {
    val fontFamily = localizedFontFamily()
    val tc = MiscUtils.getThemeColors()
    val annotatedText =
        StampAnnotator.toStampAnnotated(tc.colorSlotAI.value.toLong(), tc.colorSlotL.value.toLong(), rawText, listType)
    // Filled by onTextLayout; TextTapHandler maps a tap to a character offset through it.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // The stamp ranges in text order, so a range's index is its stamp's index.
    val stampRanges = remember(annotatedText) {
        annotatedText.getStringAnnotations("STAMP", 0, annotatedText.length)
    }

    val style = TextStyle(
        color = tc.colorSlotL,
        fontSize = fontSize14,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 21.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )

    val onClickModifier = Modifier.pointerInput(
        annotatedText,
        stampRanges,
        TextTapHandler(annotatedText, stampRanges, { index -> onStampClick(index) }, layoutResult)
    )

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
