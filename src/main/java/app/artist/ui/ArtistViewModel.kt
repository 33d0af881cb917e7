package app.artist.ui

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.lorvarix.library.data.core.artist.Artist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The artist list screen: paged artists, the screen state and one-shot events, and what the
 * list reports back (load state, errors, loading) and the artist chosen.
 */
abstract class ArtistViewModel : ViewModel() {
    abstract val pagingData: Flow<PagingData<Artist>>

    abstract val uiStateFlow: StateFlow<UiModel>

    abstract val eventFlow: SharedFlow<ArtistEvent>

    abstract fun setLoadState(loadState: LoadState2)

    abstract fun setError(error: Throwable)

    abstract fun setLoading(loading: Boolean)

    abstract fun refreshEvent()

    abstract fun closeEvent()

    abstract fun setArtist(item: Artist)

    abstract fun clearArtist()
}

