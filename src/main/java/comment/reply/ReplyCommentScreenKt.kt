/*
 * Shows a comment's reply thread and sends the user's replies, reports, blocks and deletes through
 * CommentViewModel. ReplyCommentScreen decodes the navigation arguments, collects the view model
 * state, starts the first load and wraps ReplyCommentScreenContent in pull-to-refresh. The content
 * composable keeps the dialog, input and snackbar state locally. It reacts to one-shot flags in
 * the UI state through keyed effects, each of which calls clearSubmitting or clearFailure once
 * handled so that the next equal event still changes the key. Leaving the screen goes through
 * popBackWithResult, which passes the current comment back to the previous back stack entry.
 */
@file:JvmName("ReplyCommentScreenKt")
package comment.reply

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.comment.BlockRequestDialog
import app.comment.nav.NavigationArguments
import comment.screen.popup.SystemAlertDialog
import app.comment2.Comment
import app.comment2.PostStatus
import app.comment2.reportReasonDialog
import app.compose.ErrorState as ErrorScreen
import app.logging.Sentinel
import app.pullrefresh.PullRefreshContainer
import app.theme.ThemeColorsProvider
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Composes each dialog only while its flag is true, except BlockRequestDialog, which is always
 * composed and gets its flag as show; chosen report and block reasons are forwarded unchanged to
 * the caller's callbacks.
 */
@Composable
internal fun CommentDialogs(
    displayType: PostStatus,
    showReasonDialog: Boolean,
    showBlockDialog: Boolean,
    showDeleteDialog: Boolean,
    showSystemAlert: Boolean,
    alertMessageRes: Int,
    reasons: List<String>?,
    onDismissDialogs: () -> Unit,
    onReportClick: (String) -> Unit,
    onBlockClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onCancelReportClick: () -> Unit,
    onSystemAlertConfirm: () -> Unit
) {
    if (showReasonDialog) {
        reportReasonDialog(
            reportReasonData = reasons,
            onCancel = onCancelReportClick,
            onSubmitClick = { onReportClick(it) }
        )
    }

    // Dismissing shares onDismissDialogs with the block dialog, and in ReplyCommentScreenContent
    // that callback closes both the block and the delete dialog at once.
    if (showDeleteDialog) {
        // string resource ids
        SystemAlertDialog(
            messageRes = 2132017524,
            onConfirm = onDeleteClick,
            onDismiss = onDismissDialogs
        )
    }

    if (showSystemAlert) {
        // Confirm and dismiss both go to onSystemAlertConfirm, so closing the alert either way
        // resets it the same way.
        SystemAlertDialog(
            alertMessageRes,
            false,
            confirmMessageRes = 2132017592,
            onConfirm = onSystemAlertConfirm,
            onDismiss = onSystemAlertConfirm,
        )
    }

    BlockRequestDialog(
        show = showBlockDialog,
        displayType = displayType,
        onDismiss = onDismissDialogs,
        onSubmitClick = { onBlockClick(it) }
    )
}

@Composable
fun ReplyCommentScreen(
    commentModel: String?,
    service: String?,
    shouldScroll: Boolean,
    navHostController: NavHostController,
    viewModel: CommentViewModel = hiltViewModel()
) {
    // The service argument is URL-safe Base64 over UTF-8 JSON, so the bytes are turned back into
    // text before they are parsed as NavigationArguments.
    val navArgs = Json.decodeFromString(
        NavigationArguments.serializer(),
        Base64.decode(service, Base64.URL_SAFE).toString(Charsets.UTF_8)
    )
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the first load runs once each time the screen enters composition, with the
    // refresh flag false; a null commentModel is sent as an empty string.
    LaunchedEffect(Unit) {
        viewModel.loadReplies(commentModel.orEmpty(), false)
    }

    // Pull-to-refresh is the only path here that calls loadReplies with true.
    PullRefreshContainer(104.dp, { viewModel.loadReplies(commentModel.orEmpty(), true) }) {
        ReplyCommentScreenContent(
            navArgs = navArgs,
            commentModel = commentModel,
            uiState = state,
            shouldScroll = shouldScroll,
            viewModel = viewModel,
            navHostController = navHostController,
        )
    }

    // Back passes the latest state.comment and shouldScroll to popBackWithResult, so the previous
    // screen receives the current comment instead of the one it opened with.
    BackHandler {
        popBackWithResult(navHostController, state.comment, shouldScroll)
    }
}

