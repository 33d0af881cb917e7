package app.dispatch

import android.net.Uri
import android.content.Intent
import android.view.MotionEvent
import androidx.paging.PagedList
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity
import com.lorvarix.feature.comment.CommentListActivity
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarFragment
import app.calendar.CalendarItemViewHolder
import app.calendar.CalendarMonthAdapter2
import app.collections3.findActivity
import app.ui.support.ConfirmDialogResult
import app.download9.CellularConfirmNeeded
import episode.list.EpisodeAutoScrollFragment
import app.episode.viewer.EpisodeImageViewModel
import app.genre.detail.GenreHomeFragment
import app.http.headers.DeepLinkUtils
import app.home.section.SubBannerSection
import app.home4.ActionViewHolder
import app.home4.LinkHolder
import app.home4.StartActivityHolder
import app.comics.feed.ComicsEventHandler
import app.comics.feed.ComicsFragment
import app.launcher.launchIntent
import app.artist3.startActivitySafely
import app.options.OptionViewHolder
import app.original.list.OriginalListAdapter
import download.EpisodeDownloadDaoImpl
import app.database.DatabaseHolder
import app.profile.ProfileViewModel
import app.comic.detail.HomeFragment
import app.comic.detail.ShortcutType
import app.ranking.RankingArgument
import app.ranking.RankingFragment
import app.paging2.getAdapterAt
import app.episodes.EpisodeListFragment
import app.episodes.EpisodePurchaseFragment
import app.episodes.EpisodeListFragment3
import app.episodes.ComicUtils
import velnorio.CommentViewHolder
import app.coin.ui2.CoinUsageAdapter
import app.coin.ui2.ScrollToTopRunnable
import app.analytics2.AnalyticsTracker
import app.locale.LocaleLookup
import app.offerwall.CallbackTask
import app.coroutines.HandlerHolder
import ui.ImageLoadJob
import java.util.Locale

/**
 * One callback type that switches on type. first and second are values captured at construction
 * and o is the call argument; their real types depend on type, so a wrong pairing fails with
 * ClassCastException only when invoked.
 */
