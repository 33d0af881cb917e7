/*
 * Abstract ViewModel contract that exposes user events and genres as flows and accepts content
 * actions and user refreshes.
 */
package app.genre.detail2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.ViewModel;

public abstract class GenreUserViewModelBase extends ViewModel {
    public abstract void onAction(GenreDetailContent genreDetailContent);

    public abstract void refreshUser();

    public abstract StateFlow getUserEvents();

    public abstract SharedFlow getUserGenres();
}
