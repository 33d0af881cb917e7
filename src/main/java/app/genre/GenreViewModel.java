/*
 * Declares what a genre screen observes and calls. StateFlows hold current values for the genre,
 * its contents, the genre list, loading, refreshing, errors, footer, adult and expanded flags.
 * SharedFlows carry contents events and actions. The setters and selectGenre send user input back
 * in.
 */
package app.genre;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.genre.Genre;

import java.util.List;

public abstract class GenreViewModel extends ViewModel {

    public abstract StateFlow<Object> getGenre();
    public abstract StateFlow<Boolean> getRefreshing();
    public abstract StateFlow<Object> getContents();
    public abstract StateFlow<List<Genre>> getGenres();
    public abstract StateFlow<Boolean> getBooksLoading();
    public abstract StateFlow<CoroutineState.Error> getError();
    public abstract StateFlow<Boolean> getLoading();
    public abstract StateFlow<CoroutineState.Error> getEmptyError();
    public abstract StateFlow<Boolean> getFooterVisible();
    public abstract SharedFlow<Object> getContentsEvent();
    public abstract StateFlow<Boolean> getAdult();
    public abstract StateFlow<Object> getNavigation();
    public abstract SharedFlow<Object> getAction();
    public abstract StateFlow<Boolean> getExpanded();
    public abstract void setExpanded(boolean expanded);

    public abstract void selectGenre(Genre genre);
    public abstract void setGenreId(String genreId);
    /**
     * DelayedEventAction calls this with its captured values, in timestamp, genre id and title
     * order.
     */
    public abstract void logGenreEvent(long timestamp, String genreId, String title);
    public abstract void setLoading(boolean loading);
    public abstract void setFiltered(boolean filtered);
}
