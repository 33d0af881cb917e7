/*
 * Turns text containing [label](url) links into an AnnotatedString in the text color. Each link is
 * replaced by its label, and the label's span is tagged with a STAMP annotation carrying the url.
 * For the Episode list type, labels are also drawn semibold and underlined, in the emphasis color
 * and design font.
 */
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.design.typography.fontFamily as typographyFontFamily

object StampAnnotator {
    @JvmField
    val linkPattern = Regex("\\[(.+?)]\\((.+?)\\)")

    // Colors are passed as packed Compose color values.
    @JvmStatic
    fun toStampAnnotated(
        emphasisColor: Long,
        textColor: Long,
        text: String,
        listType: String,
    ): AnnotatedString {
        // Text without a link gets one color span and no annotation.
        if (!linkPattern.containsMatchIn(text)) {
            return buildAnnotatedString {
                withStyle(SpanStyle(color = Color(textColor.toULong()))) {
                    append(text)
                }
            }
        }
        val isEpisode = (listType == "Episode")
        return buildAnnotatedString {
            withStyle(style = SpanStyle(Color(textColor.toULong()))) {
                var last = 0
                linkPattern.findAll(text).forEach { m ->
                    val r = m.range
                    val start = r.first
                    // IntRange.last is inclusive, hence the +1.
                    val endExclusive = r.last + 1

                    if (last < start) append(text.substring(last, start))

                    val label = m.groupValues[1]
                    val url = m.groupValues[2]

                    // This is the label's start in the built string, which is earlier than its
                    // start in text once earlier links have been shortened to their labels.
                    val s = length
                    if (isEpisode) {
                        withStyle(
                            SpanStyle(
                                color = Color(emphasisColor.toULong()),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = typographyFontFamily,
                                textDecoration = TextDecoration.Underline,
                            )
                        ) {
                            append(label)
                        }
                    } else {
                        append(label)
                    }
                    addStringAnnotation("STAMP", url, s, length)
                    last = endExclusive
                }

                if (last < text.length) append(text.substring(last))
            }
        }
    }
}
