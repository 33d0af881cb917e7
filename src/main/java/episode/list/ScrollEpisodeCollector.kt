package episode.list

import app.collector.SwitchingCollector
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class ScrollEpisodeCollector(private val recyclerView: ComicEpisodeContentsScrollRecyclerView,
                             private val fragment: EpisodeAutoScrollFragment) {

    suspend fun CoroutineScope.collectScroll() {
        // receiveAsFlow hands each event to only one collector, so a second collector would split
        // the events between them.
        Xg.s_2.m(recyclerView.eventChannel.receiveAsFlow(), 100L)
            .collect(SwitchingCollector(20, fragment, recyclerView))
    }
}