class ActionHandler(

    private val type: Int,

    private val first: Any?,

    private val second: Any?

) : Function1<Any?, Any?> {

    /**
     * Always type 22; uri is accepted but not kept.
     */
    constructor(first: String?, uri: Uri?, second: CommentViewHolder) : this(
        22,
        first,
        second
    )

    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> {
                val self = first as BindingViewHolder
                val switch = second as SwitchFunction
                // A holder with no bound item ignores the click.
                val item = self.activityListener ?: return Unit
                val pos = self.bindingAdapterPosition
                // NO_POSITION means the holder is being removed or awaits layout, so the click is
                // dropped rather than sent with a stale index.
                if (pos != RecyclerView.NO_POSITION) switch(item.genreId, pos)
                Unit
            }
            1 -> {
                o as Throwable?
                val self = first as EpisodeImageViewModel
                val scope = second as ImageLoadJob
                // Clears the job only if it is still the one that finished; a newer job started
                // meanwhile is left in place.
                if (self.imageLoadJob === scope) self.imageLoadJob = null
                Unit
            }
            2 -> {
                val self = first as RecyclerView
                val i = o as Int
                var day: CalendarMonth.Day? = null
                try {
                    val a = self.getAdapterAt(1) as? CalendarMonthAdapter2
                    if (a != null) {
                        // i is 1-based, so i = 1 reads element 0.
                        day = a.currentList?.get(i - 1) as CalendarMonth.Day?
                    }
                } catch (_: Throwable) {
                }
                // A missing adapter, an out-of-range index or a wrong item type all leave day
                // null, and no date is selected.
                if (day != null) {
                    val fragment = second as CalendarFragment
                    fragment.calendarViewModel.onTagSelected(day.date)
                }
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
            7 -> {
                // Each emitted list builds a fresh adapter, replaces the RecyclerView's adapter
                // and expands the app bar.
                val list = o as PagedList<*>
                val b = first as ComicsFragment
                val alpha = b.viewLifecycleOwner
                val m = b.viewModel
                val delta = ComicsEventHandler(b, 1)
                val rv = OriginalListAdapter(alpha, m, delta)
                val parent = second as RecyclerView
                parent.itemAnimator = null
                rv.attachTo(parent)
                parent.adapter = rv
                val ch = b.binding
                if (ch != null) {
                    ch.appBar?.setExpanded(true)
                }
                rv.preference = b.viewModel.todayGenre?.preference
                rv.submitList(list)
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
            12 -> {
                val l = o as Long
                val vm = first as ProfileViewModel
                val dp = second as MaterialDatePicker<*>
                vm.setBirthDate(l)
                // -1 is Activity.RESULT_OK. No result is set when the picker has no activity.
                dp.activity?.setResult(-1)
                Unit
            }
            13 -> {
                val conn = o as androidx.sqlite.SQLiteConnection
                val e = second as OfflineXApiEventEntity
                val self = first as DatabaseHolder
                self.helper.insert(conn, e)
                Unit
            }
            14 -> {
                val s = o as String
                val fragment = first as HomeFragment
                val tag = ShortcutType.Shortcut.value
                val country = fragment.arguments?.getString(tag)
                val menu = LocaleLookup.findByValue(country)?.menu?.value
                // Builds "<menu>.main". If the shortcut argument matches no locale, menu is null
                // and the key becomes "null.main".
                val menuKey = "$menu.main"
                AnalyticsTracker.trackBannerClick(s, menuKey)
                val banner = second as LdsMainBannerView
                val ctx = banner.context ?: return Unit
                // A parse failure is reported to Crashlytics and the click does nothing. The
                // report is itself wrapped so a reporting failure cannot escape.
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
                    if (intent != null) fragment.startActivitySafely(intent)
                }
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
            18 -> {
                val s = o as String
                val fragment = first as GenreHomeFragment
                AnalyticsTracker.trackBannerClick(s, "genreplus.main")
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
                    if (intent != null) fragment.startActivitySafely(intent)
                }
                Unit
            }
            // Any failure in tracking or navigation is swallowed, so a broken comic click does
            // nothing.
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
            20 -> {
                val self = second as LdsMainBannerView
                val s = o as String
                AnalyticsTracker.trackBannerClick(s, "home.main")
                // Parsing, resolving and launching all run inside runCatching, so any failure is
                // only recorded. A context with no activity launches nothing.
                runCatching {
                    val act = self.context.findActivity()
                    if (act != null) {
                        val intent = DeepLinkUtils.resolveIntent(act, Uri.parse(s))
                        if (intent != null) act.launchIntent(intent)
                    }
                }.exceptionOrNull()?.let {
                    runCatching {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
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
            22 -> {
                o as MotionEvent
                val key = first as String?
                if (key != null) (second as CommentViewHolder).onCommentIntercept() as Boolean
                else true
            }
            23 -> {
                val comic = o as Comic
                // For example, second = "ranking" gives "home.ranking".
                val tracker = "home.${second as String}"
                val self = first as ActionViewHolder
                AnalyticsTracker.trackComicSelect(comic.title, tracker)
                try {
                    val ctx = self.binding.root.context
                    val action = self.onStartActivity
                    val intent = ComicUtils.createComicEpisodesIntent(ctx, comic.alias, null)
                    action(intent)
                } catch (_: Throwable) {
                }
                Unit
            }
            24 -> {
                val banner = o as Banner
                // Banners without a target URL are ignored entirely, including tracking.
                val targetUrl = banner.targetUrl ?: return Unit
                val tracker = "home.${second as String}"
                first as StartActivityHolder
                AnalyticsTracker.trackBannerClick(targetUrl, tracker)
                Unit
            }
            25 -> {
                val banner = o as Banner
                val targetUrl = banner.targetUrl ?: return Unit
                val section = second as SubBannerSection
                val parent = section.identifier
                // Only the first "home_" is replaced: "home_top" becomes "home.top" and
                // "main_home_x" becomes "main_home.x". Identifiers without it are used unchanged.
                val raw = parent.indexOf("home_")
                // Rewrites the "home_" prefix of the section id to "home."
                val finalSection = if (raw >= 0) parent.replaceRange(
                    raw, "home_".length + raw, "home."
                ).toString() else parent
                val self = first as LinkHolder
                AnalyticsTracker.trackBannerClick(targetUrl, finalSection)
                val ctx = self.binding.root.context
                val uri: Uri? = try {
                    Uri.parse(targetUrl)
                } catch (t: Throwable) {
                    null.also {
                        runCatching {
                            FirebaseCrashlytics.getInstance().recordException(t)
                        }
                    }
                }
                if (uri != null) {
                    val intent = DeepLinkUtils.resolveIntent(ctx, uri)
                    if (intent != null) {
                        self.onStartActivity(intent)
                    }
                }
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
}
