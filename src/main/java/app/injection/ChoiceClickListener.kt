/*
 * Handles clicks in choice dialogs, and the kind given at construction picks which action runs.
 * Kind 0 saves a gender on the profile ViewModel, and kind 2 opens a comic episode from a
 * bookmark. Every other kind opens a novel's target URL. The target and argument are typed as Any
 * and cast inside each branch, so a caller must pair each kind with the matching object types, or
 * the cast throws.
 */
package app.injection

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.artist3.putQueryString
import app.collections.ui.CollectionsFragment2
import app.http.headers.DeepLinkUtils
import app.profile.ProfileViewModel
import app.viewer2.ComicParam
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.user.User
import com.lorvarix.ui.main.MainActivity

// Shared dialog click listener; `kind` selects which caller's behaviour runs. Kinds 3, 4 and 5, which no
// caller constructs, are in ChoiceClickListenerOtherVersion.
class ChoiceClickListener(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : DialogInterface.OnClickListener {
    /**
     * which is the index of the row the user tapped.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Index 0 maps to Male and 1 to Female, and any other index, such as 2, maps to
                // Unknown.
                val gender = when (which) {
                    0 -> User.Gender.Male
                    1 -> User.Gender.Female
                    else -> User.Gender.Unknown
                }
                (target as ProfileViewModel).setGender(gender)
                (argument as FragmentActivity).setResult(Activity.RESULT_OK)
                dialog.dismiss()
            }
            2 -> {
                val bookmarkTime = argument as ComicEpisodeBookmarkTime
                val comicAlias = bookmarkTime.comicAlias
                val episodeAlias = bookmarkTime.episodeAlias

                val context = target as MainActivity
                val intent = Intent(context, ComicEpisodeActivity::class.java)
                // Both aliases are sent as query parameters, so the episode screen can find the
                // comic and the episode.
                intent.putQueryString(ComicParam.ComicAlias, comicAlias)

                intent.putQueryString(ComicParam.EpisodeAlias, episodeAlias)
                context.startActivity(intent)
            }
            else -> {
                // Any other kind lands here. The dialog is dismissed even when targetUrl
                // is null and nothing is opened.
                val handler = target as Novel
                val targetUrl = handler.targetUrl
                if (targetUrl != null) {
                    // The URL becomes a view intent, and the collections fragment starts it.
                    val intent = DeepLinkUtils.createViewIntent(targetUrl)
                    (argument as CollectionsFragment2).startActivity(intent)
                }

                dialog.dismiss()
            }
        }
    }
}
