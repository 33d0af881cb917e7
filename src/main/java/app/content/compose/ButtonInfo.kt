/*
 * Draws the action bar under a comment: a left group of bordered text chips and a right group of
 * like and reply buttons, pushed to opposite ends of a full-width row. ButtonInfo decides which
 * controls exist from isReply, isBlinded and comment.commentType. It decides which are enabled
 * from comment.displayType through a four-flag table, and ActionChip renders each chip and drops
 * its click when disabled. Taps are not acted on here but passed out through the callback
 * parameters, so the caller owns deleting, reporting, blocking, liking and replying. Count labels
 * are rebuilt only when the matching count changes.
 */
package app.content.compose


import com.lorvarix.comics.R
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.PostStatus
import app.download4.MiscUtils
import app.ui.compose.IconButtonWithText
import app.ui.compose.IconPlacement
import app.compose2.singleClickable
import app.theme.ThemeColorsProvider
import typography.fontSize12
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders one bordered text chip at 28 dp high and at least 41 dp wide; callers pass enabled
 * rather than leaving the chip out, so a disabled chip keeps its place in the row with a
 * half-alpha border.
 */
@Composable
fun ActionChip(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = ThemeColorsProvider.themeColorsLocal.current
    val borderColor = if (enabled) {
        colors.colorSlotV
    } else {
        colors.colorSlotV.copy(alpha = 0.5f)
    }
    val buttonModifier = modifier
        .border(1.dp, borderColor, RoundedCornerShape(4.dp))
        .height(28.dp)
        .defaultMinSize(minWidth = 41.dp)
    // singleClickable is attached either way; the enabled test inside its lambda is what makes a
    // disabled chip ignore taps.
    BoxWithConstraints(
        modifier = buttonModifier.singleClickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center
    ) {
        // One-line label: the chip is 28 dp high.
        ActionChipContent(label = text, softWrap = false)(this)
    }
}

// The like button's icon: filled once the comment is liked.
private fun likeIconRes(isLiked: Boolean): Int =
    if (isLiked) R.drawable.ic_comic_like_selected else R.drawable.ic_comic_like

/**
 * Lays out the action bar for one comment and routes each tap to the matching callback, with no
 * state of its own beyond remembered labels, colours and enabled flags.
 */
