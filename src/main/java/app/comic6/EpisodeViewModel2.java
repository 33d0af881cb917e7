/*
 * Declares, with no implementation, the observable state and the commands of an episode viewer
 * screen. The state holders cover the episode, pages, bookmark, favourite, ads, notices, errors
 * and loading. The commands cover loading, purchase and coin use, playback, timers, modes and auto
 * scroll. Every member is abstract, so a subclass supplies all of them, and any rule about call
 * order or threads lives in that subclass.
 */
package app.comic6;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comic.episode.NavigationAction;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.pageturn2.PageTurnMode;
import app.viewer2.ComicDetailActions;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.user.User;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Abstract view model contract for the episode viewer. Most holders are typed as raw LiveData,
 * MutableLiveData or flow types, so whoever reads a value must cast it.
 */
public abstract class EpisodeViewModel2 extends ViewModel {

    /**
     * Typed to ComicEpisode and mutable, so callers can both observe and write the current episode
     * through it, unlike the read-only getComicEpisode and episode below.
     */
    public abstract MutableLiveData<ComicEpisode> getEpisodeLive();

    /**
     * A StateFlow always holds a current value, so readers get one immediately, but here they must
     * cast it.
     */
    public abstract StateFlow getEpisodeFlow();

    public abstract void loadComic(String comicId, String comicType);

    public abstract LiveData getErrorLive();

    public abstract StateFlow getSelectionFlow();

    public abstract MutableLiveData getSelectionLive();

    public abstract MutableLiveData getPagesLive();

    /**
     * Typed to Integer, unlike the raw favourite, pages and selection holders beside it.
     */
    public abstract MutableLiveData<Integer> getBookmarkLive();

    public abstract MutableLiveData getFavoriteLive();

    public abstract LiveData getUnlockLive();

    public abstract LiveData getBannerLive();

    public abstract LiveData getAdLive();

    public abstract LiveData getNoticeLive();

   public abstract MutableLiveData getRatingLive();

    public abstract void resetTimer();

    public abstract void pauseTimer();

    public abstract void startPlayback();

    public abstract void clearCache();

    public abstract void prefetchEpisode(ComicEpisode episode);

    public abstract void setPageIndex(int index);

    public abstract void setDarkMode(boolean enabled);

    public abstract void applyConfig(PageTurnMode config);

    public abstract void reloadPages();

    public abstract void login();

    public abstract void showPopup();

    public abstract void logout();

    public abstract void release();

    /**
     * A plain boolean rather than a holder, so callers get a snapshot and no later updates.
     */
    public abstract boolean isAdLoaded();

    public abstract void openLogin();

    public abstract void closeDialog();

    public abstract void requestCoinUse(String episodeId, Function1 onSuccess);

    public abstract void retry();

    public abstract void setMuted(boolean muted);

    public abstract void refresh();

    public abstract void setSubscribed(boolean subscribed);

    public abstract void selectTab(String episodeId);

    public abstract void setFavorite(boolean favorite);

    public abstract void trackEvent(String title, String comicId);

    public abstract void updateBookmark(boolean visible);

    /**
     * The action is a NoArgFunction, the same interface that the invoker classes in app.braze2
     * implement.
     */
    public abstract void unlockEpisode(ComicEpisode episode, NoArgFunction action);

    public abstract boolean canRead();

    public abstract void dismissAd();

    public abstract void loadPurchase(String episodeType, TwoArgFunction onSuccess);

    public abstract void requestPurchase(String episodeId, ComicDetailActions comicId);

    /**
     * The List is raw, so its element type is not fixed by this signature.
     */
    public abstract void sendLog(String episodeId, String episodeType, String episodeTitle, List episode);

    // What the episode viewer (app.viewer2) observes and calls; the types follow its readers.
    public abstract LiveData<Integer> getViewerState();
    public abstract LiveData<Boolean> getControlsState();
    public abstract LiveData<Boolean> getPassActive();
    public abstract LiveData<Boolean> getPageState();
    public abstract LiveData<Boolean> getCoinUsageNotice();
    public abstract LiveData<Boolean> getBgmPlaying();
    public abstract LiveData<Boolean> getBgmState();
    public abstract LiveData<Boolean> getMenuState();
    /**
     * Has the same type as episode() below, but the two are separate members, so an implementation
     * may back them differently.
     */
    public abstract LiveData<ComicEpisode> getComicEpisode();
    public abstract LiveData<ComicEpisode> episode();
    /**
     * Narrowed to CoroutineState.Error, so observers receive only error states here, while
     * getLoadingState and getErrorState carry any CoroutineState.
     */
    public abstract LiveData<CoroutineState.Error> getDownloadState();
    /**
     * Typed Object, so observers must test what they receive before using it.
     */
    public abstract LiveData<Object> getEpisodeError();
    public abstract LiveData<CoroutineState> getLoadingState();
    public abstract LiveData<CoroutineState> getErrorState();
    public abstract LiveData<User> getFreeCoin();
    public abstract LiveData<Boolean> getScrollModeLive();
    public abstract LiveData<Boolean> getEnabledLive();
    /**
     * A StateFlow always has a value, so collectors get the current count at once and then each
     * later distinct value.
     */
    public abstract StateFlow<Integer> getEpisodeCount();
    /**
     * A SharedFlow, so navigation events reach only active collectors unless the implementation
     * gives the flow replay; events are not held the way LiveData values are.
     */
    public abstract SharedFlow<NavigationAction> getViewerEvents();
    public abstract LiveData<Boolean> syncRequired();
    public abstract void sync();
    /**
     * Each of these two mode holders is followed by its setter; whether a setter updates its
     * holder is left to the implementation.
     */
    public abstract LiveData<Boolean> fullMode();
    public abstract void setFullMode(boolean fullMode);
    public abstract LiveData<Boolean> originalMode();
    public abstract void setOriginalMode(boolean originalMode);
    public abstract void setSubscription(boolean subscribe);
    public abstract void onEpisodeShown(ComicEpisode episode);
    public abstract void requestPermission(String comicAlias, String episodeAlias);
    public abstract void cancelPermission();
    public abstract void deactivatePass();
    public abstract void clearEpisode();
    public abstract void setReady(boolean ready);
    public abstract void play(Object source, NoArgFunction onComplete);
    public abstract void pause();
    public abstract void reset();
    public abstract void setReferer(ComicReferer referer);
    public abstract boolean shouldRestorePosition();
    public abstract void resetPosition();
    public abstract LiveData<Boolean> isAutoScrolling();
    public abstract void startAutoScroll();
    public abstract void stopAutoScroll();
    // What the scroll list's listeners (episode.list.ViewerEventHandler) read and call.
    public abstract void onPositionChanged(int scrollState);
    public abstract LiveData<Boolean> getNextSynopsisEnabled();
    public abstract LiveData<Boolean> getFirstLoading();
}
