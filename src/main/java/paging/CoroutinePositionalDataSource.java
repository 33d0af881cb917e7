package paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positional source over a (position, size) -> Flow of PagingResponse loader whose pages carry the
 * total count: the first page sets the list size and emptyState, and paging stops once the pages
 * received add up to that total. The first load reports to initialState, later pages to
 * rangeState.
 */
public final class CoroutinePositionalDataSource<T> extends PositionalDataSource<T> {
    /** Page size of the paged lists built over this source. */
    public static final int DEFAULT_PAGE = 20;

    public final CoroutineScope scope;
    public final MutableLiveData initialState;
    public final MutableLiveData rangeState;
    public final MutableLiveData emptyState;
    public final Function2 loadFunction;
    /** Total count the server reported with the last page. */
    public int loadedCount;
    /** Items received so far, page sizes added up. */
    public int lastLoaded;

    public CoroutinePositionalDataSource(CoroutineScope coroutineScope, MutableLiveData initialState, MutableLiveData rangeState, MutableLiveData emptyState, Function2 loadFunction) {
        this.scope = coroutineScope;
        this.initialState = initialState;
        this.rangeState = rangeState;
        this.emptyState = emptyState;
        this.loadFunction = loadFunction;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        // InitialCountCallback (the dispatcher's kind 1) posts emptyState and hands the page and total to the callback.
        launchRange(params.requestedStartPosition, params.requestedLoadSize, new InitialCountCallback(this, callback, params), initialState);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull final LoadRangeCallback<T> callback) {
        if (lastLoaded >= loadedCount) {
            callback.onResult(Collections.<T>emptyList());
            return;
        }
        Function2<Object, Object, Object> loader = (data, count) -> {
            callback.onResult((List<T>) data);
            return Unit.INSTANCE;
        };
        launchRange(params.startPosition, params.loadSize, loader, rangeState);
    }

    private void launchRange(int startPosition, int loadSize, Function2 loader, MutableLiveData state) {
        RangeLoadSuspend block = new RangeLoadSuspend(startPosition, loadSize, loader, this, state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
