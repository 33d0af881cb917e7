package episode.list

import app.collector.SwitchingCollector
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class ScrollEpisodeCollector(private val recyclerView: ComicEpisodeContentsScrollRecyclerView,
                             private val fragment: EpisodeAutoScrollFragment) {

    @OptIn(FlowPreview::class)
    suspend fun CoroutineScope.collectScroll() {
        // receiveAsFlow hands each event to only one collector, so a second collector would split
        // the events between them. An event is passed on once 100 ms pass without another one.
        recyclerView.eventChannel.receiveAsFlow().debounce(100L)
            .collect(SwitchingCollector(20, fragment, recyclerView))
    }
}
