package app.errorflow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract for a selectable list. select takes a String id; reset reloads the state and
 * mutableResult holds the selected item.
 */
public abstract class SelectionViewModel extends ViewModel {
    public abstract void load();

    public abstract void select(String id);

    public abstract void reset();

    public abstract MutableLiveData mutableResult();
}
