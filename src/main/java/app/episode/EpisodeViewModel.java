/*
 * Declares, with no state or logic, what an episode screen's ViewModel must offer. It has LiveData
 * getters for balance, free timer, purchase, permission, loading, error, retry, checked, selected
 * and episode state. It also has commands to purchase or apply an episode, load a comic, start or
 * stop the free timer, check permission, toggle retry and refresh. Getters typed MutableLiveData
 * let callers write the value, while plain LiveData ones are read-only to them.
 */
package app.episode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comic.permission.ComicEpisodePermissionParameter;

public abstract class EpisodeViewModel extends ViewModel {
    public abstract MutableLiveData getCoinBalanceState();
    public abstract MutableLiveData getFreeTimerState();
    public abstract MutableLiveData getPurchaseFlag();
    public abstract LiveData getPurchaseState();
    public abstract LiveData getPermissionState();
    public abstract LiveData getTimerState();

    public abstract LiveData getBalanceState();

    public abstract MutableLiveData getPurchaseEnabled();
    public abstract LiveData getFreeTimerEnabled();

    public abstract LiveData getLoadingState();

    public abstract LiveData getBalanceLiveData();
    public abstract LiveData getErrorState();

    /**
     * Four String parameters sit side by side, so callers must keep their order because the
     * compiler cannot catch a swap.
     */
    public abstract void purchaseEpisode(String title, String comicId, String episodeId, String balance, String moreUrl, boolean purchase);

    public abstract void applyEpisode(ComicEpisodePermissionParameter parameter);

    public abstract void loadComic(String comicId);

    public abstract void startFreeTimer();
    public abstract void stopFreeTimer();

    public abstract void setRetryEnabled(boolean enabled);

    public abstract void checkPermission();
    public abstract MutableLiveData getRetryState();

    public abstract MutableLiveData getCheckedState();

    public abstract void refresh();

    public abstract MutableLiveData getSelectedState();
    public abstract MutableLiveData getEpisodeState();
}
