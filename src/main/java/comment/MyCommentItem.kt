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
import app.dispatch3.SwitchSupplier
import app.download4.MiscUtils
import commentheader.CommentHeader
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
    // A null comment renders nothing.
    if (comment == null) return

    val context = LocalContext.current
    // comment.userId is text, so the numeric id is compared by its decimal string.
    val isMine = userId.toString() == comment.userId

    // Matches only all-digit names: "12" goes through comment_episode, while "Prologue" and empty
    // names show as they are.
    val episodeNamePattern = Pattern.compile("^\\d+$")

    // A purely numeric episode name is shown through the episode number format
    val matcher = episodeNamePattern.matcher(comment.episodeDisplayName)
    val episodeDisplayName =
        if (matcher.matches()) stringResource(
            id = R.string.comment_episode,
            comment.episodeDisplayName
        ) else comment.episodeDisplayName

    val comicTitle = "${comment.contentTitle} $episodeDisplayName"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        CommentHeader(comment.headerText ?: "")

        Spacer(modifier = Modifier.height(8.dp))
        CommentsInfo(
            "My",
            comment,
            isMine,
            onSpoilerClick = { onSpoilerClick(it as Comment) }
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Keyed on context and comment so the click target follows the current comment.
        val navigateToEpisode = remember(context, comment) {
            {
                var accessInfo: String? = null
                // For a never-read comment, free content sends "ti"; other pay types send no
                // access info.
                if (comment.latestReadEpisodeId == null) {
                    if (comment.model!!.payType === PayType.Free) {
                        accessInfo = "ti"
                    }
                } else {
                    // This selects CONTINUE_READING_NEXT only when the latest read episode is this
                    // comment's episode.
                    accessInfo = if (comment.latestReadEpisodeId == comment.episodeViewId) {
                        MainSharedViewModel.LOHPI_TYPE.CONTINUE_READING_NEXT
                    } else {
                        MainSharedViewModel.LOHPI_TYPE.CONTINUE_READING_ME
                    }
                }
                // Navigation goes out as an app broadcast that opens this comment's episode.
                context.sendAppBroadcast(
                    SwitchSupplier { dispatchController ->
                        dispatchController.dispatchEpisode(
                            comment.contentId,
                            comment.episodeId, accessInfo
                        )
                    }
                )
            }
        }

        EpisodeTitle(comicTitle, onClick = navigateToEpisode)

        Spacer(modifier = Modifier.height(16.dp))

        val deleteComment = remember(comment, onDeleteClick) {
            { onDeleteClick(comment) }
        }

        // Only delete and like are wired; the remaining callbacks do nothing.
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

        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MiscUtils.getThemeColors().colorSlotF)
        )
    }
}
