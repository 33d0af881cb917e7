package bookmark

import android.content.SharedPreferences

/**
 * Where the challenge screens keep their bookmarks (each comic's episode sort and last viewed
 * episode, a viewer's scroll place): the program's preferences, under "bookmark_challenge_*" keys.
 */
class BookmarkManager(val preferences: SharedPreferences)
