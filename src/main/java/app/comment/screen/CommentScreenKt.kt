/*
 * Shows a paged comment list with pull-to-refresh, dialogs for reporting, blocking, deleting,
 * sorting and the guideline, and snackbar feedback. CommentScreen collects the view model's UI
 * state, paging items and pending request count, and reloads when a comment model comes back
 * through the saved state handle. CommentScreenContent keeps the dialog flags and the selected
 * comment in local state and reacts to UiState flags through keyed effects. CommentsTypeContent
 * picks the personal or the general list, and CommentDialogs sends the user's choices back to the
 * view model with the selected comment. updateCommentList loads the count for non-personal lists
 * and then rewrites the query.
 */
@file:JvmName("CommentScreenKt")
package app.comment.screen

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.comment.BlockRequestDialog
import app.episodes.ComicUtils.Companion.CommentGuideLineDialog
import app.comment.nav.NavigationArguments
import comment.screen.popup.SortOptionBottomSheet
import comment.screen.popup.SystemAlertDialog
import app.comment2.Comment
import app.comment2.ContentScope
import app.comment2.PostStatus
import app.comment2.reportReasonDialog
import app.comment2.SortType
import app.comment2.commentListContent
import app.pullrefresh.PullRefreshContainer
import app.theme.ThemeColorsProvider
import comment.main.components.CommentMyListContent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each dialog except the block dialog is composed only while its flag is true. Choices come back
 * through callbacks, and the caller turns them into view model requests for its selected comment.
 */
@Composable
fun CommentDialogs(
    navArgs: NavigationArguments,
    viewModel: CommentViewModel,
    visible: Boolean,
    displayType: PostStatus,
    showGuideline: Boolean,
    showReportDialog: Boolean,
    showBlockDialog: Boolean,
    showSortSheet: Boolean,
    showDeleteDialog: Boolean,
    showSystemAlert: Boolean,
    errorCode: Int,
    reportingCommentId: String,
    reasons: List<String>,
    sortType: SortType,
    onDismissDialogs: () -> Unit,
    onSortTypeChanged: (SortType) -> Unit,
    onBlockClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onReportDismiss: () -> Unit,
    onSystemAlertConfirm: () -> Unit,
    onReportClick: (String) -> Unit
) {
    if (showGuideline) {
        // Closing goes through onDismissDialogs, which in the caller clears every dialog flag at
        // once, not just this one.
        CommentGuideLineDialog(stringResource(R.string.now_loading), onDismissDialogs)
    }

    if (showReportDialog) {
        // Picking a reason sends it first and then closes all dialogs. Dismissing without a choice
        // goes through onReportDismiss, which clears only the report flag.
        reportReasonDialog(
            reasons,
            onReportDismiss,
            { reportReason ->
                onReportClick(reportReason)
                onDismissDialogs()
            }
        )
    }
    if (showSortSheet) {
        // The sheet gets the list type and the current sort. A choice goes to onSortTypeChanged,
        // which in the caller also closes the sheet.
        SortOptionBottomSheet(
            navArgs.listType,
            sortType,
            onSortTypeChanged,
            onDismissDialogs
        )
    }
    if (showDeleteDialog) {
        // Confirming does not close this dialog. The caller clears deleteDialog only once
        // uiState.isDeleted turns true, so a failed delete leaves it open.
        SystemAlertDialog(
            messageRes = R.string.delete_comment,
            onConfirm = onDeleteClick,
            onDismiss = onDismissDialogs
        )

    }
    if (showSystemAlert) {
        // Not cancelable: only the confirm button shows. It and a dismissal only clear the alert
        // flag and leave the other dialogs as they are.
        SystemAlertDialog(
            messageRes = errorCode,
            cancelVisible = false,
            confirmMessageRes = R.string.yes,
            onConfirm = onSystemAlertConfirm,
            onDismiss = onSystemAlertConfirm
        )
    }
    // Unlike the other dialogs, this one is composed on every pass and receives its visibility as
    // showBlockDialog.
    BlockRequestDialog(
        showBlockDialog,
        displayType,
        onDismiss = onDismissDialogs,
        onSubmitClick = {
            onBlockClick(it)
        },
    )
}

