package bookmark

import android.content.SharedPreferences

/**
 * Where the challenge screens keep their bookmarks (each comic's episode sort and last viewed
 * episode, a viewer's scroll place): the program's preferences, under "bookmark_challenge_*" keys.
 */
class BookmarkManager(val preferences: SharedPreferences) {
    /** Where a viewer keeps how far an episode was scrolled while it is in the background. */
    fun scrollKey(contentId: Long, episodeId: Long) = "bookmark_challenge_scroll:$contentId:$episodeId"

    /** Where a viewer keeps whether an episode was scrolled to its end. */
    fun scrollEndKey(contentId: Long, episodeId: Long) = "bookmark_challenge_scroll_end:$contentId:$episodeId"

    /** Keeps the name of the screen the user was on last. */
    fun saveLastScreen(name: String) = preferences.edit().putString("bookmark_last_screen", name).apply()
}
