/*
 * Deferred call to CommentMyListContent. It captures the finished flag, the paged items, a
 * description, a long value and three callbacks. invoke passes them on with the received Composer
 * and flags from updateChangedFlags(changed | 1).
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SectionLambda implements TwoArgFunction {
    public final int changed;
    public final boolean isFinished;
    public final LazyPagingItems items;
    public final String description;
    public final long content;
    public final Function1 title;
    public final Function1 onInputClicked;
    public final Function1 onLikeAction;

    /**
     * Arguments follow the callee's order, with changed last; content is a long, not text.
     */
    public SectionLambda(boolean isFinished, LazyPagingItems lazyPagingItems, String description, long content, Function1 title, Function1 onInputClicked, Function1 onLikeAction, int changed) {
        this.isFinished = isFinished;
        this.items = lazyPagingItems;
        this.description = description;
        this.content = content;
        this.title = title;
        this.onInputClicked = onInputClicked;
        this.onLikeAction = onLikeAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object $changed) {
        boolean finished = this.isFinished;
        Composer composer = (Composer) composerArg;
        ((Number) $changed).intValue();
        // Bit 0 is OR-ed in before the update; the changed value handed to invoke is only unboxed.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommentMyListContentKt.CommentMyListContent(finished, this.items, this.description, this.content, this.title, this.onInputClicked, this.onLikeAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