@Composable
fun CommentScreen(
    navArgs: NavigationArguments,
    navHostController: NavHostController,
    viewModel: CommentViewModel = hiltViewModel()
) {
    val refreshThreshold = 64.dp
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val items = viewModel.pagingData.collectAsLazyPagingItems()
    // The count is passed down as pageIndex and becomes isPaged. For example, 0 gives false and 2
    // gives true.
    val pendingRequests by viewModel.pendingRequestsFlow.collectAsStateWithLifecycle()

    // Set by a pull and cleared when the paging refresh stops loading. It reaches the list as
    // showSpoiler and CommentDialogs as visible.
    var isRefreshing by remember { mutableStateOf(false) }
    // Set when a returned comment model has already triggered a reload, so that the first-load
    // effect below does not reload a second time.
    var isCommentUpdated by remember { mutableStateOf(false) }
    val commentBundle = remember(navHostController) {
        // Read once per navHostController, so the flow belongs to the entry that is current at
        // first composition. The !! throws if there is no current entry.
        navHostController.currentBackStackEntry!!.savedStateHandle.getStateFlow<Comment?>(
            "commentModel",
            null
        )
    }
    // Drops the null default, so only a model that was actually handed back starts a reload.
    val commentModelFlow = commentBundle.filterNotNull()

    // A comment model handed back by another screen triggers a reload of the list.
    LaunchedEffect(key1 = Unit) {
        commentModelFlow.collect {
            // Removing the key keeps the same model from being handled again.
            navHostController.currentBackStackEntry?.savedStateHandle?.remove<Comment>("commentModel")
            isCommentUpdated = true
            viewModel.updateCommentList(navArgs)
        }
    }

    LaunchedEffect(Unit) {
        // Reloads on first composition only if the collector above has not already done so for a
        // returned model.
        if (!isCommentUpdated) {
            viewModel.updateCommentList(navArgs)
        }
    }
    LaunchedEffect(items) {
        // Any refresh state other than Loading, whether NotLoading or Error, ends the pull
        // indicator. A failed refresh therefore does not leave it spinning.
        snapshotFlow { items.loadState.refresh }.collect { refreshState ->
            if (refreshState !is LoadState.Loading) {
                isRefreshing = false
            }
        }
    }
    Box(modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        // The pull callback sets isRefreshing before reloading. The snapshotFlow effect above is
        // what clears it again.
        PullRefreshContainer(
            refreshThreshold,
            {
                isRefreshing = true
                viewModel.updateCommentList(navArgs)
            },
            {
                CommentScreenContent(
                    visible = isRefreshing,
                    navArgs = navArgs,
                    uiState = uiState,
                    type = navArgs.listType,
                    comments = items,
                    pageIndex = pendingRequests,
                    navHostController = navHostController,
                    viewModel = viewModel
                )
            }
        )
    }
}

