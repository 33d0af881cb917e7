package app.errorflow;

import androidx.lifecycle.LiveData;

import app.main.MainActivityEvent;

/**
 * Exposes one LiveData, plus refresh and main-activity event handling.
 */
public interface LiveDataHolder {
    LiveData liveData();

    abstract void refresh();

    void onEvent(MainActivityEvent event);
}
