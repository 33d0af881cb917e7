package app.comic.episodes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.error.PurchaseKind;
import app.sources.AppDataSources;

import com.lorvarix.library.data.core.comic.ComicReferer;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the comic detail screen. Some state is exposed as LiveData and the rest as plain
 * lists.
 */
public abstract class ComicDetailViewModel extends ViewModel {

    public abstract kotlinx.coroutines.flow.MutableStateFlow getPribeTo();

    public abstract kotlinx.coroutines.flow.StateFlow getReferer();

    public abstract MutableLiveData getDialogState();

    public abstract kotlinx.coroutines.flow.StateFlow getFreeCount();

    public abstract kotlinx.coroutines.flow.StateFlow getPaidCount();

    public abstract MutableLiveData getTabState();

    public abstract MutableLiveData getToast();

    /**
     * Snackbar, navigation and event state are typed as read-only LiveData, so callers cannot post
     * to them directly.
     */
    public abstract LiveData getSnackbar();

    public abstract LiveData getNavigation();

    public abstract MutableLiveData getProgress();

    public abstract MutableLiveData getRefresh();

    public abstract MutableLiveData getChoice();

    public abstract kotlinx.coroutines.flow.StateFlow getCoinCount();

    /**
     * These three lists are plain Lists, not LiveData, so readers get no change notification and
     * must read them again after updates.
     */
    public abstract List getEpisodeList();

    public abstract List getPurchaseList();

    public abstract List getDownloadList();

    public abstract kotlinx.coroutines.flow.StateFlow getCoinState();

    public abstract MutableLiveData getSubscriptionState();

    public abstract MutableLiveData getReadState();

    public abstract kotlinx.coroutines.flow.StateFlow getPurchaseState();

    public abstract kotlinx.coroutines.flow.StateFlow getDownloadState();

    public abstract kotlinx.coroutines.flow.StateFlow getShareState();

    public abstract kotlinx.coroutines.flow.StateFlow getRentState();

    public abstract MutableLiveData getAlertState();

    public abstract LiveData getEventState();

    /**
     * Subscription and favorite changes take the data source to act on, so callers choose which
     * source is updated.
     */
    public abstract void setSubscription(boolean subscription, AppDataSources dataSources);

    /**
     * Unlike setSubscription, this takes a boxed Boolean, so null is a possible input.
     */
    public abstract void setNotification(Boolean notification);

    public abstract void onCoinClick();

    public abstract void onPurchaseClick();

    public abstract void onDownloadClick();

    public abstract void setFavorite(boolean favorite, AppDataSources dataSources);

    public abstract void setEpisodes(List episodes);

    public abstract void setLoading(boolean loading);

    public abstract void setPurchaseType(PurchaseKind kind);

    public abstract void setEditing(boolean editing);

    /**
     * Takes an ArrayList, not a List, so callers must convert other list types first.
     */
    public abstract void setSelected(ArrayList selected);

    public abstract void setComicId(String comicId);

    public abstract void sendEvent(String screen, List params);

    public abstract void onBack();

    public abstract void onRefresh();

    public abstract void openEpisode(String comicId);

    public abstract void openComic(String comicId);

    public abstract void openReferer(String comicId, ComicReferer referer);

    public abstract void release();
}
