/*
 * Abstract view model exposing separate LiveData streams for artist data, errors and loading
 * state, each supplied by an implementation.
 */
package app.home6;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class ArtistListViewModel extends ViewModel {
   public abstract LiveData getArtistsState();

   public abstract LiveData getErrorState();

   public abstract LiveData getLoadingState();
}
