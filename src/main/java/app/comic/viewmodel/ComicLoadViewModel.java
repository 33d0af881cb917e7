package app.comic.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Comic data is MutableLiveData, so callers can write it; the other five are exposed read-only.
 */
public abstract class ComicLoadViewModel extends ViewModel {
    public abstract void clearError();

    public abstract LiveData getBalanceLiveData();

    public abstract MutableLiveData getComicLiveData();

    public abstract LiveData getErrorLiveData();

    public abstract LiveData getEventLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract LiveData getStateLiveData();

    public abstract void loadComic();

    public abstract void loadComicById(String comicId);
}
