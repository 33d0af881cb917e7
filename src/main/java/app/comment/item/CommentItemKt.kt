/*
 * Renders a single comment as a full-width column: an optional best badge, a header with user
 * type, nickname and creation time, the comment body, the episode title, the action buttons and a
 * 1dp divider. When item is null nothing is drawn. Each button callback is wrapped so the caller
 * receives this comment, while the reply callback is passed through unchanged.
 */
package app.comment.item


import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comment2.Comment
import app.compose.util.addSpacer
import app.content.compose.BestBadge
import app.content.compose.CommentsInfo
import app.content.compose.EpisodeTitle
import app.content.compose.ButtonInfo
import app.theme.ThemeColorsProvider
import comment.ui.renderHeader
import java.util.regex.Pattern

@Composable
fun CommentItem(
    locale: String,
    listType: String,
    item : Comment?,
    userId: Long,
    contents: String?,
    onReportClick: (Comment) -> Unit,
    onReplyClick: () -> Unit,
    onBlockClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onDeleteClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit,
){
    item?.let {
        // Keyed on item, so a different comment object resets the badge state to its own isBest
        // value.
        val isBest = remember(item) { mutableStateOf(item.isBest) }
        // Ownership is a string comparison, e.g. userId 42 matches item.userId "42"; it is passed
        // to both the body and the buttons.
        val isMine = userId.toString() == item.userId
        // A purely numeric episode name is shown through the episode format string
        val episode = if (Pattern.compile("^\\d+$").matcher(item.episodeDisplayName).matches()) {
            stringResource(R.string.episode, item.episodeDisplayName)
        } else {
            item.episodeDisplayName
        }

        // For example, contentTitle "Title" with a non-numeric name "Special" gives "Title
        // Special".
        val episodeName = "${item.contentTitle} $episode"
        // A missing timestamp becomes an empty string, so the header always receives text.
        val createdAt = if (item.createdAt == null) "" else item.createdAt

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isBest.value) {
                BestBadge()
                addSpacer(6f, Modifier)
            }
            // Header order is user type, nickname, then timestamp.
            renderHeader(item.userType, item.nickName, createdAt)
            addSpacer(8f, Modifier)
            CommentsInfo(listType, item, isMine, contents, Modifier, { onSpoilerClick(it as Comment) })
            addSpacer(10f, Modifier)
            EpisodeTitle(episodeName, false)
            Spacer(modifier = Modifier.height(16.dp))
            ButtonInfo(locale, false, isMine, item, {
                onDeleteClick(item)
            },{
                onReportClick(item)
            },{
                onBlockClick(item)
            },{
                onLikeClick(item)
            }, onReplyClick)
            addSpacer(16f, Modifier)
            // Divider colour comes from the theme, so it follows theme changes.
            Box(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(color = ThemeColorsProvider.themeColorsLocal.current.colorSlotV)
            )
        }
    }
}
