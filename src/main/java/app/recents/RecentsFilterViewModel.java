/*
 * Abstract view-model contract for the recents filter: live recents, filter and order setters, and
 * a reload trigger.
 */
package app.recents;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsFilterViewModel extends ViewModel {
    public abstract MutableLiveData getRecents();

    public abstract void setFilter(RecentsPreference.Filter filter);

    public abstract void setOrder(RecentsPreference.Order order);

    public abstract void reload();
}
