/*
 * Renders one entry of the user's own comment list: a header, the comment info, and an episode
 * title that opens the episode viewer. It also shows action buttons, where only delete and like do
 * anything, and a closing divider. A null comment renders nothing.
 */
package comment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Intent
import app.artist3.putQueryString
import app.download4.MiscUtils
import app.viewer2.ComicParam
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity
import comment.ui.renderHeader
import app.comment2.Comment
import app.content.compose.CommentsInfo
import app.content.compose.EpisodeTitle
import app.content.compose.ButtonInfo
import java.util.regex.Pattern

@Composable
fun MyCommentItem(
    comment: Comment?,
    locale: String,
    userId: Long,
    onDeleteClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit
) {
    // Returning before any composable call means a null comment emits no UI and takes no space.
    if (comment == null) return

    val context = LocalContext.current
    // The numeric user id is compared in string form, so 42 matches "42".
    val isMine = userId.toString() == comment.userId

    // The whole name must be digits: "12" matches, "12a" does not.
    val episodeNamePattern = Pattern.compile("^\\d+$")

    // A purely numeric episode name is shown through the episode number format
    val matcher = episodeNamePattern.matcher(comment.episodeDisplayName)
    // The name "7" becomes the comment_episode string formatted with 7, while "Prologue" is shown
    // unchanged.
    val episodeDisplayName =
        if (matcher.matches()) stringResource(
            id = R.string.comment_episode,
            comment.episodeDisplayName
        ) else comment.episodeDisplayName

    // The comic title and the episode name are joined by a single space.
    val comicTitle = "${comment.contentTitle} $episodeDisplayName"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // The same header row as the other comment lists: nickname (badge for writers) and date.
        renderHeader(comment.userType, comment.nickName, comment.createdAt ?: "")

        Spacer(modifier = Modifier.height(8.dp))
        CommentsInfo(
            "My",
            comment,
            isMine,
            onSpoilerClick = { onSpoilerClick(it as Comment) }
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Keyed on context and comment, the lambda is rebuilt only when either changes, so
        // EpisodeTitle keeps the same click handler across recompositions.
        val navigateToEpisode = remember(context, comment) {
            {
                // Opens this comment's episode in the viewer by its comic and episode aliases; the
                // viewer itself picks up the reading position and the access check.
                val intent = Intent(context, ComicEpisodeActivity::class.java)
                intent.putQueryString(ComicParam.ComicAlias, comment.contentAlias)
                intent.putQueryString(ComicParam.EpisodeAlias, comment.episodeAlias)
                context.startActivity(intent)
            }
        }

        EpisodeTitle(comicTitle, onClick = navigateToEpisode)

        Spacer(modifier = Modifier.height(16.dp))

        // Keyed on comment and onDeleteClick, so the delete handler stays the same object until
        // either changes.
        val deleteComment = remember(comment, onDeleteClick) {
            { onDeleteClick(comment) }
        }

        // Only the delete and like callbacks are wired here; the other three lambdas do nothing.
        ButtonInfo(
            locale,
            true,
            true,
            comment,
            deleteComment,
            {},
            {},
            { onLikeClick(comment) },
            {}
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A 1 dp full-width line in the theme's colorSlotF separates this item from the next.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MiscUtils.getThemeColors().colorSlotF)
        )
    }
}
