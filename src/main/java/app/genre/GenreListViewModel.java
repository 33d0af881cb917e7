/*
 * Declares a genre list view model that exposes a mutable genre state flow and loads genres for a
 * GenreAction.
 */
package app.genre;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class GenreListViewModel extends ViewModel {

    public abstract MutableStateFlow getGenres();

    public abstract void loadGenres(GenreAction action);
}
