/*
 * A single callback object that the recents fragment can hand to several observables, where kind
 * chooses which fragment update runs for each value. The branches that read fragment.binding use
 * safe calls, so their view updates are skipped while the binding is null. Kind 6 builds a fresh
 * adapter and list setup for each paged list it receives.
 */
package app.fragment3

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.RecyclerViewScroller
import app.coin.ui2.ScrollToTopRunnable
import app.widget.addDivider
import app.query.showSnackbar
import app.util4.hideKeyboard
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class RecentsObserver(
    private val fragment: RecentsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * param1 is cast to the type each kind expects, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(param1: Any?) {
        when (kind) {
            0 -> {
                // Clears the open comic, then rebinds every row so that each card rebuilds its
                // model from the presenter.
                fragment.viewModel.openComic(null)
                fragment.binding?.listView?.adapter?.notifyDataSetChanged()
            }
            2 -> {
                // The field is enabled only while the value is null; any error state disables it.
                fragment.binding?.inputField?.run { isEnabled = (param1 as CoroutineState.Error?) == null }
            }
            3 -> {
                // The filter text always needs both values. This branch takes the new count and
                // reads the preference from the view model.
                fragment.updateFilterText(param1 as Int?, fragment.viewModel.recentsPreference.value as RecentsPreference?)
            }
            4 -> {
                // This branch is the mirror of kind 3: it takes the new preference and reads the
                // count from the view model.
                fragment.updateFilterText(fragment.viewModel.count().value as Int?, param1 as RecentsPreference?)
            }
            5 -> {
                fragment.binding?.listView?.smoothScrollToPosition(0)
            }
            6 -> {
                (param1 as PagedList<Comic>?).let { comics ->
                    RecentsAdapter(
                        server = fragment.serverProvider,
                        lifecycleOwner = fragment.viewLifecycleOwner,
                        presenter = fragment.viewModel
                    ).let { recentsAdapter ->
                        fragment.binding?.listView?.apply {
                            itemAnimator = null
                            val context = context
                            // Uses two columns when the boolean resource is true, and one
                            // otherwise.
                            val spanCount = when (resources.getBoolean(2131034121)) {
                                true -> 2
                                false -> 1
                            }
                            layoutManager = GridLayoutManager(context, spanCount)
                            recentsAdapter.attachRecyclerView(this)
                            adapter = recentsAdapter
                            adapter?.let {
                                RecyclerViewScroller.registerAdapterObserver(it, fragment.adapterObserverLazy.value)
                            }
                            addDivider(resources, R.drawable.card_decoration_list, 0)
                            recentsAdapter.submitList(comics, ScrollToTopRunnable(this, 2))
                        }
                    }
                }
            }
            7 -> {
                // The cast is non-null, so this branch needs a Boolean value.
                fragment.binding?.refreshLayout?.run { isRefreshing = (param1 as Boolean) }
            }
            else -> {
                (param1 as List<*>)?.let { list ->
                    if (!list.isEmpty())
                        // Kind 1 and any kind outside 0 and 2 to 7 reach this branch, and an empty
                        // list shows nothing. For three deleted comics, the plural resource is
                        // chosen for quantity 3 and formatted with 3.
                        fragment.binding?.root?.let { rootView ->
                            val text = fragment.resources.getQuantityString(R.plurals.recents_deleted, list.size, list.size)
                            showSnackbar(rootView, 0, text).show()
                        }
                }
            }
        }
    }
}
