/*
 * Captures the arguments of CommentScreenKt.CommentsTypeContent and replays that call when invoked
 * with a Composer. The fields mirror the composable's parameter order, and invoke passes them back
 * unchanged together with two change masks. The content is therefore redrawn from the same paging
 * items, navigation controller and callbacks it was first given.
 */
package app.comment.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import app.comment.nav.NavigationArguments;
import app.comment2.ContentScope;
import app.comment2.SortType;
import kotlin.jvm.functions.Function0;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FullScreenRecomposeWrapper implements TwoArgFunction {
    public final NavigationArguments navigationArguments;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ContentScope contentScope;
    public final LazyPagingItems pagingItems;
    public final boolean thirdFlag;
    public final SortType sortType;
    public final NavHostController navController;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function0 thirdAction;
    /**
     * Two masks hold the change bits for the sixteen parameters; their order must match
     * CommentsTypeContent's parameter list.
     */
    public final int $$changed;
    public final int $$changed1;

    public FullScreenRecomposeWrapper(NavigationArguments navigationArguments, boolean firstFlag, boolean secondFlag, ContentScope contentScope, LazyPagingItems pagingItems, boolean thirdFlag, SortType sortType, NavHostController navController, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function0 thirdAction, int changed, int changed1) {
        this.navigationArguments = navigationArguments;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.contentScope = contentScope;
        this.pagingItems = pagingItems;
        this.thirdFlag = thirdFlag;
        this.sortType = sortType;
        this.navController = navController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.thirdAction = thirdAction;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is unboxed as an Integer and its value discarded, so it
        // matters only when it is null or not an Integer, in which case it throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set only on the first mask, which in the Compose runtime forces the body to run
        // instead of being skipped; both masks pass through updateChangedFlags.
        CommentScreenKt.CommentsTypeContent(this.navigationArguments, this.firstFlag, this.secondFlag, this.contentScope, this.pagingItems, this.thirdFlag, this.sortType, this.navController, this.firstAction, this.secondAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
