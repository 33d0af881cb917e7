/*
 * Retry action kept inside a CoroutineState.Error. invoke launches a new coroutine in the data
 * source's own scope that repeats one range load with the stored start position, page size and
 * loader. The two error handlers create it: one passes kind 0 with a
 * CoroutinePositionalDataSource, the other passes kind 1 with a PagedDataSource.
 */
package paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadLaunchTask implements Function0<Unit> {
    /**
     * Must match the concrete type of source, because invoke casts on it and a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final PositionalDataSource source;
    public final MutableLiveData state;
    public final int startPosition;
    public final int pageSize;
    public final Function2 loader;

    public LoadLaunchTask(PositionalDataSource positionalDataSource, MutableLiveData mutableLiveData, int i, int i2, Function2 loader, int kind) {
        this.kind = kind;
        this.source = positionalDataSource;
        this.state = mutableLiveData;
        this.startPosition = i;
        this.pageSize = i2;
        this.loader = loader;
    }

    // Launches the range load again on the data source selected by kind.
    @Override
    public final Unit invoke() {
        Unit unitValue = Unit.INSTANCE;
        PositionalDataSource positionalDataSource = this.source;
        switch (this.kind) {
            case 0: {
                int defaultPage = CoroutinePositionalDataSource.DEFAULT_PAGE;
                Function2 loader = this.loader;
                CoroutinePositionalDataSource dataSource = (CoroutinePositionalDataSource) positionalDataSource;
                RangeLoadSuspend block = new RangeLoadSuspend(this.startPosition, this.pageSize, loader, dataSource, this.state, null);
                // Uses an empty extra context and default start, so the reload runs under the
                // scope's own context and is cancelled along with that scope.
                BuildersKt.launch(dataSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return unitValue;
            }
            // Every kind other than 0, such as the 1 passed by PositionalErrorHandlerSuspend, ends
            // up here and expects a PagedDataSource.
            default: {
                int defaultPage = PagedDataSource.DEFAULT_PAGE;
                Function2 loader = this.loader;
                PagedDataSource dataSource = (PagedDataSource) positionalDataSource;
                PagedRangeLoadSuspend block = new PagedRangeLoadSuspend(this.startPosition, this.pageSize, loader, dataSource, this.state, null);
                BuildersKt.launch(dataSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return unitValue;
            }
        }
    }
}
