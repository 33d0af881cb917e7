package app.ui.consent

import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import backpress.BackPressCallback
import com.braze.storage.u3_2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.feature.consent_event.ConsentEventActivity
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.ui.signup.SignUpActivity
import comichome.ComicHomeFragment
import deeplink.createDeepLinkIntent
import effect.CounterDisposable
import episodelist.EpisodeListOption
import genrefilter.GenreFilterFragment
import genrelist.GenreListFragment
import itemevent.ItemEvent
import itemholder.ItemHolder
import java.io.IOException
import app.platform2.WindowUtils
import pagedlist.PagedItemAdapter
import recentbooks.RecentBooksFragment
import recentbooks.RecentBooksPagerAdapter
import rentals.RentalsFilterDialog
import storage.DiskStore
import tablayout.styleTabs
import viewer.ViewerController

/**
 * One Function1 class serves many callbacks, chosen by kind; each kind casts target and p1 to
 * fixed types, so a mismatched pair throws ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as OnBackPressedCallback)
                WindowUtils.navigateUpOrFinish(target as ConsentEventActivity)
                return Unit
            }
            1 -> {
                (p1 as IOException)
                val listener = target as DiskStore
                listener.hasIoErrors = true
                return Unit
            }
            // The collection itself is written as a marker instead of p1.toString(), so a
            // collection that contains itself does not recurse forever.
            2 -> return if (p1 === target) "(this Collection)" else p1.toString()
            3 -> {
                (p1 as Map.Entry<*, *>)
                val key = p1.key
                val value = p1.value
                return buildString {
                    // Keys and values that are the map itself are replaced by a marker, which
                    // prevents endless recursion.
                    append(if (key === target) "(this Map)" else key)
                    append('=')
                    append(if (value === target) "(this Map)" else value)
                }
            }
            4 -> {
                (p1 as Genre)
                val callback = target as GenreListFragment
                callback.viewModel.onGenreSelected(p1)
                return Unit
            }
            5 -> {
                (p1 as Genre)
                val target = target as GenreFilterFragment
                target.viewModel.onGenreClicked(p1)
                return Unit
            }
            6 -> {
                p1 as String
                val target = target as ComicHomeFragment
                // The URL is tracked before any navigation, so it is recorded even when no intent
                // is started.
                target.tracker.trackTargetUrl(p1, "comic_home.main")
                try {
                    // A detached fragment has no activity, so nothing is launched; every other
                    // failure in this block, including startActivity, is swallowed.
                    val activity = target.activity ?: return Unit
                    val p = try {
                        Uri.parse(p1)
                    } catch(it: Throwable) {
                        try {
                            // The report itself is guarded so that a failure in Crashlytics cannot
                            // escape; an unparseable URL then ends without navigating.
                            FirebaseCrashlytics.getInstance().recordException(it)
                        } catch (it: Throwable) {
                        }
                        null
                    }

                    val intent = p?.run {
                        createDeepLinkIntent(activity, this)
                    } ?: return Unit

                    target.startActivity(intent)
                } catch (it: Throwable) {
                }
                return Unit
            }
            7 -> {
                val subscriber = target as ViewerController
                subscriber.activeCounter.count.incrementAndGet()
                // Each invoke increments the count once and hands back a disposable bound to the
                // same controller.
                return CounterDisposable(subscriber, 1)
            }
            8 -> {
                // A null value is ignored. Each check mark is visible only for the matching filter
                // or order; INVISIBLE keeps the mark's layout space.
                if (p1 != null) {
                    val (first, p) = p1 as Pair<RentalsPreference, Boolean>
                    target as RentalsFilterDialog
                    val filter = target.binding

                    filter?.filterAllCheck?.let { all ->
                        all.visibility = if (first.filter == RentalsPreference.Filter.All) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.filterHiddenCheck?.let { hidden ->
                        hidden.visibility = if (first.filter == RentalsPreference.Filter.Hidden) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderRentalAtCheck?.let { rentalAt ->
                        rentalAt.visibility = if (first.order == RentalsPreference.Order.RentalAt) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderExpiredAtCheck?.let { rentalExpiredAt ->
                        rentalExpiredAt.visibility = if (first.order == RentalsPreference.Order.RentalExpiredAt) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderTitleCheck?.let { title ->
                        title.visibility = if (first.order == RentalsPreference.Order.Title) View.VISIBLE else View.INVISIBLE
                    }
                    try {
                        val last = target.viewModel.preference.value
                        // The view model is written only when the filter or order actually
                        // differs, and nothing is written while its current value is null.
                        if(last != null) {
                            if(last.filter != first.filter || last.order != first.order) {
                                target.viewModel.updatePreference(first, false)
                            }
                        }
                        // The Boolean half of the pair decides dismissal; dismissAllowingStateLoss
                        // does not throw once state has been saved.
                        if(p) {
                            target.dismissAllowingStateLoss()
                        }
                    } catch(it: Throwable) {
                    }
                }
                return Unit
            }
            9 -> {
                (p1 as ContentDrawScope)
                val layer = target as GraphicsLayer
                // The content drawing is recorded into the layer through a kind-10 lambda, and the
                // layer is then drawn into the same scope.
                val action = ActionLambda(p1, 10)
                with(p1) {
                    layer.record(block = action as DrawScope.() -> Unit)
                }
                p1.drawLayer(layer)
                return Unit
            }
            10 -> {
                val scope = target as ContentDrawScope
                scope.drawContent()
                return Unit
            }
            11 -> {
                (p1 as DrawScope)
                val brush = target as ShaderBrush
                p1.drawRect(brush)
                return Unit
            }
            12 -> {
                val preference = p1 as RecentBooksPreference
                val p = target as RecentBooksFragment
                val observer = p.binding
                val pager = observer?.recentBooksPager

                val adapter = pager?.adapter as? RecentBooksPagerAdapter
                // On the first emission there is no adapter yet, so the adapter, page callback and
                // tab mediator are set up once; later emissions only switch tabs.
                if (adapter == null) {
                    pager?.run {
                        this.adapter = RecentBooksPagerAdapter(p, p.tabs)
                        val callback = p.pageChangeCallback
                        // Unregistering before registering keeps the callback from being added
                        // twice.
                        this.unregisterOnPageChangeCallback(callback)
                        this.registerOnPageChangeCallback(callback)

                        val currentIdx = p.tabs
                            .indexOfFirst { it.authority == preference.authority }
                            .takeIf { it > 0 } ?: 0

                        this.setCurrentItem(currentIdx, false)
                    }

                    observer?.run {
                        val configure = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                            tab.text = p.tabs[position].getLabel()
                        }
                        val mediator = TabLayoutMediator(this.recentBooksTabLayout, this.recentBooksPager, configure)
                        mediator.attach()
                        styleTabs(this.recentBooksTabLayout)
                    }
                } else {
                    pager?.run {
                        val currentIdx = p.tabs
                            .indexOfFirst { it.authority == preference.authority }

                        // An authority that is not found, or that is already the current tab,
                        // leaves the pager untouched.
                        if(currentIdx > -1) {
                            if(currentIdx != this.currentItem) {
                                this.setCurrentItem(currentIdx)
                            }
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val callback = p1 as BackPressCallback
                val target = target as TagSearchContainerFragment
                // When opened from a link, back uses the default handling; otherwise the tag is
                // cleared and the screen navigates up, falling back to the default when nothing
                // can be popped.
                if (target.activity?.intent?.data != null) {
                    callback.performDefault()
                } else {
                    target.viewModel.selectTag(null)
                    if (!NavHostFragment.Companion.findNavController(target).navigateUp()) {
                        callback.performDefault()
                    }
                }
                return Unit
            }
            14 -> {
                p1 as String
                val event = target as u3_2
                return u3_2.a(event, p1)
            }
            15 -> {
                p1 as BackPressCallback
                try {
                    // If the default back handling throws, the activity is finished instead.
                    p1.performDefault()
                } catch (it: Throwable) {
                    (target as SignUpActivity).finish()
                }
                return Unit
            }
            16 -> {
                p1 as ComicEpisodePreference
                // Returns a copy with only listOption replaced.
                return p1.copy(listOption = target as EpisodeListOption)
            }
            17 -> {
                val list = p1 as ItemEvent
                val callback = target as ItemHolder
                callback.onItemEvent.invoke(list, callback)
                return Unit
            }
            else -> {
                // Every kind not matched above is treated as a paged list submission; a null list
                // is accepted.
                val list = p1 as PagedList<*>?
                val submitter = target as PagedItemAdapter
                submitter.submitList(list)
                return Unit
            }
        }
    }
}
