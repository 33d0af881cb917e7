/*
 * Handles a dialog button click for several screens with one listener type. getAnyInt picks the
 * branch, and any is cast with as to the fragment that branch expects, so the two constructor
 * arguments must be paired or the cast throws. Depending on the branch, it opens a web page, hands
 * an object to a presenter, or confirms through a view model.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.collections.ui.CollectionsEventHandler
import app.collections.ui.CollectionsFragment2
import app.comic.view.SubscriptionsFragment
import app.episodes.EpisodeListFragment2
import app.rental.ui.RentalObserver
import app.rental.ui.RentalsFragment
import app.viewer2.EpisodeViewerFragment

class DialogClickListener(
    private val any: Any?,
    private val getAnyInt: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (getAnyInt) {
            1 -> {
                val dl = any as EpisodeViewerFragment
                // Takes the server's web URL for the current locale type and appends language2 and
                // then adult, giving base/<language2>/adult. The browser is started before the
                // dialog is dismissed.
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.server.webUrl(dl.locale.loadLocaleType()))).buildUpon()
                            .appendPath(dl.locale.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

            6 -> {
                val dl = any as EpisodeListFragment2
                // Builds the same URL shape as branch 1, but reads it from the list fragment's
                // router and eventDispatcher.
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.router.webUrl(dl.eventDispatcher.loadLocaleType()))).buildUpon()
                            .appendPath(dl.eventDispatcher.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

            16 -> {
                val dl = any as CollectionsFragment2
                // The object is submitted before the presenter is switched off. This branch and
                // branch 17 never call dismiss themselves.
                dl.presenter.submit(CollectionsEventHandler(dl, 18))
                dl.presenter.setEnabled(false)
            }

            17 -> {
                val dl = any as RentalsFragment
                dl.presenter.setUser(RentalObserver(dl, 16))
                dl.presenter.setEditing(false)
            }

            else -> {
                // Every value not matched above, including unexpected ones, lands here. dismiss
                // runs after onDialogConfirm returns.
                val dl = any as SubscriptionsFragment
                dl.viewModel.onDialogConfirm().also {
                    dialog.dismiss()
                }
            }
        }
    }
}
