/*
 * Zero-argument action over LazyPagingItems: caseIndex 0 returns the current refresh load state,
 * and any other value asks the items to retry and then returns Unit.
 */
package app.comment.screen;

import androidx.paging.compose.LazyPagingItems;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class PagingStateAction implements NoArgFunction {
    public final int caseIndex;
    public final LazyPagingItems pagingItems;

    public PagingStateAction(LazyPagingItems lazyPagingItems, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pagingItems = lazyPagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.pagingItems.getLoadState().getRefresh();
            default:
                this.pagingItems.retry();
                return Unit.INSTANCE;
        }
    }
}
