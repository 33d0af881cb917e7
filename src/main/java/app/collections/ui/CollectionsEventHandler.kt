/*
 * Dispatches one collections-screen event onto CollectionsFragment2, using the action index fixed
 * at construction to pick the branch and casting data to whatever that branch expects. Each
 * instance is a one-argument function, so the same class serves as observer and as click callback.
 * Most branches read the fragment's binding and presenter and do nothing once the view binding is
 * gone. Action 13 builds the list adapter and wires new instances for 8, 9 and 10 as its item
 * callbacks, while 14 and 16 create instances for 15 and 17 as snackbar buttons, so these indices
 * must stay in step.
 */
package app.collections.ui


import com.lorvarix.comics.R
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.AnalyticsTracker
import app.artist3.putQueryString
import app.coin.ui2.ScrollToTopRunnable
import app.comic.permission.ComicEpisodePermissionParameter
import episodedetail.EpisodeDetailArgument
import app.episodes2.applyPageState
import app.injection.ChoiceClickListener
import app.clicks.ViewClicks
import app.query.showSnackbar
import app.recycler.registerObserverSafely
import app.widget.RecyclerViewDividers.addDivider
import app.viewer2.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel

/**
 * The action index is not range-checked: any value outside 0 to 17 falls to the else branch, which
 * expects a list.
 */
