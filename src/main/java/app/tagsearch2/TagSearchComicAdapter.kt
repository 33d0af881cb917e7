/*
 * Paged list of tag-search comic results, diffed by comic id. Each row is a CommentItemViewHolder
 * given the lifecycle owner, server provider, three image margins and the callback dispatcher.
 * Binding fills cover, rating badges, a marker driven by the badges, title, names, genre and
 * publisher label; it feeds the comic's tag matches into a nested horizontal list and swaps the
 * row's throttled click collector for one that calls ComicSearchInvoker.
 */
package app.tagsearch2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBindingBase
import app.callback2.CallbackDispatcher
import app.coin.ui2.ScrollToTopRunnable
import app.collections3.bindRatingIcons
import app.comment.ui.CommentItemViewHolder
import app.comment.ui.ComicSearchInvoker
import app.download4.MiscUtils
import app.episodes.TouchForwardListener
import app.lorvarix.common.ServerProvider
import extensions.setImageResourceFromUrl
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.util.NonScrollableLayoutManager
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R

class TagSearchComicAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val listener: CallbackDispatcher
) : PagingDataAdapter<TagSearchComic, RecyclerView.ViewHolder>(TagSearchComicDiff()) {

    /**
     * Holds each holder's current click job so a rebind can stop the collector bound to the comic
     * the row showed before; weak keys let discarded holders drop out.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemDetailBindingBase>(inflater, R.layout.tag_search_comic_item, parent, false)

        val imageHorizontalMargin = parent.resources.getDimensionPixelSize(R.dimen.comic_detail_comment_image_margin_horizontal)
        val imageVerticalMargin = parent.resources.getDimensionPixelSize(R.dimen.comic_detail_comment_image_margin_vertical)
        // The three margins are resolved in pixels once per created holder, not on every bind; the
        // third comes from the tablet-specific dimension.
        val tabletVerticalMargin = parent.resources.getDimensionPixelSize(R.dimen.comic_detail_tablet_comment_image_margin_vertical_tablet)
        return CommentItemViewHolder(
            binding,
            lifecycleOwner,
            server,
            imageHorizontalMargin,
            imageVerticalMargin,
            tabletVerticalMargin,
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CommentItemViewHolder
        // PagingDataAdapter returns null for a placeholder position, so such a row, like an
        // out-of-range one, is left unbound.
        val item = runCatching { getItem(position) }.getOrNull() ?: return
        val b = holder.binding
        val productImage = b.planWebtoon
        // The tall thumbnail is built against the server's image host; with no thumbnail the
        // bundled portrait placeholder is set directly, and with one it doubles as the placeholder
        // while loading.
        val thumbnail = item.comic.getTallThumbnail(holder.server.imageHost())
        if (thumbnail != null) {
            val defaultDrawable = MiscUtils.getDrawableOrNull(R.drawable.placeholder_submit_portrait, holder.context)
            // The holder's margins (built from the comment-image dimensions) inset the cover:
            // vertical above and below, horizontal at the sides.
            productImage.setImageResourceFromUrl(thumbnail, holder.spanCount, holder.spanCount, holder.viewType, placeholder = defaultDrawable)
        } else {
            productImage.setImageResource(R.drawable.placeholder_submit_portrait)
        }
        val badgeFirst = b.gardata
        val badgeSecond = b.planExternal
        item.comic.badges.bindRatingIcons(badgeFirst, badgeSecond)
        val is19 = b.cover
        // Visible only when 'a' occurs in badges: indexOf gives -1 when absent, and -1 compared to
        // 0 is -1, which fails the test, while index 0 compares as 0 and passes.
        is19.visibility = (if (item.comic.badges.indexOf('a').compareTo(0) > -1) View.VISIBLE else View.GONE)
        val title = b.texts
        title.text = item.comic.title
        val artists = b.discount
        // A null name list leaves the text null; otherwise names join with a comma and space, so
        // two names give "A, B".
        artists.text = item.comic.notPublisherAndLabelNames?.joinToString(", ") {
            it
        }
        val genre = b.planIcon
        genre.text = item.comic.genre
        val label = b.planText
        val labelText = item.comic.publisherAndLabelNames?.joinToString(", ") {
            it
        }
        // The label row is hidden both for a null name list and for one that joins to an empty
        // string.
        label.visibility = if (labelText != null &&
            labelText.isNotEmpty()
        ) View.VISIBLE else View.GONE
        label.text = labelText
        val container = b.item
        val tagList = b.recycler
        val comic = item.comic
        // Only a holder's first bind sets up the nested list: animations off, a horizontal
        // NonScrollableLayoutManager, touches forwarded to the row container, and the holder's
        // lazily created match adapter. Every bind then submits the comic's matches with
        // ScrollToTopRunnable as the commit callback, which runs after the new list is applied.
        if (tagList.adapter == null) {
            tagList.itemAnimator = null
            val ctx = tagList.context
            tagList.layoutManager = NonScrollableLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            tagList.setOnTouchListener(TouchForwardListener(container, 1))
            tagList.adapter = holder.lazyValue.value as TagSearchMatchAdapter
        }
        (holder.lazyValue.value as TagSearchMatchAdapter).submitList(
            comic.tagSearchComicMatches,
            ScrollToTopRunnable(tagList, 0)
        )
        // titleExternal is the item layout's total-match marker.
        val totalMatch = b.titleExternal
        totalMatch.visibility = if (!item.totalMatch) View.GONE else View.VISIBLE
        // The old collector is removed and cancelled first so a recycled row fires only for the
        // comic bound now.
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = container.clicks()
            .throttleFirst(1000L)
            .onEach(ComicSearchInvoker(holder, item, null) as suspend (Unit) -> Unit)
            .launchIn(holder.owner.lifecycleScope)
    }
}
