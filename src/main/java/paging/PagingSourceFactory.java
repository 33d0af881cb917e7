/*
 * Paging DataSource.Factory that makes a new CoroutinePositionalDataSource each time the paging
 * library calls create. Every source it makes shares one coroutine scope, the same three state
 * LiveData objects, and the same load function.
 */
package paging;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import kotlin.jvm.functions.Function2;

public final class PagingSourceFactory extends DataSource.Factory {
    public final Function2 loadFunction;
    public final CoroutineScope scope;
    /**
     * initialState, rangeState and emptyState are passed on in this order, so swapping them would
     * make the wrong LiveData report each phase.
     */
    public final MutableLiveData initialState;
    public final MutableLiveData rangeState;
    public final MutableLiveData emptyState;

    public PagingSourceFactory(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, Function2 loadFunction) {
        this.scope = coroutineScope;
        this.initialState = mutableLiveData;
        this.rangeState = mutableLiveData2;
        this.emptyState = mutableLiveData3;
        this.loadFunction = loadFunction;
    }

    @Override
    public final DataSource create() {
        Function2 function = this.loadFunction;
        MutableLiveData mutableLiveData = this.rangeState;
        MutableLiveData mutableLiveData2 = this.emptyState;
        // A new source is built on every call because the paging library asks for a fresh one
        // after each invalidation; sharing the LiveData lets observers keep their subscriptions
        // across those sources.
        return new CoroutinePositionalDataSource(this.scope, this.initialState, mutableLiveData, mutableLiveData2, function);
    }
}
