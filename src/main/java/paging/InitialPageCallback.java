package paging;

import androidx.paging.PositionalDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PagedDataSource's first-page step (the dispatcher's kind 10): hands the first page to the
 * initial callback at the start position the request asked for.
 */
public final class InitialPageCallback implements Function2<Object, Object, Object> {
    public final PositionalDataSource.LoadInitialCallback callback;
    public final PositionalDataSource.LoadInitialParams params;

    public InitialPageCallback(PositionalDataSource.LoadInitialCallback callback, PositionalDataSource.LoadInitialParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public Object invoke(Object data, Object count) {
        List items = (List) data;
        // The items are reported at the start position the request asked for.
        int startPosition = params.requestedStartPosition;
        callback.onResult(items, startPosition);
        return Unit.INSTANCE;
    }
}
