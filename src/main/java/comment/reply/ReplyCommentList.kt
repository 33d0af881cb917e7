package comment.reply

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.collections3.getStringResource
import app.comment.item.CommentItem
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.util7.redirectToLogin
import comment.main.components.CommonCommentInputSection
import scrollbar.VerticalListScrollbar
import ui.compose.ReplyCommentItem

/**
 * The reply list under the parent comment, with the reply input on top of its lower edge. Report
 * and delete go back to the screen, which owns those dialogs; like, spoiler and block go to the
 * screen's view model (the same instance hiltViewModel gives the screen on this back stack entry).
 */
@Composable
fun ReplyCommentList(
    paddingValues: PaddingValues,
    navArgs: NavigationArguments,
    comment: Comment?,
    replyComments: List<Comment>,
    isEmpty: Boolean,
    listState: LazyListState,
    inputHeight: Dp,
    isInputCollapsed: Boolean,
    isSending: Boolean,
    onInputCollapsedChange: (Boolean) -> Unit,
    onSendClick: (String) -> Unit,
    onReportMenuClick: (Comment) -> Unit,
    onDeleteMenuClick: (Comment) -> Unit,
    viewModel: CommentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val listType = navArgs.listType.name
    val onLikeClick = remember(navArgs, context, viewModel) { CommentActionHandler(navArgs, context, viewModel, 1) }
    // The screen collects blockRequests and opens its block dialog for the named user.
    val onBlockClick: (Comment) -> Unit = remember(navArgs, context, viewModel) {
        { target -> if (!redirectToLogin(navArgs, context)) viewModel.blockRequests.tryEmit(target.nickName) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // The list ends where the input begins, so the last reply is never hidden under it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = inputHeight),
        ) {
            item {
                CommentItem(
                    navArgs.locale,
                    listType,
                    comment,
                    navArgs.userId,
                    "reply_list",
                    onReportMenuClick,
                    { onInputCollapsedChange(false) },
                    onBlockClick,
                    onLikeClick,
                    onDeleteMenuClick,
                    remember(viewModel) { ReplyStateUpdater(viewModel, 0) },
                )
            }
            items(replyComments, key = { it.commentId ?: "" }) { reply ->
                ReplyCommentItem(
                    listType,
                    reply,
                    navArgs.locale,
                    navArgs.userId,
                    onReportMenuClick,
                    onBlockClick,
                    onLikeClick,
                    onDeleteMenuClick,
                    remember(viewModel) { ReplyStateUpdater(viewModel, 1) },
                )
            }
        }
        // With no replies there is nothing to scroll past the parent comment.
        if (!isEmpty) {
            VerticalListScrollbar(
                listState,
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(),
                contentPadding = PaddingValues(top = 8.dp, end = 4.dp, bottom = 8.dp + inputHeight),
            )
        }
        CommonCommentInputSection(
            navArgs,
            getStringResource(2132017586, context),
            getStringResource(2132017584, context),
            showPreview = isInputCollapsed,
            enabled = !isSending,
            // The screen turns its own progress on in onSendClick.
            onShowProgressChange = { },
            onBlankError = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() },
            onInputMode = { onInputCollapsedChange(false) },
            onSubmit = { text, _ -> onSendClick(text) },
        )
    }
}
