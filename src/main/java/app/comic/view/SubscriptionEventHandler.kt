/*
 * One Function1 type serves many events, with caseIndex picking the reaction for a
 * SubscriptionsFragment. Each branch casts info to the type it expects, so an instance must only
 * receive values of that type, or the cast throws. Branch 6 builds the ComicAdapter and gives it a
 * new handler with index 8 as its callback. Branch 11 either flips one row's notification flag
 * locally or asks the user to consent to subscription.
 */
package app.comic.view

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.RecyclerViewScroller
import app.clicks.ViewClicks
import app.coin.ui2.ScrollToTopRunnable
import app.dialog.DialogClickListener
import app.episodes.ComicUtils
import app.query.showSnackbar
import app.widget.RecyclerViewDividers
import app.viewer2.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.data.core.user.UserAgreements

// Handles the events observed by SubscriptionsFragment; caseIndex selects which one.
class SubscriptionEventHandler(
    val fragment: SubscriptionsFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(info: Any?) {
        when (caseIndex) {
            0 -> {
                // A null preference ends the branch. Otherwise it selects a tab when no comic is
                // set, or disables the view model when one is.
                info as SubscriptionsPreference? ?: return
                if (fragment.viewModel.comic.value == null) {
                    val ctx = fragment.context ?: return
                    val ctx2 = ctx.applicationContext ?: return
                    fragment.viewModel.selectTab(ctx2.hashCode())
                } else {
                    fragment.viewModel.setEnabled(false)
                }
            }
            1 -> {
                // A non-null cast, so a null value throws here.
                val refreshing = info as Boolean
                fragment.binding?.refreshLayout?.isRefreshing = refreshing
            }
            2 -> {
                // Only true turns edit mode on. False or null changes nothing and never turns it
                // off.
                if (info as Boolean? == true) {
                    fragment.viewModel.setEditMode(true)
                }
            }
            3 -> {
                // Branches 3 and 4 each pass their new value together with the other's current
                // value from the view model, so either change redraws the filter text with both.
                fragment.updateFilterText(info as Int?, fragment.viewModel.notice.value as SubscriptionsPreference?)
            }
            4 -> {
                fragment.updateFilterText(fragment.viewModel.orderLiveData.value as Int?, info as SubscriptionsPreference?)
            }
            5 -> {
                fragment.binding?.recyclerView?.smoothScrollToPosition(0)
            }
            6 -> {
                val list = info as PagedList<Comic>
                val server = fragment.locale
                val adapter = ComicAdapter(
                    server,
                    fragment.viewLifecycleOwner,
                    fragment.viewModel,
                    SubscriptionEventHandler(fragment, 8)
                )
                fragment.binding?.recyclerView?.apply {
                    // With no item animator, notifyItemChanged rows are rebound without animation.
                    itemAnimator = null
                    val ctx = context
                    val dualPane = resources.getBoolean(R.bool.dual_pane)
                    // Two columns when the dual_pane resource is true, otherwise one.
                    layoutManager = GridLayoutManager(ctx, if (dualPane) 2 else 1)
                    adapter.attachRecyclerView(this)
                    this.adapter = adapter
                    this.adapter?.let { RecyclerViewScroller.registerAdapterObserver(it, fragment.adapterObserver.value as RecyclerView.AdapterDataObserver) }
                    RecyclerViewDividers.addDivider(this, resources, R.drawable.bg_frame_recycler_view, 0)
                    // The ScrollToTopRunnable is handed to submitList as its commit callback.
                    adapter.submitList(list, ScrollToTopRunnable(this, 4))
                }
            }
            7 -> {
                // Clears the comic, then rebinds every row so each model is rebuilt.
                fragment.viewModel.setComic(null)
                fragment.binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
            8 -> {
                val comic = info as Comic
                val properties = comic.properties
                // A comic not for sale only shows a snackbar. It returns before tracking or
                // opening the episodes screen.
                if (properties?.notForSale == true) {
                    val root = fragment.binding?.root ?: return
                    val message = fragment.getString(R.string.reject)
                    showSnackbar(root, -1, message).show()
                    return
                }
                fragment.adapter.trackComicSelect(comic.title, "library.subscription")
                val ctx = fragment.context ?: return
                val intent = ComicUtils.createComicEpisodesIntent(ctx, comic.alias, null)
                fragment.startActivity(intent)
            }
            9 -> {
                val text = info as String? ?: return
                // The keyboard is hidden only when the context is a FragmentActivity. The text is
                // still set and the view model disabled either way.
                val ctx = fragment.context as? FragmentActivity
                ctx?.let { ViewClicks.hideKeyboard(it) }
                fragment.binding?.inputField?.setText(text)
                fragment.binding?.inputField?.clearFocus()
                fragment.viewModel.setEnabled(false)
            }
            10 -> {
                // The input field is enabled exactly when there is no error.
                val error = info as CoroutineState.Error?
                fragment.binding?.inputField?.isEnabled = error == null
            }
            11 -> {
                // The Triple carries the comic id, whether it is subscribing, and a flag that
                // chooses between the two paths below.
                info as Triple<*, *, *>
                val comicId = info.first as String
                val subscribing = info.second as Boolean
                // Example: ("42", true, false) scans the rows, sets the first row with id "42" to
                // notification false, rebinds only that position, and stops.
                if (!(info.third as Boolean)) {
                    val target = subscribing
                    val recycler = fragment.binding?.recyclerView ?: return
                    val adapter = recycler.adapter as? ComicAdapter ?: return
                    for (i in 0 until adapter.itemCount) {
                        // runCatching turns a failed lookup into null, so that position is
                        // skipped.
                        val item = runCatching { adapter.currentList?.get(i) }.getOrNull()
                        if (item != null && comicId == item.id) {
                            item.notification = !target
                            adapter.notifyItemChanged(i)
                            return
                        }
                    }
                } else {
                    val ctx = fragment.context ?: return
                    val consented = (fragment.viewModel.agreements.value as UserAgreements?)?.subscription ?: true
                    // The dialog is shown only when subscribing is true, agreements.subscription
                    // is false (null agreements count as consented), and error is exactly false. A
                    // null error returns here.
                    if (!subscribing || consented || fragment.viewModel.error.value != false) {
                        return
                    }
                    // selectAll runs before the dialog appears, whichever button is pressed later.
                    fragment.viewModel.selectAll()
                    MaterialAlertDialogBuilder(ctx)
                        .setTitle(R.string.dialog_subscribe_created_title)
                        .setMessage(R.string.dialog_subscribe_created_message)
                        .setPositiveButton(R.string.confirm_positive, DialogClickListener(fragment, 18))
                        .setNegativeButton(R.string.confirm_negative, DialogButtonListener(11))
                        .create()
                        .show()
                }
            }
            else -> {
                // Every caseIndex not matched above lands here, including 12 and higher or
                // negative values.
                val comicIds = info as List<*>
                if (comicIds.isEmpty()) return
                val root = fragment.binding?.root ?: return
                // The size is both the plural quantity and the format argument; three ids pick the
                // plural form for 3 and insert 3.
                val message = fragment.resources.getQuantityString(
                    R.plurals.toast_subscription_delete_message, comicIds.size, comicIds.size
                )
                showSnackbar(root, 0, message).show()
            }
        }
    }
}
