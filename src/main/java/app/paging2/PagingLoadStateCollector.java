/*
 * Turns each CombinedLoadStates emission into one of three callbacks, based only on the refresh
 * state; append and prepend states are not examined. Loading calls $onLoading, Error passes its
 * Throwable to $onError, and NotLoading reports through $onEmpty whether the adapter is empty. It
 * returns Unit directly and never suspends.
 */
package app.paging2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingLoadStateCollector implements FlowCollector {
    public final PagingDataAdapter $adapter;
    public final Function1<? super Boolean, Unit> $onEmpty;
    public final Function1<? super Throwable, Unit> $onError;
    public final Function0 $onLoading;

    public PagingLoadStateCollector(Function0 noArgFunction, Function1<? super Throwable, Unit> function1, Function1<? super Boolean, Unit> function12, PagingDataAdapter pagingDataAdapter) {
        this.$onLoading = noArgFunction;
        this.$onError = function1;
        this.$onEmpty = function12;
        this.$adapter = pagingDataAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        LoadState refresh = ((CombinedLoadStates) obj).getRefresh();
        if (refresh instanceof LoadState.Loading) {
            this.$onLoading.invoke();
        } else if (refresh instanceof LoadState.Error) {
            this.$onError.invoke(((LoadState.Error) refresh).getError());
        } else if (refresh instanceof LoadState.NotLoading) {
            // The flag is true when the adapter has no items at emit time: 0 items gives true and
            // 3 gives false.
            this.$onEmpty.invoke(Boolean.valueOf(this.$adapter.getItemCount() < 1));
        } else {
            // Reached only if refresh is a LoadState subtype other than these three.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
