package app.calendar4;

import androidx.lifecycle.ViewModel;

/**
 * Abstract ViewModel contract for genres: setting a filter from SavedState, loading genres, and
 * exposing genre and genre-event flows.
 */
public abstract class GenreViewModel extends ViewModel {
    public abstract void setFilter(SavedState savedState);

    public abstract kotlinx.coroutines.flow.SharedFlow getGenres();

    public abstract kotlinx.coroutines.flow.StateFlow getGenreEvents();

    public abstract void loadGenres();
}
