/*
 * Draws the hint underneath the text field's own content inside a full-size box, so the hint shows
 * only while no text has been entered.
 */
package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize14

// Decoration of the comment input field: shows the hint text while the input is empty.
class CommentInputFieldContent(
    val textState: MutableState<String>,
    val hintText: String
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The read of textState.value during composition makes this recompose when the text
            // changes. Any character, including a space, hides the hint.
            if (textState.value.isEmpty()) {
                // The hint is capped at three lines of 21.sp each, about 63.sp, inside a fixed
                // 72.dp height.
                LocalizedText(
                    text = hintText,
                    fontSize = fontSize14,
                    lineHeight = 21.sp,
                    fontWeight = FontWeight.Normal,
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotK,
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    softWrap = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                )
            }
            // This is called after the hint so the real field draws over it in the Box. A text
            // field decoration must call innerTextField exactly once, or the field neither shows
            // nor takes input.
            innerTextField()
        }
    }
}