@Composable
fun ReplyCommentScreenContent(
    navArgs: NavigationArguments,
    commentModel: String?,
    uiState: ReplyCommentUiState,
    shouldScroll: Boolean,
    viewModel: CommentViewModel?,
    navHostController: NavHostController
) {
    val context = LocalContext.current
    val replyComments = uiState.replyComments
    // Remembered without a key, it holds the reply count at first composition, and the submit
    // effect updates it; a submit scrolls only when the list has grown past this count.
    val replyCount = remember { mutableIntStateOf(replyComments.size) }
    var selectedComment by remember { mutableStateOf<Comment?>(null) }
    var showBlockDialog by remember { mutableStateOf(false) }
    var blockTargetName by remember { mutableStateOf("") }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showReasonDialog by remember { mutableStateOf(false) }
    var showErrorScreen by remember { mutableStateOf(false) }
    var showSystemAlert by remember { mutableStateOf(false) }
    var alertMessageRes by remember { mutableStateOf(0) }
    var isInputCollapsed by remember { mutableStateOf(true) }
    var isSending by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    var snackbarMessage by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // Keyed on the size, so the derived emptiness check is rebuilt only when the number of replies
    // changes.
    val isReplyListEmpty = remember(replyComments.size) { derivedStateOf { replyComments.isEmpty() } }
    // the reply input takes more room while expanded
    val inputHeight = if (isInputCollapsed) 64.dp else 194.dp
    val listState = rememberLazyListState()
    // last saved position of the reply list
    val (savedIndex, savedOffset) = remember {
        val key = "reply_list"
        val sharedPreferences = context.getSharedPreferences("scroll_prefs", Context.MODE_PRIVATE)
        val index = sharedPreferences.getInt(key + "_index", 0)
        val offset = sharedPreferences.getInt(key + "_offset", 0)
        Pair(index, offset)
    }

    // Runs on every change in list size; with a saved pair of (3, 40) the list jumps to item 3,
    // shifted 40 pixels, once any replies are present.
    LaunchedEffect(replyComments.size) {
        if (replyComments.isNotEmpty()) {
            listState.scrollToItem(savedIndex, savedOffset)
        }
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // Watches the scrolling flag, so focus is cleared each time a scroll starts.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) focusManager.clearFocus()
        }
    }

    // Stops the sending state first. With no replies loaded, the whole screen is replaced by the
    // error view; otherwise the list stays and the message goes to the snackbar. clearFailure lets
    // the next error change the key again.
    LaunchedEffect(uiState.errorState) {
        val error = uiState.errorState ?: return@LaunchedEffect
        isSending = false
        if (replyComments.isEmpty()) {
            showErrorScreen = true
        } else {
            snackbarMessage = error.message.orEmpty()
        }
        viewModel?.clearFailure()
    }

    // Keyed on the size as well, so a submit success flag that arrives before the new list still
    // scrolls once the larger list lands.
    LaunchedEffect(uiState.isSubmitSuccess, replyComments.size) {
        // Example: replyCount is 5 and a sent reply brings the list to 6, so the list animates to
        // index 5 and replyCount becomes 6. The input collapses back to 64.dp either way.
        if (uiState.isSubmitSuccess == true) {
            isSending = false
            isInputCollapsed = true
            if (replyComments.size > replyCount.intValue) {
                listState.animateScrollToItem(replyComments.lastIndex)
            }
            replyCount.intValue = replyComments.size
            viewModel?.clearSubmitting()
        }
    }

    // Report, delete, block and unblock results share one pattern: show the string for messageRes,
    // then clearSubmitting so that a later result of the same kind can fire its effect again.
    LaunchedEffect(uiState.isReportSuccess) {
        if (uiState.isReportSuccess == true) {
            snackbarMessage = context.getString(uiState.messageRes)
            viewModel?.clearSubmitting()
        }
    }

    // The delete dialog is closed on success here and on failure below.
    LaunchedEffect(uiState.deleteCompleted) {
        if (uiState.deleteCompleted == true) {
            showDeleteDialog = false
            snackbarMessage = context.getString(uiState.messageRes)
            viewModel?.clearSubmitting()
        }
    }

    LaunchedEffect(uiState.deleteFailed) {
        if (uiState.deleteFailed == true) {
            showDeleteDialog = false
            snackbarMessage = context.getString(uiState.messageRes)
            viewModel?.clearSubmitting()
        }
    }

    LaunchedEffect(uiState.isBlockSuccess) {
        if (uiState.isBlockSuccess == true) {
            snackbarMessage = context.getString(uiState.messageRes)
            viewModel?.clearSubmitting()
        }
    }

    LaunchedEffect(uiState.isUnBlockSuccess) {
        if (uiState.isUnBlockSuccess == true) {
            snackbarMessage = context.getString(uiState.messageRes)
            viewModel?.clearSubmitting()
        }
    }

    val comment = uiState.comment
    // The comment captured above is sent back when the view model asks to return to the comment
    // list.
    LaunchedEffect(uiState.isBackToCommentList) {
        if (uiState.isBackToCommentList == true) {
            viewModel?.clearSubmitting()
            popBackWithResult(navHostController, comment, shouldScroll)
        }
    }

    // Collects for as long as the screen is composed; each name emitted opens the block dialog for
    // that user, and nothing is collected without a view model.
    LaunchedEffect(Unit) {
        viewModel?.blockRequests?.collect { name ->
            blockTargetName = name
            showBlockDialog = true
        }
    }

    // showSnackbar suspends until the snackbar is gone, then the message is reset to empty so the
    // same text can be shown again; a new message restarts this effect and cancels the one on
    // screen.
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage.isNotEmpty()) {
            snackbarHostState.showSnackbar(snackbarMessage)
            snackbarMessage = ""
        }
    }

    // The early return skips the Scaffold and every dialog; retry hides the error view and reloads
    // without the refresh flag.
    if (showErrorScreen) {
        ErrorScreen {
            showErrorScreen = false
            viewModel?.loadReplies(commentModel.orEmpty(), false)
        }
        return
    }

    // Safe drawing insets are used only from API 30; older versions get zero insets.
    val insets = if (Build.VERSION.SDK_INT >= 30) WindowInsets.safeDrawing else WindowInsets(0)

    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = ThemeColorsProvider.themeColorsLocal.current.colorSlotA,
        contentWindowInsets = insets,
    ) { paddingValues ->
        ReplyCommentList(
            paddingValues = paddingValues,
            navArgs = navArgs,
            comment = comment,
            replyComments = replyComments,
            isEmpty = isReplyListEmpty.value,
            listState = listState,
            inputHeight = inputHeight,
            isInputCollapsed = isInputCollapsed,
            isSending = isSending,
            onInputCollapsedChange = { isInputCollapsed = it },
            onSendClick = { text ->
                focusManager.clearFocus()
                isSending = true
                viewModel?.postReply(navArgs, text)
            },
            onReportMenuClick = { target ->
                selectedComment = target
                showReasonDialog = true
            },
            onDeleteMenuClick = { target ->
                selectedComment = target
                showDeleteDialog = true
            },
        )

        // The block dialog's type comes from the first comment, parent first and then the replies,
        // whose nickName equals the block target, falling back to PostStatus.NORMAL when none
        // matches.
        CommentDialogs(
            displayType = (listOfNotNull(comment) + replyComments).firstOrNull { it.nickName == blockTargetName }?.displayType ?: PostStatus.NORMAL,
            showReasonDialog = showReasonDialog,
            showBlockDialog = showBlockDialog,
            showDeleteDialog = showDeleteDialog,
            showSystemAlert = showSystemAlert,
            alertMessageRes = alertMessageRes,
            reasons = uiState.reportReasons,
            onDismissDialogs = {
                showBlockDialog = false
                showDeleteDialog = false
            },
            onReportClick = { reason ->
                showReasonDialog = false
                viewModel?.reportComment(navArgs, selectedComment, reason)
            },
            onBlockClick = { reason ->
                showBlockDialog = false
                viewModel?.blockUser(navArgs, blockTargetName, reason)
            },
            onDeleteClick = {
                showDeleteDialog = false
                viewModel?.deleteComment(navArgs, selectedComment)
            },
            onCancelReportClick = { showReasonDialog = false },
            onSystemAlertConfirm = {
                showSystemAlert = false
                alertMessageRes = 0
            },
        )
    }
}

/**
 * Encodes the comment as JSON and then URI-encodes it. The result is an empty string when the
 * comment is null or encoding throws, and the error is logged. The values are set on the previous
 * back stack entry before popping; if there is no previous entry, nothing is stored but the pop
 * still runs.
 */
fun popBackWithResult(
    navController: NavHostController,
    updatedComment: Comment?,
    shouldUpdate: Boolean,
    zstMessage: String? = null,
    alertMessageId: Int? = null,
) {
    val commentJson = try {
        val jsonString = updatedComment?.let { Json.encodeToString(Comment.serializer(), it) }
        jsonString?.let { Uri.encode(it) } ?: ""
    } catch (e: SerializationException) {
        Sentinel.error("[ERROR] SerializationException: ${e.message}")
        ""
    } catch (e: Exception) {
        Sentinel.error("[ERROR] Exception: ${e.message}")
        ""
    }

    navController.previousBackStackEntry?.savedStateHandle?.apply {
        set("commentModel", commentJson)
        // The optional snackbar message and alert resource are set only when given, so the
        // previous screen finds no key for values that were not passed.
        zstMessage?.let { set("snackbarMessage", it) }
        alertMessageId?.let { set("alertMessageRes", it) }
    }
    navController.popBackStack()
}
