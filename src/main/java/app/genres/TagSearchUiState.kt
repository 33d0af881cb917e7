package app.genres

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the ranking detail screen reads from its genre view model: the selected genre as state,
 * one-off load events, the selection step and the load request.
 */
abstract class TagSearchUiState : ViewModel() {
    abstract val state: StateFlow<ComicEpisodeLoader>

    abstract val events: SharedFlow<BaseButtonBinding>

    abstract fun onEvent(event: PageSelection?)

    abstract fun load()
}
