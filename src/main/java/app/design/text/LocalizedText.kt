/*
 * Draws one string with the localized font family, using either a caller's annotated string or one
 * built with a single span for color, size and weight. The styled text is remembered across
 * recompositions, and a TextStyle carries the alignment, decoration and line-height settings to
 * Text.
 */
package app.design.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.design.state.MutableStateSetter
import app.design.typography.localizedFontFamily
import app.download4.MiscUtils

@Composable
public fun LocalizedText(
    text: String,
    annotatedText: AnnotatedString? = null,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = Color.Black,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    textDecoration: TextDecoration = TextDecoration.None,
    useColor: Boolean = true,
    themeColor: Color = MiscUtils.getThemeColors().colorSlotL,
    modifier: Modifier = Modifier,
    useIncludeFontPadding: Boolean = false,
) {
    // With useColor = false, color is ignored; passing Color.Red then still draws the text in
    // themeColor.
    val finalColor = if (useColor) color else themeColor
    val fontFamily = localizedFontFamily()

    // Rebuilt only when one of these keys changes; fontFamily, textDecoration and textAlign are
    // not keys because they go only into the TextStyle below.
    val finalAnnotatedString = remember(annotatedText, text, finalColor, fontSize, lineHeight, fontWeight) {
        val override = annotatedText
        // A supplied annotatedText is used as is, so text is ignored and its own spans take
        // precedence over the style.
        if (override != null) {
            override
        } else {
            buildAnnotatedString {
                val spanStyle2 = SpanStyle(
                    color = finalColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
                // pushStyle returns the index that pop needs; popping in finally closes the span
                // even if append throws, keeping the builder's style stack balanced.
                val useLocale = pushStyle(spanStyle2)
                try {
                    append(text)
                } finally {
                    pop(useLocale)
                }
            }
        }
    }
    // Starts as null, since null as? Float yields null. It is remembered so the value survives
    // recomposition.
    val narrowLineWidth = remember { mutableStateOf(null as? Float) }
    // Remembered so the same callback instance reaches Text on every recomposition instead of a
    // new lambda each time.
    val callback = remember { MutableStateSetter(narrowLineWidth, 1) }
    // Font padding is off unless asked for; centering within an untrimmed line height then keeps
    // glyphs inside lineHeight with no extra platform padding.
    val style2 = TextStyle(
        color = finalColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = useIncludeFontPadding),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    // With the defaults maxLines = 1 and Ellipsis, a long string shows as one line cut with an
    // ellipsis.
    Text(
        text = finalAnnotatedString,
        modifier = modifier,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = callback,
        style = style2
    )
}
