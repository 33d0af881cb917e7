/*
 * Records a comment interaction and opens the episode with the device's UUID. It then reports an
 * episode open to analytics each time tabState emits.
 */
package app.episodes

import app.analytics2.AnalyticsTracker
import app.artist3.getDeviceUuid
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

class EpisodeListSetup(private val fragment: EpisodeListFragment,
                       private val episodes: ComicEpisodes) {
    fun setup() {
        AnalyticsTracker.trackCommentInteraction("episode_list")
        
        val viewModel = fragment.getViewModel()
        val context = fragment.requireContext()
        
        // Runs when setup is called, before any tab state has arrived.
        viewModel.openEpisode(context.getDeviceUuid())
        
        val tabState = fragment.getViewModel().tabState
        // This needs the fragment's view to exist, since viewLifecycleOwner throws otherwise; the
        // observer stops when the view is destroyed.
        tabState.observe(fragment.viewLifecycleOwner) {
            fragment.analytics?.let { analytics ->
                analytics.openEpisode(episodes.comic.id, episodes.availability?.isPurchasable == true)
            }
        }
    }
}
