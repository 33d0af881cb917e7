/*
 * Composable body that reads the reply-open flag, the UI state and the page index from their State
 * holders and passes them to CommentScreenContent. It also passes the navigation arguments, paging
 * items, nav controller and view model. Because the State values are read inside this lambda, a
 * change to any of them recomposes this group. When Compose reports the inputs unchanged and the
 * composer is skipping, the body is skipped and the previous output is kept.
 */
package app.comment.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import app.comment.nav.NavigationArguments;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class CommentScreenLambda implements TwoArgFunction {
    public final NavigationArguments viewModel;

    public final CommentViewModel actions;

    public final LazyPagingItems pagingItems;

    public final State pageIndex;

    public final NavHostController navController;

    public final State uiState;

    public final MutableState isReplyOpen;

    public CommentScreenLambda(NavigationArguments viewModel, LazyPagingItems pagingItems, State pageIndex, NavHostController navController, CommentViewModel actions, MutableState isReplyOpen, State uiState) {
        this.viewModel = viewModel;
        this.pagingItems = pagingItems;
        this.pageIndex = pageIndex;
        this.navController = navController;
        this.actions = actions;
        this.isReplyOpen = isReplyOpen;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The low two bits of $changed equal to 2 mean no input changed; together with getSkipping
        // this lets the group reuse its last output instead of calling CommentScreenContent again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-323357049, $changed, -1, "com.lorvarix.feature.comment.screen.main.CommentScreen.<anonymous>.<anonymous> (CommentScreen.kt:145)");
            }

            boolean isReplyOpenValue = (Boolean) isReplyOpen.getValue();
            UiState uiStateValue = (UiState) uiState.getValue();
            // pageIndex must hold a Number, which is unboxed to int; any other value throws
            // ClassCastException before the content is composed.
            int pageIndexValue = ((Number) pageIndex.getValue()).intValue();

            // Only the LazyPagingItems stability flag is encoded in the changed mask, so the other
            // arguments carry no known-unchanged bits and CommentScreenContent compares them
            // itself.
            int $changed_comment = LazyPagingItems.$stable << 12;
            CommentViewModel actionsValue = actions;
            // viewModel goes in twice: once whole and once as the list type read from it on each
            // recomposition.
            CommentScreenKt.CommentScreenContent(isReplyOpenValue, viewModel, uiStateValue, viewModel.getListType(), pagingItems, pageIndexValue, navController, actionsValue, $composer, $changed_comment);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }

        return Unit.INSTANCE;
    }
}
