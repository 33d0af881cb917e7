/*
 * Feeds a paged list of Comic rows plus a loading and error footer into a RecyclerView. The base
 * FooterPagingAdapter creates holders through the two create methods. onBindViewHolder then either
 * fills a comic row and wires its throttled tap to the shared action observer, or re-registers the
 * footer's observer on the presenter's recentOrders. Row tap collectors are tracked per holder in
 * clickJobs, so a recycled holder stops delivering the comic it showed before.
 */
package app.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding4
import app.binding.ProgressBinding11
import app.collections3.bindRatingIcons
import app.collections3.buildHighlightedText
import app.lorvarix.common.ServerProvider
import app.extensions.loadImage
import app.flow.throttleFirst
import app.paging2.FooterPagingAdapter
import app.recent2.RecentComicOrderViewModel
import app.download4.MiscUtils as DrawableUtils
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

/**
 * getError() is cast to LiveData<Boolean> while the superclass call is built, so it must already
 * be one or construction throws.
 */
class RecentOriginalComicAdapter(
    val owner: LifecycleOwner,
    val presenter: RecentComicOrderViewModel,
    val server: ServerProvider,
    val tallWidth: Int,
    val tallHeight: Int,
    val corner: Int,
    val actionCallback: RecentOriginalActionObserver) :
    FooterPagingAdapter<Comic>(
        2131558656,
        2131558975,
        owner,
        presenter.getError() as androidx.lifecycle.LiveData<Boolean>,
        RecentOriginalComicDiffCallback()) {

    /**
     * Weak keys mean this map alone does not keep a holder reachable, and each entry lets the next
     * bind of the same holder cancel its earlier collector.
     */
    private val clickJobs = java.util.WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        val holder = viewHolder as BindingViewHolder
        // Holders of any other type are left untouched.
        if (holder is RecentOriginalComicViewHolder) {
            val item = getItem(position) as Comic?
            if (item != null) {
                // The host comes from the holder's server. A null thumbnail shows the placeholder
                // resource directly, and otherwise the same resource serves as the placeholder
                // drawable while loading.
                val tallThumbnail = item.getTallThumbnail(holder.server.host())
                val view = holder.thumbnailImage
                if (tallThumbnail == null) {
                    view.setImageResource(2131231066)
                } else {
                    val drawable = DrawableUtils.getDrawable(2131231066, view.context)
                    view.loadImage(
                        tallThumbnail,
                        holder.placeholderResId,
                        holder.thumbnailWidth,
                        holder.thumbnailHeight,
                        placeHolder = drawable)
                }
                item.badges.bindRatingIcons(holder.firstBadgeImage, holder.secondBadgeImage)
                // Badge 'a' shows the adult icon
                holder.adultImage.visibility = when (item.badges.contains('a')) {
                    true -> View.VISIBLE
                    // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
                    // it lay out alike.
                    false -> View.INVISIBLE
                }
                holder.titleText.text = item.title
                // Names are joined with a comma and a space, so ["A", "B"] becomes "A, B" and an
                // empty list gives an empty string.
                holder.artistsText.text = item.artistsNames.joinToString(", ") { it }
                val titleBadgesText = holder.titleBadgesText
                titleBadgesText.text = item.badges.buildHighlightedText(titleBadgesText.context)
                // Only the first tap in each 1000 ms window is delivered. Collection runs in the
                // owner's lifecycleScope and ends when the row is rebound or that owner is destroyed.
                clickJobs.remove(holder)?.cancel()
                clickJobs[holder] = holder.actionView.clicks()
                    .throttleFirst(1000L)
                    .onEach {
                        // The lambda captures the item from this bind, and that item is current
                        // because any older collector for the holder was cancelled just before.
                        holder.actionCallback(item)
                    }
                    .launchIn(holder.owner.lifecycleScope)
            }
        } else if (holder is RecentOriginalLoadingViewHolder) {
            val data = holder.presenter.recentOrders
            val observer = holder.observer
            // Removing first leaves a single registration per holder, since LiveData rejects one
            // observer added under two different owners. The fresh observe also redelivers the
            // latest value to the rebound footer.
            data.removeObserver(observer)
            data.observe(holder.owner, observer)
            val binding = holder.binding as? ProgressBinding11
            if (binding != null) {
                // The retry action is read at click time, so it uses whatever error is present
                // then, and a null error or retry makes the click do nothing.
                binding.errorView?.setOnClickListener { holder.error?.retry?.invoke() }
                binding.setModel(holder)
                // Applies the bound model now instead of on the next frame, so the footer shows it
                // before layout.
                binding.executePendingBindings()
            }
        }
    }

    override fun createFooterViewHolder(viewGroup: ViewGroup): BindingViewHolder =
        ProgressBinding11.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false).let {
            RecentOriginalLoadingViewHolder(it, owner, presenter)
        }

    override fun createItemViewHolder(viewGroup: ViewGroup): BindingViewHolder =
        ProfileHeaderBinding4.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false).let {
            RecentOriginalComicViewHolder(
                it,
                owner,
                server,
                tallWidth,
                tallHeight,
                corner,
                actionCallback)
        }

}
