/*
 * Draws the reply screen for one comment: a title bar with a back action, a lazy list of replies
 * with a scrollbar, and an input section layered over them, followed by the comment dialogs.
 * ReplyCommentContent only stores what its caller passes in. invoke wires those objects into
 * callbacks, each built inside remember so it lasts until one of its listed keys changes. Several
 * MutableState holders are handed to the list, the input section and the dialogs at once, so they
 * all work on the same holders.
 */
package comment.reply

import comment.reply.CommentViewModel as ReplyCommentViewModel
import com.lorvarix.comics.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.GlobalKey
import app.comic.episodes.NavigateBackAction
import app.collections3.getStringResource
import app.comment.nav.NavigationArguments
import scrollbar.CommentInputHandler
import app.comment.screen.ExpandedStateUpdater
import scrollbar.VerticalListScrollbar
import app.comment2.Comment
import app.comment2.CommentActionHandler
import app.comment2.PostStatus
import app.flow6.ActionThunk
import app.compose.ui.CommentList
import beltator.BeltaTor
import app.dialog.LoginDialogView
import app.download4.MiscUtils
import app.state.SubmittingStateAction
import comment.main.InputStateUpdater
import comment.main.LayoutComposable
import app.comment.screen.TapFocusHandler
import comment.main.components.CommonCommentInputSection

/**
 * Nothing is drawn until invoke runs during composition. replyState and replyActions have the same
 * type, comment.reply.CommentViewModel, once written through the import alias.
 */
