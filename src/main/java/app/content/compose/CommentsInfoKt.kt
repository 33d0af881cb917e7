/*
 * Renders a comment's content area in Compose, choosing the layout from the comment's display
 * status. The status is copied into a shared reference holder. A remembered pair derives the
 * optional banner string id and whether the spoiler text appears from that holder and the
 * spoilerEnabled flag. The main branch then either hands the raw text to CommentModel with a
 * remembered action handler, shows a clickable tap prompt, or builds a column from BlindBannerRow
 * and the optional spoiler text.
 */
@file:JvmName("CommentsInfoKt")
package app.content.compose


import com.lorvarix.comics.R
import app.comment2.Comment
import app.comment2.PostStatus
import app.design.text.LocalizedText
import app.download4.MiscUtils
import app.compose2.singleClickable
import app.text.StampAnnotator
import app.theme.ThemeColorsProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import typography.fontSize14

/**
 * Chooses one of three layouts from comment.displayType. NORMAL renders the comment body
 * through CommentModel. SPOILER shows only a tap prompt. Every other type shows an optional
 * banner plus optional spoiler text.
 */
@Composable
internal fun CommentsInfo(
    listType: String,
    comment: Comment,
    spoilerEnabled: Boolean,
    viewedKey: String? = null,
    modifier: Modifier = Modifier,
    onSpoilerClick: (Any) -> Unit,
) {
    // Read from the composition so the remembered action handler receives the current Context;
    // since it is also a remember key, a new Context rebuilds the handler.
    val context = LocalContext.current

    // Shared holder so the spoiler click handler works on the same display type
    val displayType = Ref.ObjectRef<PostStatus>()
    // Reassigned on every recomposition, so the remember keys and the when below always see the
    // current comment's status.
    displayType.element = comment.displayType

    // Recomputed only when the display type or spoilerEnabled changes. DELETED gets a banner but
    // never spoiler text, and types outside the four listed get neither.
    val (blindTextId, showSpoiler) = remember(displayType.element, spoilerEnabled) {
        // Example: BLIND with spoilerEnabled true yields (comment_review_spoiler, true); DELETED
        // yields (comment_purchased, false) whatever the flag; NORMAL yields (null, false).
        val textId = when (displayType.element) {
            PostStatus.ADMIN_BLIND -> R.string.comment_spoiler
            PostStatus.BLIND -> R.string.comment_review_spoiler
            PostStatus.BLOCKED -> R.string.comment_short_info_spoiler
            PostStatus.DELETED -> R.string.comment_purchased
            else -> null
        }
        // The && short-circuits, so when spoilerEnabled is false the status is not checked and the
        // result is false.
        val spoiler = spoilerEnabled && when (displayType.element) {
            PostStatus.ADMIN_BLIND, PostStatus.BLIND, PostStatus.BLOCKED -> true
            else -> false
        }
        Pair(textId, spoiler)
    }

    // The remembered pair is computed for every status, but only the default branch reads it.
    when (displayType.element) {
        PostStatus.NORMAL -> {
            // Keyed on all four constructor arguments, so a different comment, list type, viewed
            // key or Context yields a fresh handler instead of one bound to stale values.
            val actionHandler = remember(listType, comment, viewedKey, context) {
                PageStampAction(listType, comment, viewedKey, context)
            }
            CommentModel(
                comment.rawText,
                listType,
                modifier,
                actionHandler
            )
        }

        PostStatus.SPOILER -> {
            // Each tap builds a new SpoilerRevealAction and invokes it at once, passing the shared
            // holder itself rather than its current value.
            LocalizedText(
                text = stringResource(R.string.tap_to_comment_view),
                fontSize = fontSize14,
                lineHeight = 21.sp,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotAI,
                textAlign = TextAlign.Start,
                modifier = modifier
                    .fillMaxWidth()
                    .singleClickable(
                        onClick = {
                            SpoilerRevealAction(
                                onSpoilerClick,
                                comment,
                                displayType
                            ).invoke()
                        }
                    )
            )
        }

        else -> {
            // Children are spaced 2dp apart; if neither a banner id nor spoiler text applies, the
            // column still fills the width but has no content.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    2.dp,
                    Alignment.Top
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Null for any status outside ADMIN_BLIND, BLIND, BLOCKED and DELETED, so no
                // banner row is drawn for those.
                blindTextId?.let { blindTextId ->
                    BlindBannerRow(blindTextId)
                }

                // Both color arguments are the same colorSlotJ value converted to Long. Only the
                // plain text of the result is used below, so its annotations do not reach the
                // screen.
                val annotatedString = StampAnnotator.toStampAnnotated(
                    MiscUtils.getThemeColors().colorSlotJ.value.toLong(),
                    MiscUtils.getThemeColors().colorSlotJ.value.toLong(),
                    comment.rawText,
                    listType
                )
                if (showSpoiler) {
                    // The plain comment text is substituted into the comment_spoiler_content
                    // format string.
                    LocalizedText(
                        text = stringResource(
                            R.string.comment_spoiler_content,
                            annotatedString.text
                        ),
                        fontSize = fontSize14,
                        lineHeight = 21.sp,
                        fontWeight = FontWeight.Normal,
                        color = MiscUtils.getThemeColors().colorSlotJ,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

/**
 * Draws a 16dp decorative icon followed by the text of the given string resource id. The id is
 * resolved with stringResource, so it must name an existing string resource.
 */
@Composable
internal fun BlindBannerRow(blindTextId: Int, modifier: Modifier = Modifier) {
    // Read once and used only for the message color.
    val themeColors = ThemeColorsProvider.themeColorsLocal.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // No content description, so accessibility services skip the icon. The 3dp top padding
        // shifts it down from the top of the row.
        Image(
            painter = painterResource(id = R.drawable.ld_ic_comment_nab_area_blind),
            contentDescription = null,
            contentScale = ContentScale.None,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(16.dp),
        )
        // maxLines of Int.MAX_VALUE lets a long message wrap onto as many lines as needed instead
        // of being cut off.
        LocalizedText(
            text = stringResource(id = blindTextId),
            fontSize = fontSize14,
            lineHeight = 21.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            maxLines = Int.MAX_VALUE,
            color = themeColors.colorSlotJ,
        )
    }
}
