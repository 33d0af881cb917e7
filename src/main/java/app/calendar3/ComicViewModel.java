package app.calendar3;

import androidx.lifecycle.ViewModel;

/**
 * Every member is abstract, so all behaviour lives in subclasses.
 */
public abstract class ComicViewModel extends ViewModel {
    public abstract Xg.n0 getEvents();

    public abstract Xg.D0_2 getUiState();

    public abstract void onEvent(SavedState savedState);

    public abstract void refresh();
}
