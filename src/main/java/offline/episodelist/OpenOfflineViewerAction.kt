/*
 * Opens the offline viewer for one episode. The comic's fixed details are passed in the
 * constructor, and the episode's id, title and name are passed on each call. All of them are put
 * into the Intent extras before the activity is started.
 */
package offline.episodelist

import android.content.Intent
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity

class OpenOfflineViewerAction(
    private val activity: DownloadedEpisodeListActivity,
    private val comicId: Long,
    private val comicTitle: String,
    private val alias: String,
    private val genreId: String?,
    private val artistKeys: List<String>,
    private val isAdult: Boolean,
    private val isRevised: Boolean,
) : (Long, String, String) -> Unit {
    /**
     * Each call starts a new viewer from the given activity, with no intent flags set here.
     */
    override operator fun invoke(
        episodeId: Long,
        episodeTitle: String,
        episodeName: String,
    ) {
        val intent = Intent(activity, OfflineViewerActivity::class.java)
        intent.putExtra("extra_episode_id", episodeId)
        intent.putExtra("extra_comic_id", comicId)
        intent.putExtra("extra_episode_title", episodeTitle)
        intent.putExtra("extra_episode_name", episodeName)
        intent.putExtra("extra_comic_title", comicTitle)
        intent.putExtra("alias", alias)
        // With a null genre the extra is left out entirely rather than put as null.
        if (genreId != null) {
            intent.putExtra("extra_genre_id", genreId)
        }
        // The artist keys are put as a String array, and an empty list gives an empty array.
        intent.putExtra("extra_artist_keys", artistKeys.toTypedArray())
        intent.putExtra("extra_is_adult", isAdult)
        intent.putExtra("extra_is_revised", isRevised)
        activity.startActivity(intent)
    }
}
