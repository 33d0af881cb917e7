package app.recents;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

import kotlin.jvm.functions.Function1;

/**
 * Contract for the recents screen. Getters that return MutableLiveData or MediatorLiveData let
 * callers post values or add sources. Plain LiveData getters are read-only to callers.
 */
public abstract class ComicRecentsViewModel extends ViewModel {
    /**
     * The refresh flag travels with the preference, so applying it and refreshing can be asked for
     * in one call.
     */
    public abstract void applyPreference(RecentsPreference preference, boolean refresh);

    public abstract LiveData getRecentsPreferenceLive();

    public abstract void setEditMode(boolean enabled);

    public abstract LiveData getCanSubmit();

    public abstract LiveData getEditState();

    public abstract MediatorLiveData getEmptyRecents();

    public abstract LiveData getRecents();

    public abstract MutableLiveData getRecentsSnapshotLiveData();

    public abstract MutableLiveData getRecentsPreference();

    public abstract LiveData getRecentsPagedList();

    public abstract MutableLiveData getSearchActive();

    public abstract MutableLiveData getSearchQueryText();

    public abstract LiveData getSearchQueryLiveData();

    public abstract MutableLiveData getSelectedComics();

    public abstract void selectComic(int position, String id);

    public abstract LiveData getSearchCount();

    public abstract LiveData getSearchEmptyState();

    public abstract LiveData getSearchHasResults();

    public abstract MediatorLiveData getSelectionAvailable();

    public abstract void updateRecentsSnapshot();

    public abstract LiveData getSearchState();

    public abstract void searchRecents(boolean refresh);

    public abstract LiveData getSearchResultsVisible();

    public abstract void toggleSelectAll();

    public abstract MediatorLiveData getShowSelectAll();

    public abstract LiveData getSearchResultsFlag();

    /**
     * The total of the recents list, as the first page of each load reports it.
     */
    public abstract LiveData count();

    /**
     * Emits each time the stored recents change; loadRecents starts watching.
     */
    public abstract LiveData invalidated();

    /**
     * True while the recents list has nothing to show yet (no page has held an item); the screen
     * records it as unrecommended.
     */
    public abstract LiveData notReady();

    /**
     * Emits when the list the screen shows is replaced (a new paged list or a preference change);
     * the screen resets the list's scroll position on each emission.
     */
    public abstract LiveData listChanged();

    /**
     * The outcome comes back through onResult rather than a return value.
     */
    public abstract void removeSelectedRecents(Function1 onResult);

    public abstract void openComic(Comic comic);

    public abstract void loadRecents();
}
