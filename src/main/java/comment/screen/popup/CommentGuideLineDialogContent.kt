/*
 * Lays out the body of a comment-guideline popup inside a caller's column. It shows a
 * caller-supplied headline of up to two lines, then three guideline paragraphs from string
 * resources separated by small gaps, then a single Confirm button at the end edge. It holds no
 * state. Its only action is Confirm, which calls onClose, so closing the popup is left to whatever
 * the caller does in that callback.
 */
package comment.screen.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.addSpacer
import app.design.text.LocalizedText
import app.download4.MiscUtils.getThemeColors
import app.ui.compose.LocalizedTextButton
import comment.R
import typography.fontSize14
import typography.fontSize20

/**
 * headline arrives as a ready string, while every other text shown here is looked up from string
 * resources.
 */
class CommentGuideLineDialogContent(
    private val headline: String,
    private val onClose: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // maxLines 2 with soft wrap lets a long headline wrap onto a second line but no further.
        LocalizedText(
            text = headline,
            color = getThemeColors().colorSlotH,
            lineHeight = 26.sp,
            fontSize = fontSize20,
            maxLines = 2,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Medium,
            softWrap = true,
        )
        addSpacer(20f, Modifier)
        // Each guideline paragraph allows Int.MAX_VALUE lines, so it wraps as far as its text
        // needs and is not limited by line count.
        LocalizedText(
            text = stringResource(R.string.comment_guideline),
            color = getThemeColors().colorSlotJ,
            lineHeight = 21.sp,
            fontSize = fontSize14,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            softWrap = true,
        )
        // The 4dp gaps keep the three paragraphs visually grouped. By contrast, the headline has
        // 20dp below it and the last paragraph has 24dp before the button.
        addSpacer(4f, Modifier)
        LocalizedText(
            text = stringResource(R.string.comment_guideline_2),
            color = getThemeColors().colorSlotJ,
            lineHeight = 21.sp,
            fontSize = fontSize14,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            softWrap = true,
        )
        addSpacer(4f, Modifier)
        LocalizedText(
            text = stringResource(R.string.comment_guideline_3),
            color = getThemeColors().colorSlotJ,
            lineHeight = 21.sp,
            fontSize = fontSize14,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            softWrap = true,
        )
        addSpacer(24f, Modifier)
        // Arrangement.End places the only button at the end edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // No enabled argument is passed here, and the click does nothing but call onClose.
            LocalizedTextButton(
                text = stringResource(R.string.confirm),
                color = getThemeColors().colorSlotN,
                backgroundColor = getThemeColors().colorSlotY,
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                onClick = { onClose() },
                modifier = Modifier.size(80.dp, 40.dp),
            )
        }
    }
}
