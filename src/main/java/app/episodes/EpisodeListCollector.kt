package app.episodes

/**
 * Redraws the episode list's rows on each new selection state of the comic's view model (its
 * loginMessage: the mode and the chosen episodes), as the other version's list does with
 * notifyDataSetChanged. Nothing happens while the list has no adapter.
 */
class EpisodeListCollector(private val fragment: EpisodeListFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        fragment.adapter?.notifyDataSetChanged()
    }
}
