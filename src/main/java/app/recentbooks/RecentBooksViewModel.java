/*
 * Contract for the recent-books view model: exposes preference and book live data plus an enabled
 * flag, and accepts authority changes, an authority save, and loading and refreshing flags.
 */
package app.recentbooks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class RecentBooksViewModel extends ViewModel {
    public abstract MutableLiveData getPreferenceLiveData();

    public abstract LiveData getRecentBooksLiveData();

    public abstract boolean isEnabled();

    public abstract void saveAuthority(RecentBooksPreference.Authority authority);

    public abstract void setAuthority(RecentBooksPreference.Authority authority);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshing(boolean refreshing);
}