class ReplyCommentContent(
    private val focusManager: FocusManager,
    private val replyState: ReplyCommentViewModel,
    private val commentModel: Comment,
    private val replyActions: CommentViewModel,
    private val commentRepository: NavigationArguments,
    private val context: Context,
    private val commentId: String,
    private val navController: NavHostController,
    private val showBest: Boolean,
    private val commentCount: State<String>,
    private val listState: LazyListState,
    private val bottomPadding: Dp,
    private val replies: List<Comment>,
    private val commentState: MutableState<Comment?>,
    private val isLiked: MutableState<Boolean>,
    private val sortType: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
    private val isLoading: MutableState<Int>,
    private val errorState: MutableState<Boolean>,
    private val isSaved: MutableState<Boolean>,
    private val isPinned: MutableState<Boolean>,
    private val isDeleted: MutableState<Boolean>,
) {
    /**
     * paddingValues is applied only to the outer Box, so the dialogs emitted after it do not get
     * this padding.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The input section is a later child of this Box, so it is drawn above the column that
        // holds the list. The Unit key means the pointer handler is not restarted by
        // recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    paddingValues
                ).pointerInput(
                    Unit,
                    remember(
                        focusManager
                    ) {
                        TapFocusHandler(
                            focusManager,
                            1,
                        )
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MiscUtils.getThemeColors().colorSlotA),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is the reply_title string followed by the count in parentheses: with a
                // count value of "12" it ends in " (12)". Reading commentCount.value here
                // recomposes the bar whenever the count changes.
                BeltaTor(
                    appBarState = CommentList("${getStringResource(R.string.reply_title, context)} (${commentCount.value})"),
                    false,
                    MiscUtils.getThemeColors().colorSlotA,
                    MiscUtils.getThemeColors().colorSlotH,
                    onNavigationClick =
                    remember(
                        navController,
                        commentModel,
                        showBest,
                    ) {
                        // Rebuilt only when navController, commentModel or showBest changes, so
                        // the back action uses the current values of those three.
                        NavigateBackAction(
                            navController,
                            commentModel,
                            showBest,
                            6,
                        )
                    },
                )
                Box(
                    modifier =
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The list shares listState with the scrollbar, so both follow the same scroll
                    // position. bottomPadding is content padding, so the last reply can scroll up
                    // until that much empty space shows below it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = bottomPadding),
                        content =
                        remember(
                            commentRepository,
                            commentModel,
                            context,
                            replyActions,
                            replies,
                        ) {
                            // The content block is keyed on the list, the navigation arguments,
                            // the comment, the context and replyActions. The three state holders
                            // passed after them are not keys, so the block is rebuilt only when
                            // one of those keys changes.
                            ReplyListContent(
                                replies,
                                commentRepository,
                                commentModel,
                                context,
                                replyActions,
                                commentState,
                                isLiked,
                                sortType,
                            )
                        },
                    )
                    // The bottom padding is the list's bottomPadding plus 8.dp: with a
                    // bottomPadding of 56.dp, the scrollbar leaves 64.dp free at the bottom.
                    VerticalListScrollbar(
                        listState,
                        Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxHeight(),
                        contentPadding = PaddingValues(
                            top = 8.dp,
                            end = 4.dp,
                            bottom = 8.dp + bottomPadding,
                        ),
                    )
                }
            }
            // Reading isSubmitting.value and isExpanded.value here recomposes the input section
            // when either holder changes. The two strings are looked up by raw resource id.
            CommonCommentInputSection(
                commentRepository,
                getStringResource(2132017586, context),
                getStringResource(2132017584, context),
                isSubmitting = isSubmitting.value,
                isExpand = isExpanded.value,
                onNavigateToRegister =
                remember {
                    // This remember has no keys, and neither do the next two, so each callback
                    // keeps the holders it was first given for the life of this call site.
                    ExpandedStateUpdater(
                        isExpanded,
                        6,
                    )
                },
                onNavigateToInput =
                remember {
                    // isLoading and errorState also reach the dialogs below, as commentCount and
                    // isDeleted.
                    InputStateUpdater(
                        isLoading,
                        errorState,
                        isExpanded,
                        1,
                    )
                },
                onSubmit =
                remember {
                    SubmittingStateAction(
                        isSubmitting,
                        7,
                    )
                },
                onSaveInput =
                remember(
                    commentModel,
                    replyActions,
                    commentRepository,
                    commentId,
                ) {
                    // Keyed on the comment, replyActions, the navigation arguments and commentId,
                    // so a new reply target rebuilds the save handler. isExpanded is passed in but
                    // is not a key.
                    CommentInputHandler(
                        commentModel,
                        isExpanded,
                        replyActions,
                        commentRepository,
                        commentId,
                    )
                },
            )
        }
        // Emitted after the Box, not inside it. displayType falls back to PostStatus.NORMAL while
        // commentState holds null. The flags come from these holders: isLoading from isSaved,
        // isPinned from sortType, isDeleted from errorState and commentCount from isLoading.
        CommentDialogs(
            displayType = commentState.value?.displayType ?: PostStatus.NORMAL,
            isLoading = isSaved.value,
            isLiked = isLiked.value,
            isPinned = sortType.value,
            isDeleted = errorState.value,
            commentCount = isLoading.value,
            replies = replyState.replies,
            setIsDeleted =
            remember {
                // Holds isSaved, isLiked and sortType, the same holders that feed the isLoading,
                // isLiked and isPinned flags above.
                ActionThunk(
                    isSaved,
                    21,
                    isLiked,
                    sortType,
                )
            },
            onDeleteConfirmed =
            remember(
                commentModel,
                replyActions,
                commentRepository,
            ) {
                // Keyed on the comment, replyActions and the navigation arguments. It also gets
                // isSaved, isPinned and commentState, the holder whose value sets displayType
                // above.
                ComicEpisodeViewerFragment(
                    commentModel,
                    replyActions,
                    commentRepository,
                    isSaved,
                    isPinned,
                    commentState,
                )
            },
            shareLink =
            remember(
                commentRepository,
                context,
                replyActions,
            ) {
                CommentActionHandler(
                    commentState,
                    commentRepository,
                    context,
                    replyActions,
                    6,
                )
            },
            reportCmt =
            remember(
                commentRepository,
                context,
                replyActions,
            ) {
                // Receives sortType and commentState along with the context and replyActions. It
                // is rebuilt when the navigation arguments, the context or replyActions change.
                LoginDialogView(
                    sortType,
                    commentState,
                    commentRepository,
                    context,
                    replyActions,
                    6,
                )
            },
            getReplyMsg =
            remember(
                context,
            ) {
                // Keyed only on context. The isDeleted holder is passed here and nowhere else in
                // this screen.
                LayoutComposable(
                    context,
                    isSaved,
                    isDeleted,
                    1,
                )
            },
            onRemoveFromPin =
            remember(
                replyActions,
            ) {
                // Keyed on replyActions. It shares errorState with the input updater and with the
                // isDeleted flag above.
                GlobalKey(
                    2,
                    replyActions,
                    errorState,
                )
            },
        )
    }
}
