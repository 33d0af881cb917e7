/*
 * Declares, as an abstract ViewModel, what a collections preference screen calls: selecting
 * filters on and off, setting one filter, choosing an order, and reading the preferences as
 * writable LiveData.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public abstract class CollectionsViewModel extends ViewModel {
    public abstract void setFilterSelected(Boolean selected);

    public abstract void setFilter(CollectionsPreference.Filter filter, Boolean selected);

    public abstract void setOrder(CollectionsPreference.Order order);

    public abstract MutableLiveData getPreferences();
}
