package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.ComicReferer;

public abstract class ComicViewModel extends ViewModel {
    public abstract void clearState();

    public abstract LiveData comicLiveData();

    public abstract MutableLiveData episodesLiveData();

    public abstract MutableLiveData errorState();

    public abstract LiveData loadingLiveData();

    public abstract void loadComic(String comicId, ComicReferer referer);

    /**
     * reload takes no comic id: it loads the recommended list of the comic that loadComic loaded.
     */
    public abstract void reload();

    public abstract MutableLiveData userState();
}
