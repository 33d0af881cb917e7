/*
 * Draws one reply comment as a full-width row: a reply-arrow icon next to a column with the author
 * header, the comment body, a content-and-episode title line, the action buttons and a divider.
 * The row decides ownership once per composition by comparing the viewer's id with the comment's
 * user id. That one result enables the spoiler control on the body and sets the blinded state of
 * the buttons. Each action callback is wrapped in a remembered lambda tied to the current comment,
 * so the buttons get the same lambda instances across recompositions until the comment or callback
 * changes.
 */
package ui.compose

import com.lorvarix.comics.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comment2.Comment
import app.compose.util.addSpacer
import app.content.compose.CommentsInfo
import app.content.compose.EpisodeTitle
import app.content.compose.ButtonInfo
import app.dispatch3.SwitchSupplier
import app.download4.MiscUtils
import comment.ui.renderHeader
import java.util.regex.Pattern

@Composable
fun ReplyCommentItem(
    listType: String,
    comment: Comment,
    locale: String,
    myUserId: Long,
    onReportClick: (Comment) -> Unit,
    onBlockClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onDeleteClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit
): Unit {
    val (spoiler, setSpoiler) =
        remember {
            mutableStateOf(false)
        }
    // The comparison is between strings, so a myUserId of 42 matches only a userId of exactly "42"
    // and not "042".
    val mine = (myUserId.toString() == comment.userId)

    // A purely numeric episode name is shown through the localized episode format
    val episodePattern = Pattern.compile("^\\d+$")
    var episodeName = comment.episodeDisplayName
    // The pattern is anchored at both ends, so "12" is reformatted while "12a" keeps its stored
    // name.
    if (episodePattern.matcher(episodeName)
            .matches()
    ) {
        episodeName =
            stringResource(R.string.comment_episode_end_format, episodeName)
    }
    // For example, title "Sky" and episode "3" give "Sky ", followed by the localized episode text
    // for 3.
    val haveToShowTitle = comment.contentTitle + " " + episodeName

    // This value is used in dp for the start, top and end padding and for the gaps around the
    // buttons. The bottom padding stays zero, so the divider sits on the row's lower edge.
    val verticalPadding = 16f

    val episodeLikeClick = remember { SwitchSupplier(20) }
    // Keying on both the comment and the callback rebuilds the lambda whenever either one changes,
    // so a click never reaches a stale comment.
    val onClickDelete = remember(comment, onDeleteClick) { { onDeleteClick(comment) } }
    val onClickReport = remember(comment, onReportClick) { { onReportClick(comment) } }
    val onClickBlock = remember(comment, onBlockClick) { { onBlockClick(comment) } }
    // The button supplies a Boolean, which is dropped here; only the comment reaches onLikeClick.
    val onClickLike = remember(comment, onLikeClick) { { _: Boolean -> onLikeClick(comment) } }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MiscUtils.getThemeColors().colorSlotA)
            .padding(start = verticalPadding.dp, top = verticalPadding.dp, bottom = 0.dp, end = verticalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.icon_reply_arrow_32x32),
            contentDescription = "image description",
            contentScale = ContentScale.None
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {

            // A null createdAt falls back to empty text, so renderHeader never receives null.
            val date = comment.createdAt ?: ""

            renderHeader(
                comment.userType,
                comment.nickName,
                date
            )
            
            addSpacer(8f, Modifier)

            // The spoiler control is enabled only on the viewer's own comment. The callback casts
            // its argument to Comment, so it throws if CommentsInfo passes anything else.
            CommentsInfo(
                listType = listType,
                comment = comment,
                spoilerEnabled = mine,
                viewedKey = "reply_list",
                onSpoilerClick = { onSpoilerClick(it as Comment) }
            )

            addSpacer(10f, Modifier)

            EpisodeTitle(
                title = haveToShowTitle,
                isViewed = false
            )

            Spacer(Modifier.height(verticalPadding.dp))

            // Ownership also drives isBlinded. The reply button invokes the remembered
            // SwitchSupplier instead of a caller-supplied callback.
            ButtonInfo(
                locale = locale,
                isReply = false,
                isBlinded = mine,
                comment = comment,
                onDeleteClick = onClickDelete,
                onReportClick = onClickReport,
                onBlockClick = onClickBlock,
                onLikeClick = onClickLike,
                onReplyClick = { episodeLikeClick() }
            )

            addSpacer(verticalPadding, Modifier)

            // A one-dp bar in theme slot F closes the item and separates it from the next one.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MiscUtils.getThemeColors().colorSlotF)
            )
        }

    }
}
