package app.genre.detail2;

import Xg.D0_2;
import Xg.n0;

import androidx.lifecycle.ViewModel;

/**
 * Contract for user-specific genre data and its events.
 */
public abstract class GenreUserViewModelBase extends ViewModel {
    public abstract void onAction(GenreDetailContent genreDetailContent);

    public abstract void refreshUser();

    public abstract n0 getUserEvents();

    public abstract D0_2 getUserGenres();
}
