package app.genre;

import androidx.lifecycle.ViewModel;

import Xg.F0_2;

/**
 * Lists genres; loadGenres takes the action that drives loading.
 */
public abstract class GenreListViewModel extends ViewModel {

    public abstract F0_2 getGenres();

    public abstract void loadGenres(GenreAction action);
}
