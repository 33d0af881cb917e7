package app.library.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.errorflow.LiveDataHolder;

import app.main.AccountAdultSyncCoroutine;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.library.LibraryPreference;

/**
 * What the library tab and its pages read from the library view model: the user and load state,
 * the chosen library authority, and the refresh signal.
 */
public abstract class BaseLibraryViewModel extends ViewModel implements LiveDataHolder {
    public abstract void refreshUserState(boolean force);

    public abstract LiveData<CoroutineState> liveData();

    public abstract void refresh();

    public abstract void handleEvent(AccountAdultSyncCoroutine syncCallback);

    public abstract void observeMainNavigation();

    public abstract void observeLibraryPreference();

    public abstract void setLibraryPreference(LibraryPreference.Authority authority);

    public abstract LiveData<Object> getLibraryPreferenceEvents();

    public abstract MutableLiveData<Object> getPendingState();

    public abstract LiveData<Boolean> getRefreshSignal();

    public abstract LiveData<Boolean> getUserChanged();

    public abstract void emitRefresh();
}
