package app.comic3;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comic.ComicAction;

import com.lorvarix.library.data.core.comic.ComicReferer;

/**
 * Contract for the comic screen: the getters hand out holders the screen observes, and the void
 * methods drive loading, selection, visibility and reset.
 */
public abstract class ComicViewModel extends ViewModel {
    public abstract MutableLiveData comic();

    public abstract Integer getSelectedIndex();

    public abstract MutableLiveData episodes();

    public abstract MutableLiveData state();

    public abstract boolean isLoaded();

    public abstract MutableLiveData error();

    public abstract StateFlow uiState();

    public abstract StateFlow events();

    public abstract void setVisible(boolean visible);

    public abstract void setAlias(String alias);

    public abstract void setReferer(ComicReferer referer);

    public abstract void fetch();

    /**
     * Takes the alias directly, so it does not depend on an earlier setAlias call.
     */
    public abstract void load(String alias, boolean force);

    public abstract void refresh();

    public abstract void reset();

    public abstract void select(int index, boolean animate);

    public abstract void update(ComicAction action);

    public abstract void clear();

    public abstract MutableLiveData loading();

    public abstract String getAlias();
}
