/*
 * Abstract ViewModel whose subclasses expose mutable and read-only state and implement reload.
 */
package app.state2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public abstract MutableLiveData getMutableState();

    public abstract LiveData getState();

    public abstract void reload();
}
