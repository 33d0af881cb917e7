package paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import java.util.Collections;
import java.util.List;

import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positional source over a (position, size) -> Flow of PagingResponse loader that pages on while
 * the server reports a next page. The first load reports to initialState and later pages to
 * rangeState: Start, then Success, or an Error whose retry asks for the same range again.
 */
public final class PagedDataSource<T> extends PositionalDataSource<T> {
    /** Page size of the paged lists built over this source. */
    public static final int DEFAULT_PAGE = 20;

    public final CoroutineScope scope;
    public final MutableLiveData initialState;
    public final MutableLiveData rangeState;
    public final MutableLiveData emptyState;
    public final Function2 loadFunction;
    /** hasNext of the last page received; no more pages are asked for once it is false. */
    public boolean loaded = true;

    public PagedDataSource(CoroutineScope coroutineScope, MutableLiveData initialState, MutableLiveData rangeState, MutableLiveData emptyState, Function2 loadFunction) {
        this.scope = coroutineScope;
        this.initialState = initialState;
        this.rangeState = rangeState;
        this.emptyState = emptyState;
        this.loadFunction = loadFunction;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        // InitialPageCallback (the dispatcher's kind 10) hands the first page to the callback at the requested position;
        // emptyState first takes whether that page is empty, so a list that comes back after an empty one is no longer empty.
        InitialPageCallback first = new InitialPageCallback(callback, params);
        Function2<Object, Object, Object> loader = (data, count) -> {
            AppUtils.postIfChanged(emptyState, ((List<T>) data).isEmpty());
            return first.invoke(data, count);
        };
        launchRange(params.requestedStartPosition, params.requestedLoadSize, loader, initialState);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull final LoadRangeCallback<T> callback) {
        if (!loaded) {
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
        PagedRangeLoadSuspend block = new PagedRangeLoadSuspend(startPosition, loadSize, loader, this, state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
