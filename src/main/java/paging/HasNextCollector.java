package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.PagingResponse;

import java.util.List;

import app.unit.UnitValue;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies one PagingResponse page to a PagedDataSource. Only the hasNext flag is kept on the
 * source, and the count is passed straight to the loader.
 */
public final class HasNextCollector implements FlowCollector {
    public final PagedDataSource source;
    public final TwoArgFunction loader;
    public final MutableLiveData state;

    public HasNextCollector(PagedDataSource pagedDataSource, TwoArgFunction loader, MutableLiveData mutableLiveData) {
        this.source = pagedDataSource;
        this.loader = loader;
        this.state = mutableLiveData;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        PagingResponse positionalResponse = (PagingResponse) obj;
        this.source.loaded = positionalResponse.getHasNext();
        TwoArgFunction function = this.loader;
        List data = positionalResponse.getData();
        function.invoke(data, new Integer(positionalResponse.getCount()));
        // Success is posted after the loader has received the data and count.
        this.state.postValue(CoroutineState.Success.INSTANCE);
        return UnitValue.instance;
    }
}