class CollectionsEventHandler(
    private val fragment: CollectionsFragment2,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                // Action 0 expects a pair of comic id and purchase count, which may be any Number
                // and is cut to Int. A null pair, an adapter that isn't a ContentAdapter, or an id
                // the adapter can't find leaves the list untouched.
                val pair = data as Pair<*, *>?
                if (pair != null) {
                    val comicId = pair.first as String
                    val purchased = (pair.second as Number).toInt()
                    val adapter = fragment.binding?.listView?.adapter as? ContentAdapter
                    if (adapter != null) {
                        val found = adapter.findItemPosition(comicId)
                        if (found != null) {
                            // findItemPosition returns both the position and the item, so the item
                            // is changed in place and only that row is rebound.
                            val position = (found.first as Number).toInt()
                            (found.second as Comic).purchased = purchased
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }

            1 -> {
                // This cast has no null check, so action 1 expects a non-null Boolean.
                fragment.binding?.refreshLayout?.isRefreshing = data as Boolean
            }

            2 -> {
                // Only true marks the presenter busy; false and null change nothing, because busy
                // is cleared by actions 3 and 11.
                if (data as Boolean? == true) {
                    fragment.presenter.setBusy(true)
                }
            }

            3 -> {
                if ((data as CollectionsPreference?) != null) {
                    // With a stored preference and no query yet, the search starts from the
                    // application context's hash code; with a query already set, only the busy
                    // flag is cleared. A null preference or a missing context does nothing.
                    if (fragment.presenter.query.value == null) {
                        val applicationContext = fragment.context?.applicationContext
                        if (applicationContext != null) {
                            fragment.presenter.initializeSearch(applicationContext.hashCode())
                        }
                    } else {
                        fragment.presenter.setBusy(false)
                    }
                }
            }

            4 -> {
                // Actions 4 and 5 both rebuild the toolbar from the result count and the
                // preference. Each takes its own changed value from data and reads the other from
                // the presenter, so either change alone refreshes the toolbar.
                fragment.updateToolBar(
                    data as Int?,
                    fragment.presenter.preference.value
                )
            }

            5 -> {
                val preference = data as CollectionsPreference?
                fragment.updateToolBar(fragment.presenter.searchResults.value as Int?, preference)
            }

            6 -> {
                // The presenter's content is set to null first, and then every row is redrawn
                // without per-item change events.
                fragment.presenter.applyContent(null)
                fragment.binding?.listView?.adapter?.notifyDataSetChanged()
            }

            7 -> {
                val error = data as CoroutineState.Error?
                fragment.binding?.inputField?.isEnabled = error == null
            }

            8 -> {
                val comic = data as Comic
                val title = comic.title
                // The selection is tracked before the context check, so it is counted even when
                // the fragment is detached and nothing opens.
                AnalyticsTracker.trackComicSelect(title, "library.collection")
                val context = fragment.context
                if (context != null) {
                    val alias = comic.alias
                    val intent = Intent(context, ComicCollectionsActivity::class.java)
                    intent.putQueryString(EpisodeDetailArgument.Alias, alias)
                    fragment.startActivity(intent)
                }
            }

            9 -> {
                val novel = data as Novel
                val title = novel.title
                AnalyticsTracker.trackComicSelect(title, "library.collection")
                val context = fragment.context
                if (context != null) {
                    // A novel is not opened directly: a dialog asks first, and only its positive
                    // button passes the novel and fragment on to ChoiceClickListener.
                    MaterialAlertDialogBuilder(context).setTitle(2132017343).setMessage(2132017342)
                        .setPositiveButton(2132017236, ChoiceClickListener(6, novel, fragment))
                        .setNegativeButton(2132017230, DialogButtonListener(8)).create().show()
                }
            }

            10 -> {
                val comic = data as Comic
                val alias = comic.alias
                val referer = ComicReferer.Collections
                val permission = ComicEpisodePermission(comic.toPermission())
                // The purchase view's page-state step (isPageVisible left at its default) selects the
                // episode with this permission, which opens the comic.
                fragment.applyPageState(
                    ComicEpisodePermissionParameter(alias, referer = referer, permission = permission)
                )
            }

            11 -> {
                val keyword = data as String?
                if (keyword != null) {
                    // The keyboard is hidden only when the context is a FragmentActivity; the text
                    // and focus changes happen either way.
                    val activity = fragment.context as? FragmentActivity
                    activity?.let { ViewClicks.hideKeyboard(it) }
                    fragment.binding?.inputField?.setText(keyword)
                    fragment.binding?.inputField?.clearFocus()
                    fragment.presenter.setBusy(false)
                }
            }

            12 -> {
                fragment.binding?.listView?.smoothScrollToPosition(0)
            }

            13 -> {
                val pages = data as PagedList<*>?
                val server = fragment.server
                val owner = fragment.viewLifecycleOwner
                val viewModel = fragment.presenter
                // Every submitted list gets a new adapter, which receives the handlers for actions
                // 8, 9 and 10 in that order.
                val adapter = ContentAdapter(
                    server,
                    owner,
                    viewModel,
                    CollectionsEventHandler(fragment, 8),
                    CollectionsEventHandler(fragment, 9),
                    CollectionsEventHandler(fragment, 10)
                )
                val v = fragment.binding?.listView
                // If there is no list view, the new adapter and its pages are dropped.
                if (v != null) {
                    v.itemAnimator = null
                    val context = v.context
                    val columns =
                        if (v.resources.getBoolean(R.bool.division_note_row_narrow)) 2 else 1
                    v.layoutManager = GridLayoutManager(context, columns)
                    adapter.attachRecyclerView(v)
                    v.adapter = adapter
                    // The fragment's observer is registered on the adapter just set, so it follows
                    // each new adapter.
                    v.adapter?.registerObserverSafely(fragment.adapterObserver)
                    addDivider(v, v.resources, 2131231197, 0)
                    // The list is submitted last, after the layout manager, adapter, observer and
                    // divider are in place, along with a scroll-to-top runnable for this list
                    // view.
                    adapter.submitList(pages as PagedList<Content>?, ScrollToTopRunnable(v, 1))
                }
            }

            14 -> {
                val list = data as List<*>
                // An empty list shows nothing. The size picks the plural form and also fills the
                // message, so 3 items gives the form for 3 with 3 in the text.
                if (list.isNotEmpty()) {
                    val root = fragment.binding?.root
                    if (root != null) {
                        val message = fragment.resources
                            .getQuantityString(2131886085, list.size, list.size)
                        val snackbar = showSnackbar(root, 0, message)
                        // The undo button maps to action 15, which calls setRefreshing(false).
                        snackbar.setAction(2132017344, CollectionsEventHandler(fragment, 15))
                        snackbar.show()
                    }
                }
            }

            15 -> {
                fragment.presenter.setRefreshing(false)
            }

            16 -> {
                val list = data as List<*>
                // Mirrors action 14, with its own plural message and button text.
                if (list.isNotEmpty()) {
                    val root = fragment.binding?.root
                    if (root != null) {
                        val message = fragment.resources
                            .getQuantityString(2131886086, list.size, list.size)
                        val snackbar = showSnackbar(root, 0, message)
                        // The undo button maps to action 17, which calls setRefreshing(true).
                        snackbar.setAction(2132017348, CollectionsEventHandler(fragment, 17))
                        snackbar.show()
                    }
                }
            }

            17 -> {
                fragment.presenter.setRefreshing(true)
            }

            else -> {
                // Any other action shows a plural count message with no button; like 14 and 16, it
                // expects a non-null list and skips an empty one.
                val list = data as List<*>
                if (list.isNotEmpty()) {
                    val root = fragment.binding?.root
                    if (root != null) {
                        val message = fragment.resources
                            .getQuantityString(2131886097, list.size, list.size)
                        showSnackbar(root, 0, message).show()
                    }
                }
            }
        }
    }
}
