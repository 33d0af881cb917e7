package app.episode.viewer;

import app.coroutine.FourArgFunction;
import app.coroutine.FiveArgFunction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;

import kotlin.jvm.functions.Function1;

/**
 * Contract for the episode viewer. Images, loading state and errors are exposed as
 * MutableLiveData, and the concrete subclass supplies every operation.
 */
public abstract class ComicEpisodeViewModel extends ViewModel {

    public abstract void reset();

    public abstract void refresh();

    public abstract void loadImage(int requestIndex, ComicEpisode episode, int pageIndex, FourArgFunction listener, FiveArgFunction callback, Function1 onError);

    public abstract void preloadImage(int pageIndex, ComicEpisode episode);

    public abstract void requestPageUrl(int prevIndex, String nextUrl, String contactUrl, String deepLink);

    public abstract void setPageLoading(int index, boolean isLoading);

    public abstract MutableLiveData getEpisodeImages();

    public abstract MutableLiveData getLoadingState();

    public abstract MutableLiveData getErrorEvent();
}
