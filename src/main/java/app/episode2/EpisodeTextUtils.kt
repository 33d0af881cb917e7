/*
 * Builds the text shown for an episode's description: General episodes have the description
 * formatted into a string resource, and every other type returns it unchanged.
 */
package app.episode2

import android.content.res.Resources
import com.lorvarix.library.data.core.comic.Episode

object EpisodeTextUtils {
    
    /**
     * This and formatDescription use two different string resources for General, so the two entry
     * points can give different text.
     */
    fun getLocalizedDescription(episode: Episode, resources: Resources): String {
        return when (episode.type) {
            Episode.Type.General -> resources.getString(2132017392, episode.description)
            else -> episode.description
        }
    }
    
    fun getDisplayDescription(episode: Episode, resources: Resources): String {
        return formatDescription(episode.type, resources, episode.description)
    }
    
    fun formatDescription(type: Episode.Type, resources: Resources, description: String): String {
        return when (type) {
            Episode.Type.General -> resources.getString(2132017391, description)
            else -> description
        }
    }
}
