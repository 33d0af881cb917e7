package paging;

import androidx.paging.PositionalDataSource;

import java.util.List;

import app.util4.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CoroutinePositionalDataSource's first-page step (the dispatcher's kind 1): posts emptyState
 * (true exactly when the total is 0), then hands the page and the total to the initial callback.
 */
public final class InitialCountCallback implements Function2<Object, Object, Object> {
    public final CoroutinePositionalDataSource dataSource;
    public final PositionalDataSource.LoadInitialCallback callback;
    public final PositionalDataSource.LoadInitialParams params;

    public InitialCountCallback(CoroutinePositionalDataSource dataSource, PositionalDataSource.LoadInitialCallback callback, PositionalDataSource.LoadInitialParams params) {
        this.dataSource = dataSource;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public Object invoke(Object data, Object count) {
        List list = (List) data;
        int totalCount = (Integer) count;
        // Any exception from posting the empty flag or from the callback is passed on to the caller.
        // The empty flag is updated before the page is delivered.
        AppUtils.postIfChanged(dataSource.emptyState, totalCount == 0);
        // The list is placed at the requested start position; totalCount sets the full size.
        callback.onResult(list, params.requestedStartPosition, totalCount);
        return Unit.INSTANCE;
    }
}