@Composable
fun ButtonInfo(
    locale: String,
    isReply: Boolean,
    isBlinded: Boolean,
    comment: Comment,
    onDeleteClick: () -> Unit,
    onReportClick: () -> Unit,
    onBlockClick: () -> Unit,
    onLikeClick: (Boolean) -> Unit,
    onReplyClick: () -> Unit
) {
    val context = LocalContext.current
    // Read from comment on each composition; the like colour, the icon and the value handed to
    // onLikeClick all follow it, so a tap changes nothing here until the caller supplies a comment
    // with a new isLiked.
    var isLiked = comment.isLiked
    val likeLabel = stringResource(id = 2132017572)
    val replyLabel = stringResource(id = 2132017573)
    // Keyed on the count alone, so CountLabel runs again only when likeCount changes, for example
    // from 9 to 10; replyCount below works the same way.
    val likeCount by remember(comment.likeCount) {
        derivedStateOf { CountLabel(context, locale, comment.likeCount, likeLabel).invoke() }
    }
    val replyCount by remember(comment.replyCount) {
        derivedStateOf { CountLabel(context, locale, comment.replyCount, replyLabel).invoke() }
    }
    // Lets the like button's lambda call the newest onLikeClick the parent passed, even if the
    // button still holds an older lambda.
    val onLikeClickUpdated by rememberUpdatedState(onLikeClick)
    val fontColor = MiscUtils.getThemeColors().colorSlotJ
    val likedFontColor = MiscUtils.getThemeColors().colorSlotO
    // A liked comment gets colorSlotO for its text, otherwise colorSlotJ; the icon below switches
    // the same way through likeIconRes.
    val likeColor by remember(isLiked) {
        derivedStateOf { if (isLiked) likedFontColor else fontColor }
    }
    val likeIcon by remember(isLiked) {
        derivedStateOf { likeIconRes(isLiked) }
    }
    // Enabled flags: first action chip, like button, reply button, block chip
    val enableState = remember(comment.displayType, isBlinded) {
        // Worked cases: ADMIN_BLIND with isBlinded true disables the first chip, while BLIND with
        // isBlinded true enables it. DELETED disables all four, BLOCKED leaves only the block chip
        // usable, and SPOILER and NORMAL enable everything. The table is recomputed only when
        // displayType or isBlinded changes.
        when (comment.displayType) {
            PostStatus.ADMIN_BLIND -> Quadruple(!isBlinded, false, false, false)
            PostStatus.BLIND -> Quadruple(isBlinded, false, false, false)
            PostStatus.DELETED -> Quadruple(false, false, false, false)
            PostStatus.BLOCKED -> Quadruple(false, false, false, true)
            PostStatus.SPOILER, PostStatus.NORMAL -> Quadruple(true, true, true, true)
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            actionChipCall@ run {
                // Label and callback both switch on isBlinded: when true the chip calls
                // onDeleteClick, otherwise onReportClick, while its enabled flag comes from the
                // table whichever action it shows.
                ActionChip(
                    text = stringResource(
                        id = if (isBlinded) R.string.toast_unblindly_done else R.string.toast_blindly_done
                    ),
                    enabled = enableState.first,
                    onClick = {
                        if (isBlinded) onDeleteClick() else onReportClick()
                    }
                )
            }

            // The block chip appears only on a top-level row (isReply false) whose isBlinded is
            // false.
            if (!isReply && !isBlinded) {
                // One's own comment (isBlinded) offers no block chip.
                ActionChip(
                    text = stringResource(id = R.string.toast_block_done),
                    enabled = if (isBlinded) false else enableState.fourth,
                    onClick = onBlockClick
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // onLikeClick receives the current isLiked, for example true for an already liked
            // comment, and flipping it is left to the caller. The 28 dp height matches ActionChip,
            // so both groups have the same height.
            IconButtonWithText(
                likeCount,
                fontSize12,
                fontSize12,
                FontWeight.SemiBold,
                likeColor,
                likeIcon,
                IconPlacement.Start,
                MiscUtils.getThemeColors().colorSlotA,
                MiscUtils.getThemeColors().colorSlotV,
                likeColor,
                4.dp,
                14.dp,
                2.dp,
                BorderStroke(1.dp, MiscUtils.getThemeColors().colorSlotV),
                PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                0.dp,
                enableState.second,
                Color.Transparent,
                Modifier.height(28.dp).defaultMinSize(minWidth = 47.dp),
                { onLikeClickUpdated(isLiked) }
            )

            // Hidden both when this row is a reply and when the comment itself is of type REPLY,
            // so a reply offers no reply button here; enableState.third decides whether it is
            // tappable.
            if (comment.commentType != CommentType.REPLY && !isReply) {
                IconButtonWithText(
                    replyCount,
                    fontSize12,
                    fontSize12,
                    FontWeight.SemiBold,
                    MiscUtils.getThemeColors().colorSlotJ,
                    2131231396,
                    IconPlacement.Start,
                    MiscUtils.getThemeColors().colorSlotA,
                    MiscUtils.getThemeColors().colorSlotV,
                    MiscUtils.getThemeColors().colorSlotJ,
                    4.dp,
                    14.dp,
                    2.dp,
                    BorderStroke(1.dp, MiscUtils.getThemeColors().colorSlotV),
                    PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                    0.dp,
                    enableState.third,
                    Color.Transparent,
                    Modifier.height(28.dp).defaultMinSize(minWidth = 47.dp),
                    onReplyClick
                )
            }
        }
    }
}
