/*
 * Declares the contract of a session view model: LiveData getters for URI, token, start, error and
 * load events, mutable holders for tokens and state, and setters for the query, loading flag and
 * selected item.
 */
package app.shared;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.webpage.ActivityAction;

public abstract class SessionViewModel extends ViewModel {
    public abstract LiveData getUriEvents();

    public abstract MutableLiveData getMutableTokens();

    public abstract LiveData getTokenEvents();

    public abstract LiveData getStartEvents();

    public abstract MutableLiveData getMutableState();

    public abstract LiveData getErrorEvents();

    public abstract void setQuery(String query);

    public abstract void setLoading(boolean loading);

    public abstract LiveData getLoadState();

    public abstract void setItem(ActivityAction item);
}
