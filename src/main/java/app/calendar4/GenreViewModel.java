package app.calendar4;

import androidx.lifecycle.ViewModel;

/**
 * Every member is abstract, so subclasses must supply all four.
 */
public abstract class GenreViewModel extends ViewModel {
    public abstract void setFilter(SavedState savedState);

    public abstract Xg.n0 getGenres();

    public abstract Xg.D0_2 getGenreEvents();

    public abstract void loadGenres();
}
