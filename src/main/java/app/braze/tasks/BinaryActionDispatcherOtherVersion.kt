package app.braze.tasks

import app.coroutine.NoArgFunction
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.download9.CellularConfirmNeeded
import app.download9.ContentCardsData
import com.lorvarix.library.data.core.comic.Episode
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.artist3.putBooleanArg
import app.browse.viewmodel.FreeViewModelFactory
import app.browse.viewmodel.GenreFreeViewModel
import app.splash.ReminderSource
import app.ui.dialogs.DownloadDialogFragment
import app.util7.isOnline
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.ui.main.MainActivity

/**
 * Kinds 22-27 of BinaryActionDispatcher, moved here verbatim: nothing in the build constructs them
 * (kind 25 only EpisodeIdsRemover, itself left out), and they cast to EpisodePurchaseFragment /
 * EpisodeListFragment3, another version that nothing opens. Kinds 14 and 20 and the last branch
 * (the main screen's restart from app.ui.dialogs.DownloadDialogFragment) followed, unchanged: no
 * caller constructs them (GenreFreeViewModel builds its FreeViewModelFactory itself). Left out of
 * the build.
 */
class BinaryActionDispatcherOtherVersion(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : NoArgFunction {

    override fun invoke(): Any? = when (kind) {
        22 -> {
            (first as EpisodePurchaseFragment).permissionViewModel.requestPermission((second as Episode).id)
            Unit
        }
        23 -> {
            (first as EpisodePurchaseFragment).inlineErrorCenter
                .update(((second as ContentCardsData) as CellularConfirmNeeded).episodeId, false)
            Unit
        }
        24 -> {
            (first as EpisodeListFragment3).inlineErrorCenter
                .update(((second as ContentCardsData) as CellularConfirmNeeded).episodeId, false)
            Unit
        }
        25 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchaseAll(second as List<Episode>)
            Unit
        }
        26 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchase((second as Episode).id)
            Unit
        }
        27 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchaseBundle(second as java.util.ArrayList<Episode>)
            Unit
        }
        14 -> {
            (second as MutableState<Boolean>).value = true
            (first as NoArgFunction).invoke()
            Unit
        }
        20 -> {
            with(second as GenreFreeViewModel) {
                // Builds a new factory from the given preference and the view model's getFree and
                // getGenres.
                FreeViewModelFactory(
                    first as FreePreference,
                    getFree,
                    getGenres
                )
            }
        }
        else -> {
            val activity = first as MainActivity
            // When online, the app restarts through the splash screen. When offline, a message is
            // shown and the activity stays open.
            if (activity.isOnline) {
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putBooleanArg(ReminderSource.FromReminder, false)
                (second as DownloadDialogFragment).startActivity(intent)
                activity.finish()
            } else {
                activity.showMessage()
            }
            Unit
        }
    }
}
