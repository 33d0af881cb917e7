/*
 * Keeps the arguments of CommentScreenKt.CommentScreenContent and a single change mask, and
 * replays that call with the Composer handed to invoke. The stored values are passed back in
 * parameter order, so the screen is recomposed with the same view model, navigation controller and
 * paging items.
 */
package app.comment.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import app.comment.nav.NavigationArguments;
import app.comment2.ContentScope;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ScreenRecomposeWrapper implements TwoArgFunction {
    public final boolean flag;
    public final NavigationArguments navigationArguments;
    public final UiState uiState;
    public final ContentScope contentScope;
    public final LazyPagingItems pagingItems;
    public final int number;
    public final NavHostController navController;
    public final CommentViewModel viewModel;
    public final int $$changed;

    public ScreenRecomposeWrapper(boolean flag, NavigationArguments navigationArguments, UiState uiState, ContentScope contentScope, LazyPagingItems pagingItems, int number, NavHostController navController, CommentViewModel viewModel, int changed) {
        this.flag = flag;
        this.navigationArguments = navigationArguments;
        this.uiState = uiState;
        this.contentScope = contentScope;
        this.pagingItems = pagingItems;
        this.number = number;
        this.navController = navController;
        this.viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced in the Compose runtime, so it runs instead of
        // being skipped; the second invoke argument is unboxed and otherwise ignored.
        CommentScreenKt.CommentScreenContent(this.flag, this.navigationArguments, this.uiState, this.contentScope, this.pagingItems, this.number, this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
