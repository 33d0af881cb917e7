/*
 * Paged adapter of comics with a loading/error footer, fed by presenter.pagingData() and diffed
 * with ComicDiffCallback. Item holders get their thumbnail, rating badges, adult marker, title,
 * artists and title badges, then a click flow launched in the owner's lifecycleScope. Footer
 * holders observe the presenter's error and retry it when tapped. clickJobs keeps one job per
 * holder, so a rebound holder stops serving its previous comic.
 */
package app.recent4

import app.paging2.FooterPagingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import databinding.RecentBooksComicItemBinding
import app.binding.LoadingIndicatorBinding3
import app.collections3.bindRatingIcons
import app.collections3.buildHighlightedText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import presenter.RecentBooksPresenter
import app.download4.MiscUtils as DrawableUtils
import app.lorvarix.common.ServerProvider
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks

class RecentBooksAdapter(
    val owner: LifecycleOwner,
    val presenter: RecentBooksPresenter,
    val server: ServerProvider,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val badgeSize: Int,
    val callback: RecentBooksActionHandler,
) : FooterPagingAdapter<Comic>(R.layout.recent_books_comic_loading, R.layout.recent_books_comic_item, owner, presenter.pagingData(), ComicDiffCallback()) {
    /**
     * An entry is only replaced when its holder is rebound, and its job also ends with the owner's
     * lifecycleScope.
     */
    private val clickJobs = HashMap<BindingViewHolder, Job>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder =
        RecentBooksComicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { b -> ComicViewHolder(b, owner, server, thumbWidth, thumbHeight, badgeSize, callback) }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder =
        LoadingIndicatorBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { b -> ErrorViewHolder(b, owner, presenter) }

    override fun onBindViewHolder(holder: BindingViewHolder, index: Int) {
        when (val h1 = holder) {
            is ComicViewHolder -> {
                // A null item skips binding and leaves the views as they were.
                getItem(index)?.also { comic ->
                    val tallThumbnail = comic.getTallThumbnail(h1.server.imageHost())
                    val view = h1.thumbnailView
                    // Without a tall thumbnail the resource is shown directly. Otherwise the same
                    // resource is the placeholder while the image loads.
                    if (tallThumbnail == null) {
                        view.setImageResource(2131231066)
                    } else {
                        val drawable = DrawableUtils.getDrawable(2131231066, view.context)
                        view.loadImage(tallThumbnail, h1.thumbWidth, h1.thumbHeight, h1.badgeSize, placeHolder = drawable)
                    }
                    comic.badges.bindRatingIcons(h1.badgeFirstView, h1.badgeSecondView)
                    // Hidden adult marker keeps its space in the layout.
                    h1.adultView.visibility = if (comic.badges.contains('a')) View.VISIBLE else View.INVISIBLE
                    h1.titleView.text = comic.title
                    // For example, artists [A, B] give "A, B", and an empty list gives empty text.
                    h1.artistsView.text = comic.artistsNames.joinToString(", ")
                    h1.titleBadgesView.text = comic.badges.buildHighlightedText(h1.titleBadgesView.context)
                    // Cancelling first stops a recycled holder from opening the comic it showed
                    // before.
                    clickJobs.remove(h1)?.cancel()
                    clickJobs[h1] = h1.actionView.clicks().throttleFirst(1000L).onEach(ComicInvokeCoroutine(h1, comic, null) as suspend (Unit) -> Unit).launchIn(h1.owner.lifecycleScope)
                }
            }
            is ErrorViewHolder -> {
                // Removing before observing leaves exactly one registration of this holder's
                // observer when the footer is bound again.
                val data = h1.presenter.error()
                data.removeObserver(h1.observer)
                data.observe(h1.owner, h1.observer)
                (h1.binding as? LoadingIndicatorBinding3)?.let { binding ->
                    binding.container.setOnClickListener { h1.error?.retry?.invoke() }
                    // The binding uses the holder itself as its view model.
                    binding.setViewModel(h1)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