@Composable
fun CommentScreenContent(
    visible: Boolean,
    navArgs: NavigationArguments,
    uiState: UiState,
    type: ContentScope,
    comments: LazyPagingItems<Comment>,
    pageIndex: Int,
    navHostController: NavHostController,
    viewModel: CommentViewModel
) {
    val activity = LocalContext.current as? Activity
    val context = LocalContext.current
    // Target of report, block and delete requests. It is set by clicks on items and by
    // reportRequests, and it is never cleared when a dialog closes.
    var selectedComment by remember { mutableStateOf<Comment?>(null) }
    var reportDialog by remember { mutableStateOf(false) }
    var reportingCommentId by remember { mutableStateOf("") }
    var isGuidelineDialog by remember { mutableStateOf(false) }
    var deleteDialog by remember { mutableStateOf(false) }
    var sortSheet by remember { mutableStateOf(false) }
    var sortType by remember { mutableStateOf(SortType.POPULAR) }
    var blockDialog by remember { mutableStateOf(false) }
    var systemAlertDialog by remember { mutableStateOf(false) }
    // Holds the value of uiState.error, which is later used as a string resource id for the alert
    // message. The 0 default is never shown, because the alert opens only after this is set.
    var errorCode by remember { mutableStateOf(0) }
    var isWriteEnabled by remember { mutableStateOf(true) }
    var isWriteLogin by remember { mutableStateOf(false) }
    val snackBarState = remember { SnackbarHostState() }
    var snackBarMessage by remember { mutableStateOf("") }
    // Survives configuration changes, unlike the remember-based flags, so a draft is kept until a
    // write succeeds.
    val rememberEditText = rememberSaveable {
        mutableStateOf("")
    }
    val focusManager = LocalFocusManager.current
    // Recomputed only when pageIndex changes, because pageIndex is the remember key.
    val isPaged by remember(pageIndex) { derivedStateOf { pageIndex > 0 } }

    val backStackEntry = navHostController.currentBackStackEntryAsState().value
    // Each change of back stack entry refreshes the paging items, for example when this screen
    // becomes current again. A null entry is skipped.
    LaunchedEffect(backStackEntry) {
        if (backStackEntry != null) {
            comments.refresh()
        }
    }
    // Keyed on the error value, so the same error reported twice in a row does not reopen the
    // alert until the value changes in between.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { message ->
            isWriteLogin = false
            isWriteEnabled = true
            errorCode = message
            systemAlertDialog = true
        }
    }
    LaunchedEffect(uiState.isWritten) {
        // Only an explicit true counts. The effect reruns only when isWritten changes, so a second
        // success needs the flag to reset first.
        if (uiState.isWritten == true) {
            rememberEditText.value = ""
            isWriteLogin = false
            isWriteEnabled = true
            viewModel.updateCommentList(navArgs)
        }
    }
    LaunchedEffect(uiState.isLiked) {
        // Only an explicit false shows the failure message. null and true are ignored.
        if (uiState.isLiked == false) {
            snackBarMessage = context.getString(R.string.comment_like_failed)
        }
    }
    LaunchedEffect(uiState.isDeleted) {
        if (uiState.isDeleted == true) {
            deleteDialog = false
            comments.refresh()
        }
    }
    LaunchedEffect(uiState.isBlocked) {
        if (uiState.isBlocked == true) {
            // A successful block closes the block dialog and refreshes the paging list.
            blockDialog = false
            comments.refresh()
        }
    }
    LaunchedEffect(uiState.isReported) {
        if (uiState.isReported == true) {
            snackBarMessage = context.getString(R.string.comment_report_done)
        }
    }
    LaunchedEffect(Unit) {
        // If the id is neither among the loaded items nor the current selection, selectedComment
        // becomes null. The dialog still opens, and the report is then requested with null.
        viewModel.reportRequests.collect { commentId ->
            reportingCommentId = commentId
            // The reason is then sent for that comment, not for whichever comment was tapped last.
            selectedComment = comments.itemSnapshotList.items.firstOrNull { it.commentId == commentId }
                ?: selectedComment?.takeIf { it.commentId == commentId }
            reportDialog = true
        }
    }
    // showSnackbar suspends until the snackbar is gone. Resetting to "" afterwards lets the same
    // text be shown again later. A new message cancels this effect, which also removes the
    // snackbar being shown.
    LaunchedEffect(snackBarMessage) {
        if (snackBarMessage.isNotEmpty()) {
            snackBarState.showSnackbar(snackBarMessage)
            snackBarMessage = ""
        }
    }

    // On API 30 and above the scaffold pads for safeDrawing insets. Older versions get zero
    // insets.
    val bottomInset = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsets.safeDrawing
    } else {
        WindowInsets(0,0,0,0)
    }
    val mColor = ThemeColorsProvider.themeColorsLocal.current
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackBarState)
        },
        containerColor = mColor.colorSlotA,
        contentWindowInsets = bottomInset
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Several values are renamed on the way: isWriteEnabled becomes isFree, isPaged
            // becomes isBlocked and the refresh flag becomes showSpoiler.
            CommentsTypeContent(
                navArgs = navArgs,
                showSpoiler = visible,
                isFree = isWriteEnabled,
                type = type,
                comments = comments,
                isBlocked = isPaged,
                sortType = sortType,
                navHostController = navHostController,
                onGuideLineClick = {
                    isGuidelineDialog = true
                },
                onSortClicked = {
                    focusManager.clearFocus()
                    sortSheet = true
                },
                onReportClick = { item ->
                    selectedComment = item
                    reportDialog = true
                },
                onBlockClick = { item ->
                    selectedComment = item
                    blockDialog = true
                },
                onDeleteClick = { item ->
                    selectedComment = item
                    deleteDialog = true
                },
                onLikeClick = { item ->
                    if (rememberEditText.value.isNotEmpty() && isWriteLogin) {
                        // Focus is cleared only when there is draft text and isWriteLogin is set.
                        // The like is requested in either case.
                        focusManager.clearFocus()
                    }
                    viewModel.requestLike(item)
                },
                onSpoilerClick = { item ->
                    selectedComment = item
                },
                onRefresh = {
                    viewModel.updateCommentList(navArgs)
                }
            )
            // On a sort change, viewModel.sortType is assigned before updateCommentList runs,
            // because the new query reads sortType from the view model. Block, delete and report
            // requests use selectedComment as it stands when the user confirms.
            CommentDialogs(
                navArgs = navArgs,
                viewModel = viewModel,
                visible = visible,
                displayType = uiState.displayType,
                showGuideline = isGuidelineDialog,
                showReportDialog = reportDialog,
                showBlockDialog = blockDialog,
                showSortSheet = sortSheet,
                showDeleteDialog = deleteDialog,
                showSystemAlert = systemAlertDialog,
                errorCode = errorCode,
                reportingCommentId = reportingCommentId,
                reasons = uiState.reportReasons,
                sortType = sortType,
                onDismissDialogs = {
                    isGuidelineDialog = false
                    reportDialog = false
                    blockDialog = false
                    sortSheet = false
                    deleteDialog = false
                },
                onSortTypeChanged = {
                    sortType = it.also { viewModel.sortType = it; viewModel.updateCommentList(navArgs) }
                    sortSheet = false
                },
                onBlockClick = {
                    viewModel.requestBlock(selectedComment, it)
                },
                onDeleteClick = {
                    viewModel.requestDelete(navArgs, selectedComment)
                },
                onReportDismiss = {
                    reportDialog = false
                },
                onSystemAlertConfirm = {
                    systemAlertDialog = false
                },
                onReportClick = {
                    viewModel.requestReport(selectedComment, it)
                }
            )
        }
    }
}
/**
 * The personal list gets only the delete, like and spoiler callbacks. Report, block, sort,
 * guideline and refresh are wired only for the other list types.
 */
