/*
 * Abstract contract for a genre-selection ViewModel that is also a LiveDataHolder. Subclasses
 * expose the genre list as both a StateFlow and LiveData, the current selection as read-only and
 * mutable LiveData, a combined MediatorLiveData and a loading state. They also provide commands to
 * fetch, reload, select by object or id, clear the selection and switch adult mode.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.StateFlow;
import app.errorflow.LiveDataHolder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;

public abstract class GenreViewModel extends ViewModel implements LiveDataHolder {
    public abstract void clearSelection();

    public abstract void fetchFreeFeeds();

    public abstract void fetchGenres();

    public abstract MediatorLiveData getCombinedState();

    public abstract StateFlow getGenreFlow();

    public abstract LiveData getGenreState();

    public abstract LiveData getLoadingState();

    public abstract MutableLiveData getMutableGenre();

    public abstract LiveData getSelectedGenre();

    public abstract void reload();

    public abstract void selectGenre(Genre genre);

    public abstract void selectGenreId(String genreId);

    public abstract void setAdultMode(boolean enabled);
}
