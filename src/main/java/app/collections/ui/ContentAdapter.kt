/*
 * Shows paged collection contents, comics and novels, in a RecyclerView with a loading and retry
 * footer, handing the layouts, presenter.current and ContentDiffCallback to FooterPagingAdapter.
 * Item rows are CollectionsItemHolder instances. onBindViewHolder sets their purchase-progress
 * widgets from the item's purchased percent, the presenter's filterStatus and the single
 * selectedId, then wires their click flows. The selectedId setter uses findItemPosition to locate
 * the loaded row for an id and calls notifyItemChanged, so that row is rebound with its new
 * selected state. The footer is a RefreshViewHolder that observes presenter.result and offers a
 * retry click.
 */
package app.collections.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.CircularProgressBinding2
import app.binding.ProgressBinding6
import androidx.databinding.DataBindingUtil
import app.binding.ItemDetailBinding2
import app.collections.CollectionsViewModel2
import app.collections3.bindRatingIcons
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.paging2.FooterPagingAdapter
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

/**
 * Content adapter.
 */
class ContentAdapter(
    private val server: ServerProvider,
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: CollectionsViewModel2,
    private val detailHandler: CollectionsEventHandler,
    private val downloadHandler: CollectionsEventHandler,
    private val readHandler: CollectionsEventHandler,
) : FooterPagingAdapter<Content>(
    R.layout.collections_item,
    R.layout.coin_charge_info_settings_loading,
    lifecycleOwner,
    presenter.current,
    ContentDiffCallback()
) {
    /**
     * Single selected comic ID. Setting it updates the selection and rebinds the rows it touches.
     */
    var selectedId: String? = null
        set(id) {
            // Clear the current selection.
            if (id == null) {
                // Clearing takes effect only while the current id is still found among the loaded
                // rows; if it is not found, the field keeps its old value and nothing is rebound.
                field?.also { current -> findItemPosition(current)?.also { (index, _) ->
                    field = null
                    notifyItemChanged(index)
                } }
            }
            // Select the given item.
            else {
                // An id that matches no loaded Comic is ignored and the old selection stays. Only
                // the newly found row is notified here.
                findItemPosition(id)?.also { (index, _) ->
                    field = id
                    notifyItemChanged(index)
                }
            }
        }

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDetailBinding2.inflate(inflater, parent, false)
        return CollectionsItemHolder(
            binding,
            server,
            lifecycleOwner,
            presenter,
            detailHandler,
            downloadHandler,
            readHandler
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The footer layout has ProgressBinding6's four tagged slots (root, indicator, icon, retry view).
        val binding = ProgressBinding6(inflater.inflate(R.layout.coin_charge_info_settings_loading, parent, false), DataBindingUtil.getDefaultComponent())
        // The holder gets the lifecycle owner and presenter because its bind step observes
        // presenter.result with them.
        return RefreshViewHolder(binding, lifecycleOwner, presenter)
    }

    /**
     * Find the position of the comic with the given ID.
     */
    fun findItemPosition(id: String): Pair<Int, Comic>? {
        // Scans every loaded row in order, so the cost grows with the item count. The first Comic
        // with a matching id wins, and Novels never match.
        val itemCount = itemCount
        for (index in 0 until itemCount) {
            // A failure from getItem at an index is swallowed and counted as no match, so the scan
            // goes on instead of ending.
            val item = runCatching { getItem(index) }.getOrNull()
            if (item is Comic && item.id == id) {
                return Pair(index, item)
            }
        }

        // Not found.
        return null
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Binding is chosen by holder type. Holder types other than the two below are left
        // unbound.
        when (val holderref = holder as BindingViewHolder) {
            is CollectionsItemHolder -> {
                // Fetch item.
                val item = getItem(position) ?: return

                // Check this is a selected item.
                val isSelectedItem = item is Comic && item.id == selectedId

                // Bind rating icons.
                (item as? Comic)?.apply {
                    val icons = badges

                    // Only Comics bind rating icons, writing their badges into the two badge
                    // views.
                    icons.bindRatingIcons(holderref.badgeFirst, holderref.badgeSecond)
                }

                // Set purchased percent.
                val status = holderref.presenter.filterStatus.value ?: false
                // Content that is neither Comic nor Novel gives null, which hides all six purchase
                // widgets below.
                val purchasedPercent: Int? = when(item) {
                    is Comic -> item.purchased
                    is Novel -> item.purchased
                    else -> null
                }
                val mark = holderref.purchasedPercentMark
                val percent = holderref.purchasedPercent
                val progress = holderref.purchasedProgress
                val badge = holderref.purchasedBadge
                val initializing = holderref.purchasedInitializing
                val purchaseAction = holderref.purchasedAction
                // The percent empty.
                if (purchasedPercent == null) {
                    progress.visibility = View.GONE
                    percent.visibility = View.GONE
                    mark.visibility = View.GONE
                    initializing.visibility = View.GONE
                    purchaseAction.visibility = View.GONE
                    badge.visibility = View.GONE
                }
                // Has a percent text.
                else {
                    progress.progress = purchasedPercent
                    percent.text = purchasedPercent.toString()
                    progress.visibility = View.VISIBLE
                    percent.visibility = View.VISIBLE
                    mark.visibility = View.VISIBLE

                    // When filterStatus is true (null counts as false), only the progress bar,
                    // percent text and mark show. The badge, purchase action and initializing view
                    // are hidden.
                    if (status) {
                        initializing.visibility = View.GONE
                        purchaseAction.visibility = View.GONE
                        badge.visibility = View.GONE
                    }
                    else {
                        // For example, purchased = 40 is partial, while 100 or more counts as
                        // fully purchased and shows only the badge.
                        val isIncompletePurchase = purchasedPercent < 100

                        // Fully purchased.
                        if (isIncompletePurchase.not()) {
                            initializing.visibility = View.GONE
                            purchaseAction.visibility = View.GONE
                            badge.visibility = View.VISIBLE
                        }
                        // Partially purchased.
                        else {
                            // Comic only.
                            if (item is Comic) {
                                // Selected item.
                                if (isSelectedItem) {
                                    initializing.visibility = View.VISIBLE
                                    // INVISIBLE, unlike GONE, keeps the action's layout space
                                    // while the initializing view is shown for the selected comic.
                                    purchaseAction.visibility = View.INVISIBLE
                                }
                                // Not selected.
                                else {
                                    initializing.visibility = View.GONE
                                    purchaseAction.visibility = View.VISIBLE
                                }
                            }
                            // Novel.
                            else {
                                initializing.visibility = View.GONE
                                purchaseAction.visibility = View.GONE
                            }
                            badge.visibility = View.GONE
                        }
                    }
                }

                // Purchase action clicks.
                purchaseAction.clicks().throttleFirst(1000L)
                    .onEach(ContentOpenLambda(isSelectedItem, item, holderref, null) as suspend (Unit) -> Unit)
                    .launchIn(holderref.owner.lifecycleScope)

                // Dispatch item.
                holderref.selectedAction.clicks().throttleFirst(1000L)
                    .onEach(ContentDispatchLambda(item, holderref, null) as suspend (Unit) -> Unit)
                    .launchIn(holderref.owner.lifecycleScope)

                // Item click listener.
                holderref.action.setOnClickListener {
                    // The selection is toggled first (applyContent toggles by equality) so that the
                    // model reflects the new state when the row is rebound.
                    holderref.presenter.applyContent(item)
                    (holderref.binding as? ItemDetailBinding2)?.also { binding ->
                        binding.setViewModel(with(holderref) { item.toItem() })
                        // Applies the new view model at once instead of waiting for the next
                        // frame, so the tapped row reflects the toggled state immediately.
                        binding.executePendingBindings()
                    }
                }

                // Setup binding.
                (holderref.binding as? ItemDetailBinding2)?.also { binding ->
                    binding.setViewModel(with(holderref) { item.toItem() })
                    // Forces the bindings now so the row shows this item's values before it is
                    // drawn, including when a recycled holder is reused.
                    binding.executePendingBindings()
                }
            }

            is RefreshViewHolder -> {
                // Removing before observing keeps a single registration per holder even when it is
                // bound repeatedly. The holder's release() removes it again.
                holderref.run {
                    // Reset observer.
                    presenter.result.run { removeObserver(observer); observe(owner, observer); }

                    // Retry button.
                    (binding as? CircularProgressBinding2)?.also { view ->
                        val collectionsItemRefresh = view.container
                        // Retry clicks are throttled with a 1000 ms window and collected in the
                        // owner's lifecycleScope, so collection stops when the owner is destroyed.
                        collectionsItemRefresh.clicks().throttleFirst(1000L)
                            .onEach(RetrySuspendLambda(holderref, null) as suspend (Unit) -> Unit)
                            .launchIn(owner.lifecycleScope)

                        // The binding receives the holder itself, whose error field the result
                        // observer updates.
                        view.setViewModel(holderref)
                        view.executePendingBindings()
                    }
                }
            }
        }
    }
}
