/*
 * Declares, with no implementation, the contract of a comic collections screen's view model:
 * commands such as load, retry, refresh, submit and choose, plus many LiveData streams for the
 * screen to observe. Getters typed MutableLiveData let callers post values themselves, while those
 * typed LiveData are read-only to callers. The three MediatorLiveData getters return streams that
 * an implementation can feed from other LiveData sources. Function1 and every LiveData type here
 * are raw, so element types are not checked at compile time.
 */
package app.collections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import com.lorvarix.library.data.core.novel.Content;

import kotlin.jvm.functions.Function1;

public abstract class ComicCollectionsViewModel extends ViewModel {
    public abstract void clearState();

    public abstract void setEnabled(boolean enabled);

    public abstract void showMessage(int id, String text);

    /**
     * The action is a raw Function1, so any one-argument function compiles here and the
     * implementation decides what it is called with.
     */
    public abstract void submit(Function1 action);

    public abstract void choose(Function1 item);

    public abstract MutableLiveData getItems();

    public abstract MutableLiveData getSelected();

    public abstract LiveData getLoading();

    public abstract MutableLiveData getError();

    public abstract MutableLiveData getEvents();

    public abstract LiveData getSearchResults();

    public abstract MutableLiveData getFilterStatus();

    public abstract LiveData getCount();

    public abstract LiveData getTitle();

    public abstract MutableLiveData getLabel();

    public abstract MutableLiveData getOrder();

    public abstract LiveData getHistory();

    public abstract MutableLiveData getFilter2();

    public abstract void setPosition(int position);

    public abstract MediatorLiveData getMerged();

    public abstract MediatorLiveData getMergedSecond();

    public abstract MediatorLiveData getMergedThird();

    public abstract LiveData getStatus();

    public abstract LiveData getOptions();

    public abstract LiveData getCurrent();

    public abstract LiveData getAlert();

    public abstract LiveData getNotice();

    public abstract void load(int id, String text);

    public abstract LiveData getResult();

    public abstract void retry();

    public abstract void applyContent(Content content);

    public abstract void applyPreference(CollectionsPreference collectionsPreference);

    public abstract void dismiss();

    public abstract void setBusy(boolean busy);

    /**
     * setBusy and setRefreshing each take only a flag; how either one reaches the loading stream
     * is left to an implementation.
     */
    public abstract void setRefreshing(boolean refreshing);

    public abstract void refresh();

    /**
     * Takes the same handler type that choose accepts (the screen's CollectionsEventHandler).
     */
    public abstract void handle(Function1 handler);
}
