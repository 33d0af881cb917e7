package app.genre;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.genre.Genre;

/**
 * Implementations expose genre state streams and the actions that change them.
 */
public abstract class GenreViewModel extends ViewModel {

    public abstract StateFlow getGenreListA();
    public abstract MutableStateFlow getGenreStateA();
    public abstract StateFlow getGenreListB();
    public abstract MutableStateFlow getGenreStateB();
    public abstract MutableStateFlow getGenreStateC();
    public abstract MutableStateFlow getGenreStateD();
    public abstract MutableStateFlow getGenreStateE();
    public abstract MutableStateFlow getGenreStateF();
    public abstract MutableStateFlow getGenreStateG();

    public abstract void selectGenre(Genre genre);
    public abstract void setGenreId(String genreId);
    /**
     * DelayedEventAction calls this with the values it captured.
     */
    public abstract void logGenreEvent(long timestamp, String genreId, String title);
    public abstract void setLoading(boolean loading);
    public abstract void setFiltered(boolean filtered);

    public abstract MutableStateFlow observeGenreStateA();
    public abstract MutableStateFlow observeGenreStateB();
}
