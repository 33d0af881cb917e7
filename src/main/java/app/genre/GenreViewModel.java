package app.genre;

import androidx.lifecycle.ViewModel;

import Xg.F0_2;
import Xg.r0_2;

import com.lorvarix.library.data.core.genre.Genre;

/**
 * Implementations expose genre state streams and the actions that change them.
 */
public abstract class GenreViewModel extends ViewModel {

    public abstract r0_2 getGenreListA();
    public abstract F0_2 getGenreStateA();
    public abstract r0_2 getGenreListB();
    public abstract F0_2 getGenreStateB();
    public abstract F0_2 getGenreStateC();
    public abstract F0_2 getGenreStateD();
    public abstract F0_2 getGenreStateE();
    public abstract F0_2 getGenreStateF();
    public abstract F0_2 getGenreStateG();

    public abstract void selectGenre(Genre genre);
    public abstract void setGenreId(String genreId);
    /**
     * DelayedEventAction calls this with the values it captured.
     */
    public abstract void logGenreEvent(long timestamp, String genreId, String title);
    public abstract void setLoading(boolean loading);
    public abstract void setFiltered(boolean filtered);

    public abstract F0_2 observeGenreStateA();
    public abstract F0_2 observeGenreStateB();
}
