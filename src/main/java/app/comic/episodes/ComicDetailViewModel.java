/*
 * Declares, with no implementation, the state a comic detail screen observes and the actions it
 * calls. State comes as flows and LiveData for counts, dialogs, selection and the purchase,
 * download, share and rent results. Actions are setters plus click and navigation handlers.
 * Subclasses supply every member, and the class holds no state of its own.
 */
package app.comic.episodes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comic.episodes2.EpisodeUI;
import app.error.PurchaseKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.Episode;

import java.util.ArrayList;
import java.util.List;

public abstract class ComicDetailViewModel extends ViewModel {

    /**
     * Returns a MutableStateFlow, so callers can write to it as well as read it, while the count
     * getters below return read-only StateFlow.
     */
    public abstract kotlinx.coroutines.flow.MutableStateFlow getPribeTo();

    public abstract kotlinx.coroutines.flow.MutableSharedFlow getReferer();

    public abstract MutableLiveData getDialogState();

    public abstract kotlinx.coroutines.flow.StateFlow getFreeCount();

    public abstract kotlinx.coroutines.flow.StateFlow getPaidCount();

    public abstract MutableLiveData getTabState();

    public abstract MutableLiveData getToast();

    /**
     * Snackbar, navigation and event state come back as plain LiveData, which callers can only
     * observe, unlike the MutableLiveData getters around them.
     */
    public abstract LiveData getSnackbar();

    public abstract LiveData getNavigation();

    public abstract MutableLiveData getProgress();

    public abstract MutableLiveData getRefresh();

    public abstract MutableLiveData getChoice();

    public abstract kotlinx.coroutines.flow.StateFlow getCoinCount();

    public abstract List<String> getSelectedEpisodes();

    public abstract List<String> getPurchaseSelection();

    public abstract List<String> getDownloadSelection();

    /**
     * This is a SharedFlow, not a StateFlow, so it need not hold a current value, and a collector
     * that starts late sees only what the implementation replays.
     */
    public abstract kotlinx.coroutines.flow.SharedFlow getCoinState();

    public abstract MutableLiveData getSubscriptionState();

    public abstract MutableLiveData getReadState();

    public abstract kotlinx.coroutines.flow.SharedFlow getPurchaseState();

    public abstract kotlinx.coroutines.flow.SharedFlow getDownloadState();

    public abstract kotlinx.coroutines.flow.SharedFlow getShareState();

    public abstract kotlinx.coroutines.flow.SharedFlow getRentState();

    public abstract MutableLiveData getAlertState();

    public abstract LiveData getEventState();

    /**
     * Subscription and favorite changes take the callback that reports the result, so callers choose
     * how it is shown.
     */
    public abstract void setSubscription(boolean subscription, Function2<Boolean, Boolean, Unit> dataSources);

    /**
     * Takes a boxed Boolean, so null is accepted here, unlike the primitive flags of
     * setSubscription and setFavorite.
     */
    public abstract void setNotification(Boolean notification);

    public abstract void onCoinClick();

    public abstract void onPurchaseClick();

    public abstract void onDownloadClick();

    public abstract void setFavorite(boolean favorite, Function2<Boolean, Boolean, Unit> dataSources);

    public abstract void setEpisodes(List<EpisodeUI> episodes);

    public abstract void setLoading(boolean loading);

    public abstract void setPurchaseType(PurchaseKind kind);

    public abstract void setEditing(boolean editing);

    /**
     * Receives Episode objects, whereas the selection getters return List<String>.
     */
    public abstract void setSelected(ArrayList<Episode> selected);

    public abstract void setComicId(String comicId);

    public abstract void sendEvent(String screen, List<String> params);

    public abstract void onBack();

    public abstract void onRefresh();

    public abstract void openEpisode(String comicId);

    public abstract void openComic(String comicId);

    public abstract void openReferer(String comicId, ComicReferer referer);

    public abstract void release();

    public abstract void refresh(boolean force);

    public abstract void showLoading(boolean visible);
}
