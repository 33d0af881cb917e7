package paging;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.coroutine.TwoArgFunction;

/**
 * Builds a new PagedDataSource on each create call. All sources share this scope and these
 * LiveData, so the same observers follow each replacement after an invalidation.
 */
public final class PositionalDataSourceFactory extends DataSource.Factory {
    public final TwoArgFunction loadFunction;
    public final CoroutineScope scope;
    public final MutableLiveData loadState;
    public final MutableLiveData networkState;
    public final MutableLiveData initialState;

    public PositionalDataSourceFactory(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, TwoArgFunction loadFunction) {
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
        return new PagedDataSource(this.scope, this.loadState, mutableLiveData, mutableLiveData2, function);
    }
}
