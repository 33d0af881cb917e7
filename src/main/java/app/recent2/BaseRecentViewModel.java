package app.recent2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract for screens that expose a load state and can reload.
 */
public abstract class BaseRecentViewModel extends ViewModel {
    public abstract LiveData getState();

    public abstract MutableLiveData getMutableState();

    public abstract void reload();
}
