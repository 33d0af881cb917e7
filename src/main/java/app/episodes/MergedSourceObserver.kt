package app.episodes

import androidx.lifecycle.LiveData
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

/**
 * Feeds EpisodeListFragment.mergedData from one of its two sources: the comic-episodes state
 * (dialogState) and the alert flag (alertState). Each instance observes one source and reads the
 * other's current value, so the merged pair (comic episodes, flag) is rebuilt whichever one
 * changes. A null flag counts as false.
 */
class MergedSourceObserver private constructor(
    val fragment: EpisodeListFragment,
    val episodesSource: LiveData<*>?,
    val alertSource: LiveData<*>?
) : (Any?) -> Unit {

    /** Observes alertState; [episodesSource] is dialogState. */
    constructor(episodesSource: LiveData<*>, fragment: EpisodeListFragment) : this(fragment, episodesSource, null)

    /** Observes dialogState; [alertSource] is alertState. */
    constructor(fragment: EpisodeListFragment, alertSource: LiveData<*>) : this(fragment, null, alertSource)

    override fun invoke(value: Any?) {
        fragment.mergedData.value = if (episodesSource != null) {
            Pair((episodesSource.value as Pair<*, *>?)?.first as ComicEpisodes?, value as Boolean? == true)
        } else {
            Pair((value as Pair<*, *>?)?.first as ComicEpisodes?, alertSource?.value as Boolean? == true)
        }
    }
}
