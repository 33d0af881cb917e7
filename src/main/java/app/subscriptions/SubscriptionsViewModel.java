/*
 * Declares an abstract ViewModel exposing the subscriptions preference as LiveData, with setters
 * for its filter and order and a refresh call; subclasses supply all behaviour.
 */
package app.subscriptions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public abstract class SubscriptionsViewModel extends ViewModel {

    abstract public MutableLiveData getPreference();

    abstract public void setFilter(SubscriptionsPreference.Filter filter);

    abstract public void setOrder(SubscriptionsPreference.Order order);

    abstract public void refresh();

}
