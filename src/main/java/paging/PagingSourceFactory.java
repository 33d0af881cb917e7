package paging;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.coroutine.TwoArgFunction;

/**
 * Builds a new CoroutinePositionalDataSource on each create call. Every source shares this scope
 * and the same three LiveData, so observers keep working after the paging library invalidates a
 * source and asks for a new one.
 */
public final class PagingSourceFactory extends DataSource.Factory {
    public final TwoArgFunction loadFunction;
    public final CoroutineScope scope;
    public final MutableLiveData loadState;
    public final MutableLiveData networkState;
    public final MutableLiveData initialState;

    public PagingSourceFactory(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, TwoArgFunction loadFunction) {
        this.scope = coroutineScope;
        this.loadState = mutableLiveData;
        this.networkState = mutableLiveData2;
        this.initialState = mutableLiveData3;
        this.loadFunction = loadFunction;
    }

    @Override
    public final DataSource create() {
        TwoArgFunction function = this.loadFunction;
        MutableLiveData mutableLiveData = this.networkState;
        MutableLiveData mutableLiveData2 = this.initialState;
        return new CoroutinePositionalDataSource(this.scope, this.loadState, mutableLiveData, mutableLiveData2, function);
    }
}
