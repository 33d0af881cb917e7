/*
 * Abstract ViewModel contract with no fields or logic of its own. Subclasses supply file save and
 * delete, unread counting, duration, locale and bookmark-time selection, reload and clear actions.
 * They also supply LiveData getters paired with MutableLiveData state holders.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class EpisodeBookmarkViewModel extends ViewModel {
    /**
     * Takes a raw List; the element type and what counts as unread are left to each subclass.
     */
    public abstract int countUnread(List items);

    public abstract void deleteFile(File file);

    public abstract LiveData durationLiveData();

    public abstract MutableLiveData durationState();

    public abstract LiveData episodeLiveData();

    public abstract MutableLiveData episodeState();

    public abstract void reload();

    public abstract void setBookmarkTime(ComicEpisodeBookmarkSettings.Time time);

    public abstract void saveFile(File file);

    public abstract void selectDuration(int duration);

    public abstract void clearBookmark();

    /**
     * The callback is a raw Function1, so its argument and result types are not fixed by this
     * signature.
     */
    public abstract void requestUserAction(Context context, Function1 callback);

    public abstract MutableLiveData userLiveData();

    public abstract void selectLocale(String locale);

    public abstract LiveData observeBookmarkSettings();

    public abstract MutableLiveData bookmarkSettingsState();
}
