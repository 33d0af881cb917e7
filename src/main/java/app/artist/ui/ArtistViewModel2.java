/*
 * Abstract view model contract with no behavior of its own. It declares setters for load state,
 * error, loading flag and the Artist, three stream getters, and refresh, initialize and
 * clearArtist entry points for subclasses to implement.
 */
package app.artist.ui;

import Xg.D0_2;
import Xg.n0;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.artist.Artist;

public abstract class ArtistViewModel2 extends ViewModel {
    public abstract void setLoadState(LoadState2 loadState);

    public abstract void setError(Throwable th);

    public abstract void setLoading(boolean z);

    public abstract n0 getArtistFlow();

    public abstract kotlinx.coroutines.flow.Flow getErrorFlow();

    public abstract D0_2 getLoadStateFlow();

    public abstract void refresh();

    public abstract void initialize();

    public abstract void setArtist(Artist artist);

    public abstract void clearArtist();
}
