package app.errorflow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract for a selectable list. select takes a String id. Items and selection are mutable, and
 * status is read-only.
 */
public abstract class SelectionViewModel extends ViewModel {
    public abstract void load();

    public abstract void select(String id);

    public abstract void refresh();

    public abstract MutableLiveData getItems();

    public abstract LiveData getStatus();

    public abstract MutableLiveData getSelection();
}
