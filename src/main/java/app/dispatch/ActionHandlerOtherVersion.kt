package app.dispatch

import android.net.Uri
import android.content.Intent
import androidx.paging.PagedList
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity
import com.lorvarix.feature.comment.CommentListActivity
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarItemViewHolder
import app.ui.support.ConfirmDialogResult
import app.download9.CellularConfirmNeeded
import episode.list.EpisodeAutoScrollFragment
import app.episode.viewer.EpisodeImageViewModel
import app.http.headers.DeepLinkUtils
import app.launcher.launchIntent
import app.options.OptionViewHolder
import download.EpisodeDownloadDaoImpl
import app.database.DatabaseHolder
import app.ranking.RankingArgument
import app.ranking.RankingFragment
import app.episodes.EpisodeListFragment
import app.episodes.EpisodePurchaseFragment
import app.episodes.EpisodeListFragment3
import app.episodes.ComicUtils
import app.coin.ui2.CoinUsageAdapter
import app.coin.ui2.ScrollToTopRunnable
import app.analytics2.AnalyticsTracker
import app.offerwall.CallbackTask
import app.coroutines.HandlerHolder
import ui.ImageLoadJob
import java.util.Locale
import app.viewmodel4.startActivitySafely

// Kinds 1, 3, 4, 5, 6, 8, 9, 10, 11, 13, 15, 16, 17, 19, 21, 26, 27, 28 and the else branch of ActionHandler, app code of another version
// split out verbatim: no caller constructs them (built kinds: 0, 2, 7, 12, 14, 18, 20, 22, 23, 24, 25). Left out of the build.
internal fun ActionHandler.invokeOtherVersionKind(o: Any?): Any? {
        when (type) {
            1 -> {
                o as Throwable?
                val self = first as EpisodeImageViewModel
                val scope = second as ImageLoadJob
                // Clears the job only if it is still the one that finished; a newer job started
                // meanwhile is left in place.
                if (self.imageLoadJob === scope) self.imageLoadJob = null
                Unit
            }
            3 -> {
                val self = first as CalendarItemViewHolder
                val c = second as CalendarMonth.Day
                val comic = o as Comic
                self.itemCallback(c, comic)
                Unit
            }
            4 -> {
                val third = o as BrazeUser
                UserJavascriptInterfaceBase.F(
                    first as String, second as Int?, third
                )
            }
            5 -> {
                val third = o as BrazeUser
                third.setCustomAttributeArray(
                    first as String, second as Array<String>
                )
            }
            6 -> {
                o as Boolean
                val self = first as OptionViewHolder
                val sw = second as SwitchFunction
                val act = self.parentActivity ?: return Unit
                val pos = self.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) sw(act, pos)
                Unit
            }
            8 -> {
                val conn = o as androidx.sqlite.SQLiteConnection
                val ids = second as ArrayList<String>
                val query = first as String
                val stmt = conn.prepare(query)
                val results = ArrayList<String>()
                try {
                    // Statement parameters are 1-based, so ids[0] binds to ?1; the query needs at
                    // least ids.size placeholders.
                    for (idx in ids.indices) stmt.bindText(idx + 1, ids[idx])
                    // Collects column 0 of every row; the finally block closes the statement even
                    // when binding or stepping throws.
                    while (stmt.step()) results.add(stmt.getText(0))
                } finally {
                    stmt.close()
                }
                results
            }
            9 -> {
                val conn = o as androidx.sqlite.SQLiteConnection
                val entities = second as ArrayList<EpisodeDownloadEntity>
                val self = first as EpisodeDownloadDaoImpl
                self.insertAdapter.insert(conn, entities)
                Unit
            }
            10 -> {
                val conn = o as androidx.sqlite.SQLiteConnection
                val e = second as EpisodeDownloadEntity
                val self = first as EpisodeDownloadDaoImpl
                self.insertAdapter.insert(conn, e)
                Unit
            }
            11 -> {
                val third = o as BrazeUser
                SetCustomUserAttributeStep.a(
                    first as StepData?, second, third
                )
            }
            13 -> {
                val conn = o as androidx.sqlite.SQLiteConnection
                val e = second as OfflineXApiEventEntity
                val self = first as DatabaseHolder
                self.helper.insert(conn, e)
                Unit
            }
            15 -> {
                val state = o as IInAppMessage
                val manager = first as BrazeInAppMessageManager
                BrazeInAppMessageManager.k(manager, second as String, state)
            }
            16 -> {
                val s = o as String
                AnalyticsTracker.trackBannerClick(s, "free.main")
                val banner = second as LdsMainBannerView
                val ctx = banner.context ?: return Unit
                val uri: Uri? = try {
                    Uri.parse(s)
                } catch (t: Throwable) {
                    null.also {
                        runCatching {
                            FirebaseCrashlytics.getInstance().recordException(t)
                        }
                    }
                }
                if (uri != null) {
                    val intent = DeepLinkUtils.resolveIntent(ctx, uri)
                    // Unlike types 14 and 18, this launches from the banner's context, not through
                    // a fragment.
                    if (intent != null) ctx.launchIntent(intent)
                }
                Unit
            }
            17 -> {
                val loading = o as Boolean
                // Acts only when loading ends (false); true is ignored.
                if (!loading) {
                    val self = first as EpisodeAutoScrollFragment
                    self.episodeViewModel.setContentLoaded(true)
                    (second as ComicEpisodeContentsScrollRecyclerView).resetScrollFlags()
                }
                Unit
            }
            19 -> try {
                val self = first as RankingFragment
                val parent = second as RecyclerView
                val comic = o as Comic
                val trackerKey = RankingArgument.Tracker.value
                val trackerName = self.arguments?.getString(trackerKey)
                // Without a tracker argument, tracking is skipped but navigation still happens.
                if (trackerName != null) {
                    AnalyticsTracker.trackComicSelect(comic.title, trackerName)
                }
                val ctx = parent.context
                if (ctx != null) {
                    val intent = ComicUtils.createComicEpisodesIntent(ctx, comic.alias, null)
                    self.startActivity(intent)
                }
                Unit
            } catch (_: Throwable) {
                Unit
            }
            21 -> {
                val list = o as PagedList<*>
                val self = first as CoinUsageAdapter
                val parent = second as RecyclerView
                // ScrollToTopRunnable is the commit callback, so the scroll runs only after the
                // new list has been applied.
                self.submitList(list, ScrollToTopRunnable(parent, 0))
                Unit
            }
            26 -> with(first as HandlerHolder) {
                // Runs on completion whether or not a Throwable is passed, so the pending task is
                // always removed.
                o as Throwable?
                handler.removeCallbacks(second as CallbackTask)
                Unit
            }
            27 -> {
                o as ConfirmDialogResult
                val self = first as EpisodePurchaseFragment
                val cc = second as CellularConfirmNeeded
                // The dialog result is not read; reaching this branch always starts the episode
                // download.
                self.inlineErrorCenter.download((cc.episodeId), true)
                Unit
            }
            28 -> {
                o as ConfirmDialogResult
                val self = first as EpisodeListFragment3
                val cc = second as CellularConfirmNeeded
                self.inlineErrorCenter.download((cc.episodeId), true)
                Unit
            }
            else -> {
                // Any type without its own branch lands here, with o as the device id.
                val key = o as String
                val fragment = first as EpisodeListFragment
                val ctx = fragment.requireContext()
                val i = Intent(ctx, CommentListActivity::class.java)
                i.putExtra("extra_comment_list_type", "Content")
                i.putExtra("extra_content_id", ((second as ComicEpisodes)).comic.id)
                i.putExtra(
                    "extra_content_title", ((second as ComicEpisodes)).comic.title
                )
                i.putExtra(
                    "extra_content_alias", ((second as ComicEpisodes)).comic.alias
                )
                i.putExtra("extra_locale", fragment.lorvarixLocale.locale().country)
                i.putExtra("extra_user_id", fragment.userViewModel.userId)
                i.putExtra("extra_nickname", fragment.userViewModel.nickname)
                i.putExtra("extra_user_type", fragment.userViewModel.userType)
                i.putExtra("extra_locale", fragment.lorvarixLocale.localeTag())
                i.putExtra("extra_device_id", key)
                i.putExtra("extra_topic", fragment.server.topic())
                // Locale.ROOT keeps case mapping independent of the device locale; under a Turkish
                // default, "id" would uppercase to "İD".
                i.putExtra(
                    "extra_lang", fragment.lorvarixLocale.language().uppercase(Locale.ROOT)
                )
                // Same reason as the language: a locale-independent lowercase.
                i.putExtra(
                    "extra_country_code", fragment.lorvarixLocale.country().lowercase(Locale.ROOT)
                )
                i.putExtra("extra_x_api_secret_key", "X_API_SECRET_KEY_PLACEHOLDER")
                i.putExtra("extra_app_version", "2026.9.0p")
                fragment.startActivity(i)
                Unit
            }
        }.let { return it }
}
