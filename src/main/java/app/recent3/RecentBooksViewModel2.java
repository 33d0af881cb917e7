/*
 * Abstract view model for recent books. Three setters change the authority, the new-only flag and
 * the order, and the getters expose state as LiveData to observe.
 */
package app.recent3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class RecentBooksViewModel2 extends ViewModel {
   public abstract void setAuthority(RecentBooksPreference.Authority authority);

   public abstract void setNewOnly(boolean newOnly);

   public abstract void setOrder(RecentBooksComicOrder order);

   public abstract LiveData getError();

   public abstract LiveData getFilter();

   /**
    * Returned as MutableLiveData, so callers can write the order directly, not only through
    * setOrder.
    */
   public abstract MutableLiveData getOrderLiveData();

   public abstract LiveData getOrderState();

   public abstract LiveData getTitle();

   public abstract LiveData getPageState();

   /**
    * Also mutable, so callers can set the loading state.
    */
   public abstract MutableLiveData getLoading();

   public abstract LiveData getItems();

   public abstract LiveData getRecentBooks();

   public abstract LiveData getRefreshLiveData();

   public abstract LiveData getEmpty();
}
