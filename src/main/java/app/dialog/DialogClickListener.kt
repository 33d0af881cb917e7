package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.account.delete.AccountDeletionSettingsCollector
import app.collections.ui.CollectionsEventHandler
import app.collections.ui.CollectionsFragment2
import app.comic.view.SubscriptionsFragment
import app.debug.settings.DebugSettingsFragment
import app.debug.settings.SettingsBindingCallback
import app.episodes.EpisodeListFragment2
import app.episodes.EpisodePurchaseFragment
import app.login.OAuthDialogFragment
import app.login.TwitterAuthState
import app.rental.ui.RentalObserver
import app.rental.ui.RentalsFragment
import app.settings.EpisodeBookmarkViewModel
import app.settings.account2.AccountSettingsFragment
import app.viewer2.EpisodeViewerFragment
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import com.eltetec.offerwall.ui.base.EltetecBaseListView
import com.eltetec.offerwall.ui.base.EltetecBaseTabView
import com.tapjoy.TJSplitWebView
import kotlinx.coroutines.launch

class DialogClickListener(
    private val any: Any?,
    private val getAnyInt: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (getAnyInt) {
            0 -> {
                (any as (() -> Unit)?)?.invoke()
            }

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

            2 -> {
                val dl = any as () -> Unit
                dl()
            }

            3 -> {
                val dl = any as AccountSettingsFragment
                when (which) {
                    0 -> dl.baseActivity.launch(
                        Intent(dl.requireContext(), AccountEmailSettingsActivity::class.java)
                    )

                    1 -> dl.emailViewModel.onSecondOptionClick()
                }
            }

            4 -> {
                val t = ComicEpisodeBookmarkSettings.Time.findFromIndex(which)
                (any as EpisodeBookmarkViewModel).setBookmarkTime(t).also {
                    dialog.dismiss()
                }
            }

            5 -> {
                val dl = any as DebugSettingsFragment
                val target = dl.resources.getStringArray(2130903057)[which]
                dl.server.name.takeIf { orig ->
                    orig != target
                }?.run {
                    dl.debugViewModel.changeServer(target, SettingsBindingCallback(dl, 4))
                }
                dialog.dismiss()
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

            7 -> {
                val dl = any as EpisodePurchaseFragment
                dl.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse((dl.viewModelFactory.webUrl(dl.downloadNotifier.loadLocaleType()))).buildUpon()
                            .appendPath(dl.downloadNotifier.language2).appendPath("adult").build()
                    )
                )
                dialog.dismiss()
            }

            8 -> DeviceAuthDialog.i(any as DeviceAuthDialog, dialog, which)

            9 -> LoginButton.LoginClickListener.a(any as LoginManager, dialog, which)

            10 -> EltetecBaseDetailActivity.v(any as EltetecBaseDetailActivity, dialog, which)

            11 -> EltetecBaseListView.h(any as EltetecBaseListView, dialog, which)

            12 -> EltetecBaseTabView.i(any as EltetecBaseTabView, dialog, which)

            13 -> {
                val dl = any as TJSplitWebView
                dl.b(dialog, which)
            }

            14 -> {
                val dl = any as OAuthDialogFragment
                dl.state = TwitterAuthState.InvalidRequestToken
                dl.dismiss()
            }

            15 -> {
                val activity = any as AccountDeletionSettingsActivity
                activity.lifecycleScope.launch {
                    AccountDeletionSettingsCollector(activity)()
                }
            }

            16 -> {
                val dl = any as CollectionsFragment2
                dl.presenter.removeItems(CollectionsEventHandler(dl, 18))
                dl.presenter.setEditMode(false)
            }

            17 -> {
                val dl = any as RentalsFragment
                dl.presenter.removeSelected(RentalObserver(dl, 16))
                dl.presenter.setEditMode(false)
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
