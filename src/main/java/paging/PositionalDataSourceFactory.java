/*
 * Paging DataSource.Factory that makes a new PagedDataSource on every create call. Each source is
 * wired to the same scope, state LiveData objects and load function, which are fixed when the
 * factory is built.
 */
package paging;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import kotlin.jvm.functions.Function2;

public final class PositionalDataSourceFactory extends DataSource.Factory {
    public final Function2 loadFunction;
    public final CoroutineScope scope;
    /**
     * The three LiveData objects keep the same order as the source's constructor: initial load
     * state, range load state, then empty flag.
     */
    public final MutableLiveData initialState;
    public final MutableLiveData rangeState;
    public final MutableLiveData emptyState;

    public PositionalDataSourceFactory(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, Function2 loadFunction) {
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
        // Each create returns a separate PagedDataSource, while observers of the shared LiveData
        // stay attached when the paging library swaps sources.
        return new PagedDataSource(this.scope, this.initialState, mutableLiveData, mutableLiveData2, function);
    }
}
