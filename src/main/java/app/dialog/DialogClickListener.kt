package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.account.delete.AccountDeletionSettingsCollector
import app.collections.ui.CollectionsEventHandler
import app.collections.ui.CollectionsFragment2
import app.comic.view.SubscriptionsFragment
import app.episodes.EpisodeListFragment2
import app.login.OAuthDialogFragment
import app.login.TwitterAuthState
import app.rental.ui.RentalObserver
import app.rental.ui.RentalsFragment
import app.settings.EpisodeBookmarkViewModel
import app.settings.account2.AccountSettingsFragment
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import kotlinx.coroutines.launch

class DialogClickListener(
    private val any: Any?,
    private val getAnyInt: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (getAnyInt) {
            1 -> {
                val dl = any as EpisodeViewerFragment
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.server.webUrl(dl.locale.loadLocaleType()))).buildUpon()
                            .appendPath(dl.locale.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

            3 -> {
                val dl = any as AccountSettingsFragment
                when (which) {
                    0 -> dl.firstResultLauncher.launch(
                        Intent(dl.requireContext(), AccountEmailSettingsActivity::class.java)
                    )

                    1 -> dl.emailViewModel.requestCode()
                }
            }

            4 -> {
                val t = ComicEpisodeBookmarkSettings.Time.findFromIndex(which)
                (any as EpisodeBookmarkViewModel).setBookmarkTime(t).also {
                    dialog.dismiss()
                }
            }

            6 -> {
                val dl = any as EpisodeListFragment2
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.router.webUrl(dl.eventDispatcher.loadLocaleType()))).buildUpon()
                            .appendPath(dl.eventDispatcher.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

            14 -> {
                val dl = any as OAuthDialogFragment
                dl.result = TwitterAuthState.InvalidRequestToken
                dl.dismiss()
            }

            15 -> {
                val activity = any as AccountDeletionSettingsActivity
                activity.lifecycleScope.launch {
                    activity.AccountDeletionSettingsCollector()
                }
            }

            16 -> {
                val dl = any as CollectionsFragment2
                dl.presenter.submit(CollectionsEventHandler(dl, 18))
                dl.presenter.setEnabled(false)
            }

            17 -> {
                val dl = any as RentalsFragment
                dl.presenter.setUser(RentalObserver(dl, 16))
                dl.presenter.setEditing(false)
            }

            else -> {
                val dl = any as SubscriptionsFragment
                dl.viewModel.onDialogConfirm().also {
                    dialog.dismiss()
                }
            }
        }
    }
}
