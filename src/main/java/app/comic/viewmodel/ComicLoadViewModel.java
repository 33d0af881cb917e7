package app.comic.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Balance and comic data are MutableLiveData, so callers can write them; the other four are
 * exposed read-only.
 */
public abstract class ComicLoadViewModel extends ViewModel {
    public abstract void clearError();

    public abstract MutableLiveData getBalanceLiveData();

    public abstract MutableLiveData getComicLiveData();

    public abstract LiveData getErrorLiveData();

    public abstract LiveData getEventLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract LiveData getStateLiveData();

    public abstract void loadComic();

    public abstract void loadComicById(String comicId);
}
