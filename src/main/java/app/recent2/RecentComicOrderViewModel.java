/*
 * Abstract ViewModel contract for a recent-comics screen. Subclasses expose read-only LiveData for
 * comics, recent comics and orders, the empty, error and loading states, the preference, and
 * display labels. They also provide writable handles for the preference and loading, plus setters
 * for authority, order and adult visibility.
 */
package app.recent2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

public abstract class RecentComicOrderViewModel extends ViewModel {
    public abstract MutableLiveData getMutablePreference();

    public abstract LiveData getComics();

    public abstract LiveData getEmpty();

    public abstract LiveData getError();

    public abstract LiveData getLoading();

    public abstract MutableLiveData getMutableLoading();

    public abstract LiveData getPreference();

    public abstract LiveData getRecentComics();

    public abstract LiveData getRecentOrders();

    public abstract void setAuthority(RecentOriginalPreference.Authority authority);

    public abstract void setOrder(RecentOriginalComicPreference.Order order);

    /**
     * Takes a plain boolean, unlike the other two setters, which take preference enums.
     */
    public abstract void setShowAdult(boolean showAdult);

    public abstract LiveData getAuthorityLabel();

    public abstract LiveData getOrderLabel();

    /** The two load states (adult, non-adult) whose errors the error view retries. */
    public abstract LiveData primaryState();

    public abstract LiveData secondaryState();
}
