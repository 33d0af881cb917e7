/*
 * Declares, without implementing anything, the state and actions a purchase screen works with. It
 * provides observable states and event streams to watch, plus load, retry, selection and purchase
 * commands to trigger.
 */
package app.episodedownload;

import app.comic.permission.ComicEpisodePermissionParameter;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class PurchaseViewModel extends ViewModel {
    /**
     * Getters typed MutableLiveData or MutableSharedFlow let callers write values as well as read
     * them, while LiveData and SharedFlow ones are read-only to callers.
     */
    public abstract LiveData getDialogEvent();

    public abstract SharedFlow getEventFlow();

    public abstract SharedFlow getPurchaseFlow();

    public abstract MutableSharedFlow getSharedFlow();

    public abstract MutableLiveData getToastState();

    public abstract void onBuyClick();

    public abstract void onPurchaseClick();

    public abstract void onRentClick();

    /**
     * The arguments are positional: two strings, a boolean, then four strings, with nothing in the
     * types to tell the strings apart.
     */
    public abstract void purchaseEpisodes(String str, boolean z, String str2, String str3, String str4, String str5, String str6);

    public abstract void retryLoad();

    public abstract void setAgreed(Boolean bool);

    public abstract MutableLiveData getProgress();

    /**
     * Most getters here use raw types and leave casting to the caller, but this one and three
     * others carry element types.
     */
    public abstract LiveData<CoroutineState.Error> getPurchaseResult();

    public abstract MutableLiveData<ComicEpisodesPurchase> getPurchaseStatus();

    public abstract LiveData getNavigationEvent();

    public abstract MutableLiveData<ComicEpisodePermissionParameter> getErrorMessage();

    public abstract MutableLiveData getRedirectState();

    public abstract MutableLiveData getNavigationState();

    public abstract void selectEpisode(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    public abstract void refresh();

    public abstract LiveData<ComicEpisodesPurchase> getUserBalance();

    public abstract MutableLiveData getEpisodes();

    public abstract void reset();

    public abstract void loadComic();

    public abstract void loadEpisodes();

    public abstract LiveData getLoadingState();

    public abstract MutableLiveData getComicInfo();

    public abstract LiveData getCoinBalance();
}
