/*
 * Paging boundary callback that posts true to the given LiveData when a load comes back with zero
 * items, so observers can show an empty state.
 */
package paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.util4.AppUtils;

public final class EmptyBoundaryCallback extends PagedList.BoundaryCallback {
    public final MutableLiveData state;

    public EmptyBoundaryCallback(MutableLiveData mutableLiveData) {
        this.state = mutableLiveData;
    }

    @Override
    public final void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        AppUtils.postIfChanged(this.state, Boolean.TRUE);
    }
}
