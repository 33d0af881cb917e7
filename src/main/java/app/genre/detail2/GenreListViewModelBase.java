package app.genre.detail2;

import Xg.D0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import Xg.n0;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

/**
 * Genre comic list contract: paging, query, selection, dialog and loading state, with state and
 * events exposed as flows.
 */
public abstract class GenreListViewModelBase extends ViewModel {
    public abstract void clear();

    public abstract void clearSelection();

    public abstract void dismissDialog();

    public abstract D0_2 getGenres();

    public abstract kotlinx.coroutines.flow.Flow getFlow();

    public abstract void loadNextPage();

    public abstract void onQueryChanged(String str);

    public abstract void openComic(Comic comic);

    public abstract void reload();

    public abstract void retry();

    public abstract void selectComic(long j, String str);

    public abstract void setGenresState(GenresState genresState);

    public abstract void setLoading(boolean z);

    public abstract void setPreference(GenreDetailPreference genreDetailPreference);

    public abstract void setQuery(String str);

    public abstract MutableStateFlow getState();

    public abstract n0 getEvents();
}
