package app.braze.tasks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.RecyclerView
import app.artist3.putBooleanArg
import app.browse.viewmodel.FreeViewModelFactory
import app.browse.viewmodel.GenreFreeViewModel
import app.calendar.CalendarFragment
import app.calendar.CalendarMonthAdapter2
import app.comic.episodes.ComicEpisodesViewModel2
import app.coroutine.NoArgFunction
import app.episode.page.PageViewHolder
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.download9.CellularConfirmNeeded
import app.download9.ContentCardsData
import app.home.BackPressCallback
import app.paging2.getAdapterAt
import range.IntRange2
import app.splash.ReminderSource
import app.ui.dialogs.DownloadDialogFragment
import app.util7.isOnline
import com.braze.Braze
import com.braze.enums.Channel
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.triggers.actions.g
import com.braze.triggers.events.b
import com.braze.triggers.managers.a_2
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import com.lorvarix.ui.webview.WebPaymentActivity
import episode.list.EpisodeAutoScrollFragment
import kotlin.jvm.internal.H_2
import text.ParserService

/** Runs the action selected by [kind] with the two captured values. */
// Copies of Braze SDK internals (and a text parser lambda) split out of BinaryActionDispatcher; no caller constructs
// these kinds. Left out of the build.
class BinaryActionDispatcherLibraryRepeats(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : NoArgFunction {

    /**
     * Stores holder as first and event as second under kind 4. Branch 4 reads them back in that
     * order.
     */
    constructor(event: b, holder: H_2) : this(4, holder, event)

    /**
     * Any kind outside 0..28 reaches the final MainActivity branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> g.a(first as g, second as b)
        1 -> a_2.a(first as String, second as Preferences.Key<*>)
        2 -> a_2.a(first as com.braze.triggers.actions.a_2, second as String)
        3 -> com.braze.triggers.managers.b.a(first as String, second as Map<*, *>)
        4 -> com.braze.triggers.managers.f.a(second as b, first as H_2)
        6 -> UriAction.g(first as Uri, second as Bundle)
        7 -> BrazeActionParser.j(first as Channel, second as Uri)
        9 -> StepData.e(first as IntRange2, second as StepData)
        16 -> BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
        18 -> ViewUtils.f(first as View, second as ViewGroup)
        19 -> (first as ParserService).parse(second as String)
        21 -> Braze.K(first as Braze, second as Context)
    }
}
