/*
 * Builds the comment screen's body from shared MutableState holders passed in by the caller: a top
 * bar, a paged comment list, an input section for episode comments only, and a set of overlays.
 * Each child gets plain values read from those holders, together with small action and handler
 * objects that hold the same holders. Because of this, a change made through one part, such as the
 * selected comment, the sheet flag, the sort order or the submitting flag, is seen by the others
 * on the next recomposition. The handler objects are kept with remember, and those given keys are
 * rebuilt only when a key changes.
 */
package app.comment.screen

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.collections3.getStringResource
import app.comment.input.InputCallback
import app.comment.input.StateCallback
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.ContentScope
import app.comment2.PostStatus
import app.comment2.SortType
import app.compose.action.PairAction
import app.compose.callback.CaptureCallback
import app.compose.effect.StatesAction
import app.compose.state.StateAction
import app.compose.ui.CommentList
import beltator.BeltaTor
import app.theme.appColors
import comment.main.components.CommonCommentInputSection

/**
 * Body of the comment screen, laid out inside the scaffold's padding.
 */
internal class CommentScreenContent(
    private val focusManager: FocusManager,
    private val navigationArguments: NavigationArguments,
    private val viewModel: CommentViewModel,
    private val uiState: CommentUiState,
    private val context: Context,
    private val contentScope: ContentScope,
    private val inputText: MutableState<String>,
    private val activity: Activity,
    private val isLoggedIn: Boolean,
    private val pagingItems: LazyPagingItems<Comment>,
    private val navController: NavHostController,
    private val episodeTitle: State<String>,
    private val isSpoilerOpen: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val sortOrder: MutableState<SortType>,
    private val errorMessage: MutableState<Boolean>,
    private val selectedComment: MutableState<Comment?>,
    private val isBlocked: MutableState<Boolean>,
    private val isSheetOpen: MutableState<Boolean>,
    private val isDeleteConfirm: MutableState<Boolean>,
    private val pageIndex: MutableState<Int>,
    private val isFilterOpen: MutableState<Boolean>,
    private val isSelectionMode: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Kept across recompositions and recreated only when the focus manager changes.
        val pointerHandler = remember(focusManager) { FocusPointerHandler(focusManager, 0) }
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues).pointerInput(Unit, pointerHandler)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The My scope uses one fixed string. Every other scope appends the episode title
                // in parentheses, so a base string S with episode title T gives "S (T)".
                val title = if (contentScope == ContentScope.My) {
                    getStringResource(2132017528, context)
                } else {
                    // Reading episodeTitle.value here makes this composition recompose whenever
                    // the title changes.
                    getStringResource(2132017519, context) + " (" + episodeTitle.value + ")"
                }
                // The navigation click finishes the hosting activity directly instead of going
                // through the nav controller.
                BeltaTor(
                    CommentList(title),
                    false,
                    appColors().background,
                    appColors().content,
                    onNavigationClick = { activity.finish() }
                )
                // These two actions are remembered without keys, so the same objects are reused
                // for the life of this composition.
                val errorMessageAction = remember { StateAction(errorMessage, 3) }
                val submittingAction = remember { StateAction(isSubmitting, 4) }
                // This method builds two CommentItemHandler instances from the same collaborators,
                // with the view model and the selected comment in different argument positions.
                // This one goes to the list and the other goes to the overlays.
                val commentItemHandler = remember(navigationArguments, context, viewModel) {
                    CommentItemHandler(navigationArguments, context, viewModel, selectedComment)
                }
                // The blocked and sheet handlers share the selectedComment holder, which the
                // overlays later read for isBest and displayType. The two handlers differ only in
                // the flag and the trailing integer passed to them.
                val blockedHandler = remember(navigationArguments, context) {
                    CommentStateHandler(navigationArguments, context, selectedComment, isBlocked, 0)
                }
                val sheetHandler = remember(navigationArguments, context) {
                    CommentStateHandler(navigationArguments, context, selectedComment, isSheetOpen, 1)
                }
                val commentCallback = remember(navigationArguments, context, viewModel) {
                    CaptureCallback(navigationArguments, 16, context, viewModel)
                }
                val viewModelHandler = remember(viewModel) { ViewModelHandler(viewModel, 0) }
                val listAction = remember(viewModel, navigationArguments) {
                    PairAction(16, viewModel, navigationArguments)
                }
                // The spoiler, submitting and sort values are read here as snapshots, so this body
                // recomposes when any of them changes.
                CommentList(
                    navigationArguments,
                    isLoggedIn,
                    isSpoilerOpen.value,
                    contentScope,
                    pagingItems,
                    isSubmitting.value,
                    sortOrder.value,
                    navController,
                    errorMessageAction,
                    submittingAction,
                    commentItemHandler,
                    blockedHandler,
                    sheetHandler,
                    commentCallback,
                    viewModelHandler,
                    listAction
                )
            }
            // The input section is composed only for episode comments. Other scopes get the list
            // and the overlays without it.
            if (contentScope == ContentScope.Episode) {
                // The spoiler flag can only stay on while nothing has been typed yet
                isSpoilerOpen.value = inputText.value.isEmpty() && isSpoilerOpen.value
                val hint = getStringResource(2132017585, context)
                val label = getStringResource(2132017584, context)
                // Remembered without keys. isDeleteConfirm is also held by the page state handler
                // and the input callback, so all three share one confirmation flag.
                val deleteConfirmCallback = remember { StateCallback(isDeleteConfirm, 3) }
                val pageStateHandler = remember {
                    PageStateHandler(pageIndex, isFilterOpen, isDeleteConfirm, 0)
                }
                val spoilerAction = remember { StateAction(isSpoilerOpen, 5) }
                // Rebuilt when the view model or the navigation arguments change, and it also
                // holds the shared isDeleteConfirm flag.
                val inputCallback = remember(viewModel, navigationArguments) {
                    InputCallback(viewModel, 6, navigationArguments, isDeleteConfirm)
                }
                // Keyed on the inputText holder and passed as onValueChange. The same holder is
                // read by the spoiler line above.
                val inputTextCallback = remember(inputText) { StateCallback(inputText, 4) }
                CommonCommentInputSection(
                    navigationArguments,
                    hint,
                    label,
                    isSpoilerOpen.value,
                    isDeleteConfirm.value,
                    deleteConfirmCallback,
                    pageStateHandler,
                    spoilerAction,
                    inputCallback,
                    onValueChange = inputTextCallback
                )
            }
        }
        // With no comment selected, isBestComment is false and displayType falls back to
        // PostStatus.NORMAL.
        val isBestComment = selectedComment.value?.isBest == true
        val displayType = selectedComment.value?.displayType ?: PostStatus.NORMAL
        // Remembered without keys, this one object holds five flags together: error message,
        // selection mode, blocked, submitting and sheet.
        val dismissAction = remember {
            StatesAction(errorMessage, isSelectionMode, isBlocked, isSubmitting, isSheetOpen, 1)
        }
        // CommentSelectionHandler is built twice with different holders and trailing integers.
        // Here it gets sortOrder and isSubmitting, and below it gets selectedComment and
        // searchQuery.
        val sortCallback = remember(viewModel, navigationArguments) {
            CommentSelectionHandler(viewModel, navigationArguments, sortOrder, isSubmitting, 1)
        }
        val selectedCommentHandler = remember(navigationArguments, context, viewModel) {
            CommentItemHandler(navigationArguments, context, selectedComment, viewModel)
        }
        val sheetAction = remember(navigationArguments, context, viewModel) {
            StatesAction(isSheetOpen, selectedComment, navigationArguments, context, viewModel, 2)
        }
        // Keyed only on context, since the selection-mode and expanded holders are fixed fields of
        // this instance.
        val selectionAction = remember(context) {
            ContextStateAction(context, isSelectionMode, expandedState, 0)
        }
        val filterAction = remember(viewModel) { PairAction(15, viewModel, isFilterOpen) }
        val searchCallback = remember(viewModel, navigationArguments) {
            CommentSelectionHandler(viewModel, navigationArguments, selectedComment, searchQuery, 0)
        }
        // Composed outside the Box, so the Box's padding and pointer handler do not apply to the
        // overlays. They receive the current value of every flag, uiState.reasons, and the
        // handlers that change those values.
        CommentOverlays(
            navigationArguments,
            viewModel,
            isBestComment,
            displayType,
            errorMessage.value,
            isSelectionMode.value,
            isBlocked.value,
            isSubmitting.value,
            isSheetOpen.value,
            isFilterOpen.value,
            pageIndex.value,
            searchQuery.value,
            uiState.reasons,
            sortOrder.value,
            dismissAction,
            sortCallback,
            selectedCommentHandler,
            sheetAction,
            selectionAction,
            filterAction,
            searchCallback
        )
    }
}
