/*
 * One callable class handles the rental screen's events, choosing its branch by the type fixed at
 * construction and casting the incoming value to what that branch expects. Most branches update
 * the fragment's binding or call the fragment's view model. Type 1 builds and attaches a new
 * ComicPagingAdapter for each paged list and passes in a new instance of this class with type 4
 * for item taps. The snackbar branches pass instances with types 13 and 15 as their actions. View
 * access always goes through null-safe binding calls, so when the binding is null the view updates
 * are skipped, while the view-model calls in a branch still run.
 */
package app.rental.ui

import android.icu.text.SimpleDateFormat
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.RecyclerViewScroller
import app.coin.ui2.ScrollToTopRunnable
import app.episodes.ComicUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import app.query.showSnackbar as createSnackbar
import app.analytics2.AnalyticsTracker
import app.clicks.ViewClicks
import app.widget.RecyclerViewDividers

class RentalObserver(val fragment: RentalsFragment, val type: Int) : (Any?) -> Unit {

    /**
     * Any type outside 0 to 15 falls to else, which expects a list of comics. A value of the wrong
     * class makes the cast throw ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (type) {
            // The list scrolls smoothly to the top on every call, and the value passed in is never
            // read.
            0 -> {
                val event = param as Boolean?
                fragment.binding?.let { binding ->
                    binding.list?.smoothScrollToPosition(0)
                }
            }
            1 -> {
                val list = param as PagedList<Comic>
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val presenter = fragment.presenter
                val server = fragment.rentalsServer
                val value = fragment.headerAdapter.value as SimpleDateFormat
                // These three sizes become the adapter's large, medium and small spacing, in that
                // order.
                val dimensionPixelSize = fragment.resources.getDimensionPixelSize(2131165346)
                val dimensionPixelSize1 = fragment.resources.getDimensionPixelSize(2131165345)
                val dimensionPixelSize2 = fragment.resources.getDimensionPixelSize(2131165338)
                // Row taps come back into this class as type 4, which opens the tapped comic.
                val onItemClick = RentalObserver(fragment, 4)
                // A row's selection toggle: the presenter is updated before the row is redrawn, so
                // the redraw shows the new selection. A missing binding, list or adapter skips
                // only the redraw.
                val onRetry: (Any?, Any?) -> Any? = { position, comic ->
                    fragment.presenter.selectComic(comic as Comic)
                    fragment.binding?.list?.adapter?.notifyItemChanged(position as Int)
                    Unit
                }
                val pagingAdapter = ComicPagingAdapter(viewLifecycleOwner, presenter, server, value, dimensionPixelSize,
                        dimensionPixelSize1, dimensionPixelSize2, onItemClick, onRetry)
                // A binding or list that is null at this moment drops this page list: the adapter
                // is built but never attached.
                fragment.binding?.let { binding ->
                    binding.list?.let { recyclerView ->
                        recyclerView.itemAnimator = null
                        val context = recyclerView.context
                        // There are two columns when the boolean resource is true and one
                        // otherwise.
                        val spanCount = if (recyclerView.resources.getBoolean(2131034121)) 2 else 1
                        recyclerView.setLayoutManager(GridLayoutManager(context, spanCount))
                        pagingAdapter.attachRecyclerView(recyclerView)
                        recyclerView.adapter = pagingAdapter
                        recyclerView.adapter?.let { attached ->
                            RecyclerViewScroller.registerAdapterObserver(attached, fragment.adapterDataObserver.value as RecyclerView.AdapterDataObserver)
                        }
                        val resources = recyclerView.resources
                        RecyclerViewDividers.addDivider(recyclerView, resources, 2131231197, 0)
                        // ScrollToTopRunnable is given to submitList along with the list, as its
                        // second argument.
                        pagingAdapter.submitList(list, ScrollToTopRunnable(recyclerView, 3))
                    }
                }
            }
            2 -> {
                // The search input is enabled only while no error is present, so a null value
                // enables it.
                val error = param as CoroutineState.Error?
                fragment.binding?.let { binding -> binding.searchInput?.isEnabled = (error == null) }
            }
            3 -> {
                val refreshing = param as Boolean
                fragment.binding?.let { binding -> binding.swipeRefresh?.isRefreshing = refreshing }
            }
            // The tap is tracked first, and then the comic's episodes open by alias. With no
            // context the tap is tracked but nothing opens.
            4 -> {
                val comic = param as Comic
                AnalyticsTracker.trackComicSelect(comic.title, "library.rent")
                fragment.context?.let { context ->
                    fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
                }
            }
            5 -> {
                val enabled = param as Boolean?
                fragment.binding?.let { binding -> binding.preferenceButton?.isEnabled = (enabled == true) }
            }
            6 -> {
                // A null value counts as not empty. Setting visibility to 8 hides a view and frees
                // its space, and 0 shows it. Pull-to-refresh is off while empty. The empty view
                // follows the no-result state, as the binding shows it, whatever this value holds.
                val empty = param as Boolean?
                fragment.binding?.let { binding -> binding.constraintLayout13?.setVisibility(if (empty == true) 8 else 0) }
                fragment.binding?.let { binding -> binding.empty?.setVisibility(if (fragment.presenter.refreshLiveData.value == true) 0 else 8) }
                fragment.binding?.let { binding -> binding.swipeRefresh?.isEnabled = (empty != true) }
                // Every row is rebound after the selection is reset, so each row's check icon
                // shows the current selection.
                fragment.presenter.selectComic(null)
                fragment.binding?.let { binding -> binding.list?.adapter?.notifyDataSetChanged() }
            }
            7 -> {
                // Types 7 and 9 both call applyPreference with a preference and an Int. Each one
                // takes the value it did not receive from the view model: here the preference
                // comes from selectedComic.
                val integer = param as Int?
                val rentalsPreference = fragment.presenter.selectedComic.value as RentalsPreference?
                fragment.applyPreference(rentalsPreference, integer)
            }
            8 -> {
                // A null list counts as zero. For example, with 3 items picked and 3 loaded, the
                // toggle reads the count for 3 and is checked, and the three buttons are enabled
                // because the size is above 0.
                val list = param as List<*>?
                val size = list?.size ?: 0
                fragment.binding?.let { binding ->
                    binding.filterButton?.let { toggleButton ->
                        toggleButton.text = fragment.resources.getQuantityString(2131886096, size, size)
                        // Elvis binds tighter than ==, so this compares size with the
                        // loaded items (stateLiveData) size. When that list is null, -1 never equals a size, so
                        // the toggle is unchecked.
                        toggleButton.isChecked = (size == (fragment.presenter.stateLiveData.value as List<*>?)?.size ?: -1)
                    }
                }
                fragment.binding?.let { binding -> binding.firstActionButton?.isEnabled = (size > 0) }
                fragment.binding?.let { binding -> binding.alternateFilterButton?.isEnabled = (size > 0) }
                fragment.binding?.let { binding -> binding.materialButton16?.isEnabled = (size > 0) }
            }
            9 -> {
                val preference = param as RentalsPreference?
                val comicLiveData = fragment.presenter.comicLiveData
                // The value missing from the event comes from comicLiveData. A null preference is
                // still applied, but the selection steps below are skipped.
                fragment.applyPreference(preference, comicLiveData.value as Int?)
                preference?.let { rentalsPreference ->
                    if (fragment.presenter.errorLiveData.value as String? == null) {
                        fragment.context?.let { context ->
                            context.applicationContext?.let { applicationContext ->
                                fragment.presenter.selectPage(applicationContext.hashCode())
                            }
                        }
                    } else {
                        fragment.presenter.setAllSelected(false)
                    }
                }
            }
            10 -> {
                // Only true starts loading. False and null leave the loading state as it is.
                val event = param as Boolean?
                if (event == true) {
                    fragment.presenter.setLoading(true)
                }
            }
            // A non-null text hides the keyboard, fills the search box, drops its focus and
            // deselects every item. The keyboard step runs only when the context is a
            // FragmentActivity.
            11 -> {
                val event = param as String?
                event?.let { text ->
                    (fragment.context as? FragmentActivity)?.let { activity ->
                        ViewClicks.hideKeyboard(activity)
                    }
                    fragment.binding?.let { binding -> binding.searchInput?.setText(text) }
                    fragment.binding?.let { binding -> binding.searchInput?.clearFocus() }
                    fragment.presenter.setAllSelected(false)
                }
            }
            // Types 12, 14 and else each show a count snackbar only for a non-empty list, so an
            // empty list shows nothing.
            12 -> {
                val list = param as List<Comic>
                if (list.isNotEmpty()) {
                    fragment.binding?.root?.let { root ->
                        val text = fragment.resources.getQuantityString(2131886085, list.size, list.size)
                        val snackbar = createSnackbar(root, 0, text)
                        // The snackbar's action calls back with type 13, which sets refreshing to
                        // false.
                        snackbar.setAction(2132017344, RentalObserver(fragment, 13))
                        snackbar.show()
                    }
                }
            }
            13 -> {
                // The tapped view is not used, and refreshing is set to false.
                val v = param as View?
                fragment.presenter.setRefreshing(false)
            }
            14 -> {
                val list = param as List<Comic>
                if (list.isNotEmpty()) {
                    fragment.binding?.root?.let { root ->
                        val text = fragment.resources.getQuantityString(2131886086, list.size, list.size)
                        val snackbar = createSnackbar(root, 0, text)
                        // This action calls back with type 15, which sets refreshing to true.
                        snackbar.setAction(2132017348, RentalObserver(fragment, 15))
                        snackbar.show()
                    }
                }
            }
            15 -> {
                val v = param as View?
                fragment.presenter.setRefreshing(true)
            }
            else -> {
                // This snackbar has a different plural text and no action.
                val list = param as List<Comic>
                if (list.isNotEmpty()) {
                    fragment.binding?.root?.let { root ->
                        val text = fragment.resources.getQuantityString(2131886097, list.size, list.size)
                        createSnackbar(root, 0, text).show()
                    }
                }
            }
        }
    } //invoke
}//RentalObserver
