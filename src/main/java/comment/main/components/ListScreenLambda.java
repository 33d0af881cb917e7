/*
 * Deferred call to commentListContent. The constructor captures the navigation arguments, display
 * flags, paged items, sort type, controller and eight callbacks, and invoke replays the call with
 * the Composer it is given. Both changed words are recomputed through updateChangedFlags on every
 * call, and changedArg has no effect on them.
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import app.comment.nav.NavigationArguments;
import app.comment2.CommentListContentKt;
import app.comment2.SortType;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ListScreenLambda implements TwoArgFunction {
    /**
     * Passed as changed | 1, so bit 0 is forced on.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without setting bit 0.
     */
    public final int changed1;
    public final NavigationArguments arguments;
    public final boolean showHeader;
    public final boolean showFooter;
    public final LazyPagingItems items;
    public final boolean showEmptyState;
    public final SortType sortType;
    public final NavHostController navController;
    /**
     * onRefresh, onLogin and onEmptyAction are cast to Function0 in invoke, so each must also be a
     * Kotlin Function0 or the call throws ClassCastException.
     */
    public final NoArgFunction onRefresh;
    public final NoArgFunction onLogin;
    public final Function1 onReport;
    public final Function1 onDelete;
    public final Function1 onLike;
    public final Function1 onReply;
    public final Function1 onSpoiler;
    public final NoArgFunction onEmptyAction;

    /**
     * Parameter order matches the callee's, except that changed and changed1 come last; invoke
     * supplies the Composer.
     */
    public ListScreenLambda(NavigationArguments navigationArguments, boolean showHeader, boolean showFooter, LazyPagingItems lazyPagingItems, boolean showEmptyState, SortType sortType, NavHostController navHostController, NoArgFunction onRefresh, NoArgFunction onLogin, Function1 onReport, Function1 onDelete, Function1 onLike, Function1 onReply, Function1 onSpoiler, NoArgFunction onEmptyAction, int changed, int changed1) {
        this.arguments = navigationArguments;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.items = lazyPagingItems;
        this.showEmptyState = showEmptyState;
        this.sortType = sortType;
        this.navController = navHostController;
        this.onRefresh = onRefresh;
        this.onLogin = onLogin;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onLike = onLike;
        this.onReply = onReply;
        this.onSpoiler = onSpoiler;
        this.onEmptyAction = onEmptyAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CommentListContentKt.commentListContent(this.arguments, this.showHeader, this.showFooter, this.items, this.showEmptyState, this.sortType, this.navController, (kotlin.jvm.functions.Function0) this.onRefresh, (kotlin.jvm.functions.Function0) this.onLogin, this.onReport, this.onDelete, this.onLike, this.onReply, this.onSpoiler, (kotlin.jvm.functions.Function0) this.onEmptyAction, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
