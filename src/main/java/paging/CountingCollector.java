/*
 * Flow collector for CoroutinePositionalDataSource. Each PagingResponse it receives updates the
 * source's counters, is passed to the loader callback, and is followed by a Success state posted
 * to the LiveData.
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

public final class CountingCollector implements FlowCollector {
    public final CoroutinePositionalDataSource source;
    public final Function2 loader;
    public final MutableLiveData state;

    public CountingCollector(CoroutinePositionalDataSource coroutinePositionalDataSource, Function2 loader, MutableLiveData mutableLiveData) {
        this.source = coroutinePositionalDataSource;
        this.loader = loader;
        this.state = mutableLiveData;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        PagingResponse countingResponse = (PagingResponse) obj;
        // loadedCount is replaced on every page by the total the response reports.
        this.source.loadedCount = countingResponse.getCount();
        // lastLoaded grows by the size of each page; pages of 20 and then 15 items leave it 35
        // higher.
        this.source.lastLoaded += countingResponse.getData().size();
        Function2 function = this.loader;
        List data = countingResponse.getData();
        // The counters are updated before the loader gets the page and the total, and Success is
        // posted only after the loader returns.
        function.invoke(data, new Integer(countingResponse.getCount()));
        this.state.postValue(CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
