/*
 * Abstract ViewModel contract for setting the rentals filter and order, refreshing, and exposing
 * the rentals as writable MutableLiveData. Every body comes from a subclass.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public abstract class RentalsFilterViewModel extends ViewModel {
    public abstract void setFilter(RentalsPreference.Filter filter);
    public abstract void setOrder(RentalsPreference.Order order);
    public abstract void refresh();
    public abstract MutableLiveData getRentals();
}
