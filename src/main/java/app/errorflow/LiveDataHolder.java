package app.errorflow;

import androidx.lifecycle.LiveData;

import app.main.AccountAdultSyncCoroutine;

/**
 * Exposes one LiveData, plus refresh and the adult-preference sync the main tabs hand over.
 */
public interface LiveDataHolder {
    LiveData liveData();

    abstract void refresh();

    void handleEvent(AccountAdultSyncCoroutine event);
}
