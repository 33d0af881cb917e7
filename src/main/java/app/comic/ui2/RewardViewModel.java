package app.comic.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class RewardViewModel extends ViewModel {

    /**
     * Loads the list of the comic with this id; shouldRefresh marks a retry or refresh.
     */
    public abstract void load(long force, boolean shouldRefresh);

    public abstract LiveData genreEvents();

    public abstract LiveData results();

    public abstract LiveData requestEvents();

    public abstract LiveData isLoading();

    public abstract LiveData requestStatus();

    public abstract LiveData requestText();

    public abstract LiveData isGenreIncomplete();

    public abstract LiveData isRestrictionSuccess();

    public abstract LiveData isRestrictionRunning();
}
