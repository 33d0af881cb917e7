/*
 * Abstract list view-model contract: load and refresh, with items, status and error exposed as
 * MutableLiveData.
 */
package app.errorflow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ListViewModel extends ViewModel {
    public abstract void load();

    public abstract void refresh();

    public abstract MutableLiveData getItems();

    public abstract MutableLiveData getStatus();

    public abstract MutableLiveData getError();
}
