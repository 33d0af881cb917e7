/*
 * Abstract view model declaring load, reload and cancel operations plus LiveData getters for
 * episodes, pages and loading state; it holds no state of its own.
 */
package comic.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public abstract void cancelLoading();

    public abstract LiveData getEpisodes();

    public abstract LiveData getLoadingState();

    public abstract LiveData getPages();

    public abstract void loadData();

    public abstract void reload();
}
