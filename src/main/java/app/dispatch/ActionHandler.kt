/*
 * Turns one of several UI callbacks into a single Function1 object. The integer kind chosen at
 * construction picks the branch in invoke, and the two stored objects supply that branch's
 * fragment, view, view model or holder, cast on each call. Most branches handle a banner or comic
 * click: they log it with AnalyticsTracker, parse the target into a Uri, let DeepLinkUtils resolve
 * an Intent and start it through the owning fragment, activity or holder. The other branches pick
 * a calendar day, wire a paged list into a RecyclerView, save a birth date, or decide whether a
 * comment touch is intercepted.
 */
package app.dispatch

import android.net.Uri
import android.view.MotionEvent
import androidx.paging.PagedList
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarFragment
import app.calendar.CalendarMonthAdapter2
import app.collections3.findActivity
import app.comic.detail.HomeFragment
import app.comic.detail.ShortcutType
import app.genre.detail.HomeFragment as GenreHomeFragment
import app.http.headers.DeepLinkUtils
import app.locale.LocaleLookup
import app.home.section.SubBannerSection
import app.home4.ActionViewHolder
import app.home4.LinkHolder
import app.home4.StartActivityHolder
import app.comics.feed.ComicsEventHandler
import app.comics.feed.ComicsFragment
import app.artist3.startActivitySafely
import app.viewmodel4.startActivitySafely
import app.original.list.OriginalListAdapter
import app.original.OriginalUIModel
import app.profile.ProfileViewModel
import app.paging2.getAdapterAt
import app.episodes.ComicUtils
import velnorio.CommentViewHolder
import app.analytics2.AnalyticsTracker

/**
 * The meaning of first and second depends on type, so pairing a kind with objects of other classes
 * fails with a ClassCastException on the first invoke, not at construction.
 */
class ActionHandler(

    private val type: Int,

    private val first: Any?,

    private val second: Any?

) : Function1<Any?, Any?> {

    /**
     * Builds kind 22, with the key as first and the comment holder as second.
     */
    constructor(first: String?, uri: Uri?, second: CommentViewHolder) : this(
        22,
        first,
        second
    )

    /**
     * Returns a Boolean for kind 22 and Unit for every other kind, including unknown ones; o is
     * cast to whatever the chosen branch expects.
     */
    override fun invoke(o: Any?): Any? {
        when (type) {
            2 -> {
                val self = first as RecyclerView
                val i = o as Int
                var day: CalendarMonth.Day? = null
                try {
                    // The day is read at position minus one, so position 5 reads item 4; a missing
                    // adapter, a null list or an index outside the list (such as position 0)
                    // leaves day null because every Throwable is swallowed, and then nothing is
                    // selected.
                    val a = self.getAdapterAt(1) as? CalendarMonthAdapter2
                    if (a != null) {
                        day = a.currentList?.get(i - 1) as CalendarMonth.Day?
                    }
                } catch (_: Throwable) {
                }
                if (day != null) {
                    val fragment = second as CalendarFragment
                    fragment.calendarViewModel.onTagSelected(day.date)
                }
                Unit
            }
            7 -> {
                val list = o as PagedList<OriginalUIModel>
                val b = first as ComicsFragment
                val alpha = b.viewLifecycleOwner
                val m = b.viewModel
                val delta = ComicsEventHandler(b, 1)
                val rv = OriginalListAdapter(alpha, m, delta)
                val parent = second as RecyclerView
                // Item animations are turned off before the new adapter is attached, so list
                // changes are applied without them.
                parent.itemAnimator = null
                rv.attachRecyclerView(parent)
                parent.adapter = rv
                val ch = b.binding
                if (ch != null) {
                    // The app bar is expanded each time a list arrives; with no binding this step
                    // is skipped.
                    ch.appBar?.setExpanded(true)
                }
                // The preference is assigned before submitList, so the adapter already holds it
                // when the list is submitted; with no today genre it stays null.
                rv.preference = b.viewModel.getTodayGenre()?.preference
                rv.submitList(list)
                Unit
            }
            12 -> {
                val l = o as Long
                val vm = first as ProfileViewModel
                val dp = second as MaterialDatePicker<*>
                // -1 is Activity.RESULT_OK; if the picker has no activity, the date is still saved
                // but no result is set.
                vm.setBirthDate(l)
                dp.activity?.setResult(-1)
                Unit
            }
            14 -> {
                val s = o as String
                val fragment = first as HomeFragment
                val tag = ShortcutType.Shortcut.value
                // The key comes from the fragment argument stored under the shortcut tag and
                // looked up in LocaleLookup; if either is missing, interpolation gives
                // "null.main".
                val country = fragment.arguments?.getString(tag)
                val menu = LocaleLookup.findByValue(country)?.menu?.value
                val menuKey = "$menu.main"
                // The click is tracked before the context check, so it is counted even when no
                // navigation follows.
                AnalyticsTracker.trackBannerClick(s, menuKey)
                val banner = second as LdsMainBannerView
                val ctx = banner.context ?: return Unit
                // A parse failure is reported to Crashlytics and skips navigation; the report is
                // wrapped in runCatching so a failing report cannot escape the click handler.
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
                    // Nothing starts when DeepLinkUtils cannot resolve the Uri.
                    if (intent != null) fragment.startActivitySafely(intent)
                }
                Unit
            }
            18 -> {
                val s = o as String
                val fragment = first as GenreHomeFragment
                // Same flow as kind 14, but with the fixed key "genreplus.main" and no argument
                // lookup.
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
            20 -> {
                val self = second as LdsMainBannerView
                val s = o as String
                AnalyticsTracker.trackBannerClick(s, "home.main")
                // Unlike kinds 14 and 18, finding the activity, parsing, resolving and starting
                // all run inside one runCatching, so an error at any step is recorded; a context
                // with no activity does nothing.
                runCatching {
                    val act = findActivity(self.context)
                    if (act != null) {
                        val intent = DeepLinkUtils.resolveIntent(act, Uri.parse(s))
                        if (intent != null) act.startActivitySafely(intent)
                    }
                }.exceptionOrNull()?.let {
                    runCatching {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
                Unit
            }
            22 -> {
                // The event is only type-checked; a non-null key lets the holder decide, and a
                // null key always returns true.
                o as MotionEvent
                val key = first as String?
                if (key != null) (second as CommentViewHolder).onCommentIntercept() as Boolean
                else true
            }
            23 -> {
                val comic = o as Comic
                // second is the section name, so "new" gives the key "home.new".
                val tracker = "home.${second as String}"
                val self = first as ActionViewHolder
                AnalyticsTracker.trackComicSelect(comic.title, tracker)
                // A failure while building or launching the episodes intent is dropped silently
                // rather than recorded, and the comic is tracked either way.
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
                // A banner without a target URL is neither tracked nor opened.
                val targetUrl = banner.targetUrl ?: return Unit
                val tracker = "home.${second as String}"
                val self = first as StartActivityHolder
                AnalyticsTracker.trackBannerClick(targetUrl, tracker)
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
                    val intent = DeepLinkUtils.resolveIntent(self.binding.root.context, uri)
                    if (intent != null) self.onStartActivity(intent)
                }
                Unit
            }
            25 -> {
                val banner = o as Banner
                val targetUrl = banner.targetUrl ?: return Unit
                val section = second as SubBannerSection
                val parent = section.identifier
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
            // The kinds no caller builds went to ActionHandlerOtherVersion.
            else -> Unit
        }.let { return it }
    }
}
