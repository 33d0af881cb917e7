package app.comic.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;

public abstract class RewardViewModel extends ViewModel {

    /**
     * Loads the list of the comic with this id; shouldRefresh marks a retry or refresh.
     */
    public abstract void load(long force, boolean shouldRefresh);

    public abstract LiveData genreEvents();

    public abstract LiveData results();

    public abstract LiveData requestEvents();

    public abstract LiveData isLoading();

    public abstract LiveData requestStatus();

    public abstract LiveData requestText();

    public abstract LiveData isGenreIncomplete();

    public abstract LiveData isRestrictionSuccess();

    public abstract LiveData isRestrictionRunning();

    // The screen's binding (ListScreenBinding4) reads these five; each is built once from requestEvents()
    // (the first load's state) so the binding keeps observing the same LiveData.
    private LiveData<CoroutineState.Error> error;
    private LiveData<Boolean> contentVisible;
    private LiveData<Boolean> listVisible;
    private MediatorLiveData<Boolean> empty;

    /** The first load's error, null for every other state. */
    public LiveData<CoroutineState.Error> getError() {
        if (error == null) {
            MediatorLiveData<CoroutineState.Error> result = new MediatorLiveData<>();
            result.addSource(requestEvents(), state ->
                    result.setValue(state instanceof CoroutineState.Error ? (CoroutineState.Error) state : null));
            error = result;
        }
        return error;
    }

    /** The full-screen loading indicator follows the first load while it runs. */
    @SuppressWarnings("unchecked")
    public LiveData<Boolean> getLoading() {
        return (LiveData<Boolean>) requestStatus();
    }

    /** The refresh layout stays shown unless the first load failed. */
    public LiveData<Boolean> getContentVisible() {
        if (contentVisible == null) {
            MediatorLiveData<Boolean> result = new MediatorLiveData<>();
            result.addSource(requestEvents(), state -> result.setValue(!(state instanceof CoroutineState.Error)));
            contentVisible = result;
        }
        return contentVisible;
    }

    /** The list is shown once the first load has succeeded. */
    public LiveData<Boolean> getListVisible() {
        if (listVisible == null) {
            MediatorLiveData<Boolean> result = new MediatorLiveData<>();
            result.addSource(requestEvents(), state -> result.setValue(state instanceof CoroutineState.Success));
            listVisible = result;
        }
        return listVisible;
    }

    /** Empty: the first load succeeded and the results hold no item. */
    public LiveData<Boolean> getEmpty() {
        if (empty == null) {
            MediatorLiveData<Boolean> result = new MediatorLiveData<>();
            LiveData<?> state = requestEvents();
            LiveData<?> items = results();
            result.addSource(state, value -> result.setValue(isEmpty(state.getValue(), items.getValue())));
            result.addSource(items, value -> result.setValue(isEmpty(state.getValue(), items.getValue())));
            empty = result;
        }
        return empty;
    }

    private static boolean isEmpty(Object state, Object items) {
        return state instanceof CoroutineState.Success
                && (items == null || (items instanceof java.util.Collection && ((java.util.Collection<?>) items).isEmpty()));
    }
}
