/*
 * Abstract ViewModel contract with no state or logic. It declares actions for loading, refreshing,
 * editing, user changes, selection, preferences, paging and messages, plus a set of LiveData
 * getters, and each body comes from a subclass. Getters typed MutableLiveData let callers write
 * values, while those typed LiveData only allow observing.
 */
package app.feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

import kotlin.jvm.functions.Function1;

public abstract class ComicRentalViewModel extends ViewModel {
    public abstract void setLoading(boolean value);
    public abstract void setRefreshing(boolean value);
    /**
     * Takes a Function1 returning Unit; what the subclass does with it is left to the subclass.
     */
    public abstract void setUser(Function1<Object, kotlin.Unit> user);
    public abstract void setEditing(boolean editing);
    public abstract void changeUser(Function1<Object, kotlin.Unit> user);
    public abstract void clearSelection();
    public abstract void setAllSelected(boolean select);
    /**
     * Takes both a preference and a flag; the meaning of the flag is set by the subclass.
     */
    public abstract void applyPreference(RentalsPreference preference, boolean select);
    public abstract void loadRentals();
    public abstract void reloadRentals();
    public abstract void selectComic(Comic comic);
    public abstract void showMessage(int id, String message);
    public abstract void selectPage(int page);

    /**
     * Returns MutableLiveData, so callers may post to it directly, as with getUserLiveData,
     * getStateLiveData, getCombinedState and getSelectedComic.
     */
    public abstract MutableLiveData getStartLiveData();
    public abstract LiveData getCompleteLiveData();
    public abstract LiveData getLoadingLiveData();
    public abstract MutableLiveData getUserLiveData();
    public abstract LiveData getEnabledState();
    public abstract LiveData getPreferenceState();
    public abstract MutableLiveData getStateLiveData();
    public abstract LiveData getEmptyLiveData();
    public abstract LiveData getRefreshLiveData();
    public abstract LiveData getComicLiveData();
    public abstract MutableLiveData getCombinedState();
    /**
     * Takes a raw Function1, so the argument and result types are unchecked here.
     */
    public abstract void runWithErrorHandler(Function1 function1);

    /**
     * The getters use raw LiveData types, so readers cast each value they get.
     */
    public abstract LiveData getOrderLiveData();
    public abstract LiveData getPribeTo();
    public abstract LiveData getConfigLiveData();
    public abstract LiveData getFilterLiveData();
    public abstract MutableLiveData getSelectedComic();
    public abstract LiveData getRefreshStateLiveData();
    public abstract LiveData getErrorLiveData();
    public abstract LiveData getSortedLiveData();
    public abstract LiveData getRefreshedLiveData();
    public abstract LiveData getRefreshResultLiveData();
    public abstract LiveData getRefreshProgressLiveData();
}
