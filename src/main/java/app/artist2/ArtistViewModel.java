/*
 * Abstract view model contract for an artist screen. Callers push load state, errors, the
 * refreshing flag and the artist in through setters, start loading, refreshing or retrying, and
 * observe results through three exposed flows whose behaviour subclasses supply.
 */
package app.artist2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.artist.Artist;

public abstract class ArtistViewModel extends ViewModel {
    public abstract void setState(LoadState2 state);

    public abstract void setError(Throwable error);

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract SharedFlow getStateFlow();

    public abstract StateFlow<UiModel> getEventFlow();

    public abstract Flow getArtistFlow();

    public abstract void refresh();

    public abstract void retry();

    public abstract void setArtist(Artist artist);

    public abstract void load();
}