@Composable
fun CommentsTypeContent(
    navArgs: NavigationArguments,
    showSpoiler: Boolean,
    isFree: Boolean,
    type: ContentScope,
    comments: LazyPagingItems<Comment>,
    isBlocked: Boolean,
    sortType: SortType,
    navHostController: NavHostController,
    onGuideLineClick: () -> Unit,
    onSortClicked: () -> Unit,
    onReportClick: (comment: Comment) -> Unit,
    onBlockClick: (comment: Comment) -> Unit,
    onDeleteClick: (comment: Comment) -> Unit,
    onLikeClick: (comment: Comment) -> Unit,
    onSpoilerClick: (comment: Comment) -> Unit,
    onRefresh: () -> Unit
) {
    when (type) {
        ContentScope.My -> {
            CommentMyListContent(
                showSpoiler,
                comments,
                navArgs.locale,
                navArgs.userId,
                onDeleteClick,
                onLikeClick,
                onSpoilerClick,
            )
        }
        else -> {
            commentListContent(
                navArgs,
                isFree,
                showSpoiler,
                comments,
                isBlocked,
                sortType,
                navHostController,
                onGuideLineClick,
                onSortClicked,
                onReportClick,
                onBlockClick,
                onLikeClick,
                onDeleteClick,
                onSpoilerClick,
                onRefresh,
            )
        }
    }
}

/**
 * Shared by first load, pull-to-refresh, sort changes, written comments and returned models. Each
 * call launches a count load for non-personal lists and replaces several query fields at once.
 */
fun CommentViewModel.updateCommentList(navArgs: NavigationArguments) {
    // Stamped first, so the query below carries the time of this call.
    lastRefreshTime = System.currentTimeMillis()
    fetchComments(navArgs)
    // The time stamp makes each call produce a query that differs from the previous one, so a
    // reload is requested even when no other field has changed. sortType is the sheet's choice,
    // which the screen hands to the view model.
    commentQuery.update { query -> query.copy(
        listType = navArgs.listType,
        contentAlias = navArgs.contentAlias,
        episodeAlias = navArgs.episodeAlias,
        contentId = navArgs.contentId.toString(),
        userId = navArgs.userId.toString(),
        episodeId = navArgs.episodeId,
        sortType = sortType,
        timeStamp = lastRefreshTime
    ) }
}
/**
 * For non-personal lists, launches a count load and does not wait for it.
 */
fun CommentViewModel.fetchComments(navArgs: NavigationArguments) {
    val type = navArgs.listType
    // The personal list does not load content-level data.
    if (type != ContentScope.My) {
        // A null content alias becomes an empty string. The episode alias is passed on unchanged.
        val alias = navArgs.contentAlias.orEmpty()
        val episodeAlias = navArgs.episodeAlias
        // Launched in viewModelScope, so it is not cancelled when the composable leaves. It runs
        // alongside the query update that follows in updateCommentList.
        viewModelScope.launch {
            loadCommentCount(type, alias, episodeAlias)
        }
    }
}
