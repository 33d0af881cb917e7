/*
 * Shows a paged list of comics with a header row at position 0, one card per comic after it, and a
 * loading or error footer. The three create methods build the holder for each row kind, and
 * onBindViewHolder fills a holder according to its type. Comic rows read the page item one
 * position earlier because the header comes first. Each card's action-button subscription is kept
 * per holder so that a rebind cancels the old one. The footer observes the presenter's genre
 * events through the same lifecycle owner used for click collection.
 */
package app.comics

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.lorvarix.common.HighlightSpan
import app.lorvarix.common.ServerProvider
import common.leadingBadge
import common.middleBadge
import common.trailingBadge
import app.binding.HeaderInfoBindingBase
import app.binding.ProgressItemBinding
import app.binding.TextRowBinding
import extensions.setImageResourceFromUrl
import app.flow.throttleFirst
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.paging2.PagingLoadingAdapter
import app.comic.ui2.RewardViewModel
import app.download4.MiscUtils
import app.compose.util.concatTwo
import app.collections3.bindRatingIcons
import app.flow.clicks
import ui.list.BindingViewHolder

/**
 * The presenter's incomplete flag is cast to LiveData<Boolean> while the adapter is built, so a
 * different return type throws a ClassCastException at that point.
 */
internal class ComicListAdapter(
        private val owner: LifecycleOwner,
        private val presenter: RewardViewModel,
        private val server: ServerProvider,
        private val topSpacing: Int,
        private val bottomSpacing: Int,
        private val sideSpacing: Int,
        private val headerText: String?,
        private val actionCallback: ComicListCallback
) : PagingLoadingAdapter<Comic>(
        R.layout.restrictions_item_header,
        R.layout.restrictions_item,
        R.layout.restrictions_item_loading,
        owner,
        presenter.isGenreIncomplete() as androidx.lifecycle.LiveData<Boolean>,
        ComicDiffCallback()
)
{
        /**
         * The holders are weak keys, so an entry goes away once its holder can be collected. Each
         * value is the running click collection for that holder's action button.
         */
        private val clickJobs = WeakHashMap<BindingViewHolder, Job>()

        override fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder
        {
                return TitleViewHolder(TextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), owner)
        }

        override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder
        {
                val layoutInflater = LayoutInflater.from(parent.context)
                return HeaderInfoBindingBase.inflate(layoutInflater, parent, false)
                        .let { ComicViewHolder(it, owner, server, topSpacing, bottomSpacing, sideSpacing, actionCallback) }
        }

        override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder
        {
                return ErrorViewHolder(ProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), owner, presenter)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int)
        {
                holder.run {
                        when (this) {
                                is TitleViewHolder -> {
                                        // itemCount includes the header row. With itemCount 1 only
                                        // the header exists and it stays hidden. With 2 or more it
                                        // shows, unless headerText is null.
                                        val showTitle = itemCount > 1

                                        container.visibility = when (showTitle) {
                                                true -> if (headerText == null) View.GONE else View.VISIBLE
                                                false -> View.GONE
                                        }

                                        // The text is set even when the container is hidden, and a
                                        // null header becomes an empty string.
                                        description.text = headerText ?: ""
                                }

                                is ComicViewHolder -> {
                                        // Position 0 is the header, so adapter position 3 reads
                                        // page item 2. If the item is null, this whole block is
                                        // skipped.
                                        getItem(position - 1)?.run {
                                                imageView.let { imageView ->
                                                        val url = this.getTallThumbnail(server.contentHost())
                                                        // A comic with no thumbnail for the content host
                                                        // gets the default drawable directly. Otherwise the
                                                        // same drawable is the placeholder while the URL
                                                        // loads.
                                                        when (url == null) {
                                                                true -> imageView.setImageResource(R.drawable.ic_default_comic_giant)

                                                                false -> {
                                                                        val placeholderDrawable = MiscUtils.getDrawableOrNull(R.drawable.ic_default_comic_giant, imageView.context)
                                                                        imageView.setImageResourceFromUrl(url, spacingTop, spacingBottom, spacingSide, placeholder = placeholderDrawable)
                                                                }
                                                        }
                                                }

                                                this.badges.bindRatingIcons(firstBadgeView, secondBadgeView)

                                                // The badge shows when the badges string contains
                                                // the character 'a'. INVISIBLE rather than GONE
                                                // keeps its space, so the layout does not shift
                                                // between rows.
                                                adultBadgeView.visibility = when (this.badges.indexOf('a') > -1) {
                                                        true -> View.VISIBLE
                                                        false -> View.INVISIBLE
                                                }

                                                val title = SpannableStringBuilder()
                                                val ratingTypes = listOf(
                                                        leadingBadge(this.badges),
                                                        middleBadge(this.badges),
                                                        trailingBadge(this.badges)
                                                )

                                                // Each non-empty rating tag is prepended to the title and styled with its span
                                                ratingTypes.forEach { pair ->
                                                        pair.first.takeIf { it.isNotEmpty() }?.let { tag ->
                                                                title.append(tag).let { builder ->
                                                                        val start = builder.indexOf(tag)
                                                                        // Both indexOf calls search from the start of the
                                                                        // builder. The span runs from the tag's first match
                                                                        // to one character past where the trimmed tag
                                                                        // begins. For a tag "R " added to an empty builder,
                                                                        // start is 0 and end is 0, so the span covers [0,
                                                                        // 1), which is "R".
                                                                        val end = builder.indexOf(tag.trim().toString())
                                                                        builder.setSpan(HighlightSpan(titleView.context, pair.second), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                                }
                                                        }
                                                }

                                                title.apply { append(this@run.title) }.let { titleView.text = it }

                                                // A null name list shows as an empty string.
                                                // Non-null names are joined with ", ".
                                                artistsView.text = this.notPublisherAndLabelNames?.joinToString(", ") { it } ?: ""

                                                genreView.text = concatTwo(" / ", this.genre)

                                                publishersView.text = this.publisherAndLabelNames?.joinToString(", ") { it } ?: ""

                                                // A recycled holder would otherwise keep its earlier
                                                // collection and run the callback for the comic it
                                                // showed before, so the old job is cancelled before
                                                // the new one is stored.
                                                clickJobs.remove(holder)?.cancel()
                                                // The collection runs in the owner's lifecycleScope,
                                                // so it also stops when that lifecycle ends, even if
                                                // no rebind happens.
                                                clickJobs[holder] = actionView.clicks().throttleFirst(1000L).onEach {
                                                        actionCallback.invoke(this@run)
                                                }.launchIn(owner.lifecycleScope)
                                        }
                                }

                                is ErrorViewHolder -> {
                                        // Removing first leaves one registration of this holder's
                                        // observer after repeated binds of the footer.
                                        presenter.genreEvents().removeObserver(observer)
                                        (presenter.genreEvents() as androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState>).observe(owner, observer)

                                        (binding as? ProgressItemBinding)?.run {
                                                // An empty listener still makes the background
                                                // clickable, so taps on the footer are consumed
                                                // there.
                                                backgroundView.setOnClickListener { }
                                                // The binding's item variable is the holder itself,
                                                // so the layout reads its error field.
                                                // executePendingBindings applies that now instead of
                                                // on the next frame.
                                                item = holder as ErrorViewHolder
                                                executePendingBindings()
                                        }
                                }
                        }
                }
        }
}
