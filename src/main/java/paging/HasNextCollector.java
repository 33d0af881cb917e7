/*
 * Flow collector for PagedDataSource. Each PagingResponse it receives sets whether more pages
 * exist, passes the page and the total to the loader callback, and then posts Success.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.PagingResponse;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HasNextCollector implements FlowCollector {
    public final PagedDataSource source;
    public final Function2 loader;
    public final MutableLiveData state;

    public HasNextCollector(PagedDataSource pagedDataSource, Function2 loader, MutableLiveData mutableLiveData) {
        this.source = pagedDataSource;
        this.loader = loader;
        this.state = mutableLiveData;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        PagingResponse positionalResponse = (PagingResponse) obj;
        // loaded takes hasNext from each response and is overwritten every time, so it reflects
        // only the latest page.
        this.source.loaded = positionalResponse.getHasNext();
        Function2 function = this.loader;
        List data = positionalResponse.getData();
        // The loader gets the page list and the reported total; Success is posted only after the
        // loader returns.
        function.invoke(data, new Integer(positionalResponse.getCount()));
        this.state.postValue(CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
