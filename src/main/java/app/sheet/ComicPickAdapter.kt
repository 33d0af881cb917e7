/*
 * Shows the picked comics in a RecyclerView. Each row gets its text, thumbnail, badges and buttons
 * from one Comic. Each bind starts four click collectors in the owner's lifecycleScope, throttled
 * to one click per 1000 ms. It keeps their Jobs in bindJobs so that the next bind of the same
 * holder cancels them first. Remove and subscription clicks go through the holder's
 * PickItemHandler pair, built with this adapter as target so they can reach the callbacks and
 * picks. Comic and episode clicks go straight to the PickActionHandler callbacks.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComicEpisodePickContentsBinding
import app.lorvarix.common.ServerProvider
import app.extensions.loadImage
import app.flow.throttleFirst
import app.resources.R
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComicPickAdapter(
    val owner: LifecycleOwner,
    val server: ServerProvider,
    picks: List<Comic>,
    val onSubscriptionCheck: PickSubscriptionHandler,
    val onSubscriptionChange: PickSubscriptionHandler,
    val onComicClicked: PickActionHandler,
    val onEpisodeClicked: PickActionHandler,
) : RecyclerView.Adapter<ComicPickViewHolder>() {
    /**
     * A mutable copy of the given list, so removals made through PickItemHandler change only this
     * adapter's list; getItemCount and onBindViewHolder both read it.
     */
    val picks = ArrayList<Comic>().apply { plusAssign(picks) }

    /**
     * Click Jobs of the latest bind per holder; each bind replaces the entry, so a holder has at
     * most one live set of collectors from here.
     */
    private val bindJobs = HashMap<ComicPickViewHolder, List<Job>>()

    /**
     * Linear scan returning the position of the first comic whose id equals comicId, or null for a
     * null id or no match; for ids [a, b, c] and "b" it gives 1.
     */
    fun indexOfComic(comicId: String?): Int? {
        if (comicId != null) {
            picks.forEachIndexed { index, comic -> if (comic.id == comicId) return index }
        }
        return null
    }

    override fun getItemCount() = picks.size

    override fun onBindViewHolder(holder: ComicPickViewHolder, position: Int) {
        // Cancel the previous bind's collectors first; without this a reused holder would also
        // fire actions for the comic it showed before.
        bindJobs.remove(holder)?.forEach { it.cancel() }
        picks[position].let { comic ->
            holder.subscriptionText.setText(
                if (comic.subscription == true) R.string.comic_episode_subscribing_abbr else R.string.comic_episode_subscribe_abbr
            )
            // With no wide thumbnail for the server's country code, the default drawable replaces
            // whatever image the holder showed before.
            val thumbnailImage = comic.getWideThumbnailDefault(holder.server.getCountryCode())
            if (thumbnailImage != null) {
                holder.thumbnail.loadImage(thumbnailImage)
            } else holder.thumbnail.setImageResource(R.drawable.thumbnail_default)

            holder.newBadge.apply {
                // INVISIBLE keeps the badge's layout space; badges are single characters in
                // comic.badges, 'n' here and 'a' for the adult badge.
                visibility = if (comic.badges.contains('n')) View.VISIBLE else View.INVISIBLE
            }
            holder.removeAction.apply {
                // The remove control shows only for comics not subscribed; a null subscription
                // counts as not subscribed.
                visibility = if (comic.subscription == true) View.GONE else View.VISIBLE
            }
            // throttleFirst(1000) passes the first click and drops the rest within the window; the
            // handler receives the comic captured by this bind.
            val removeJob = holder.removeAction.clicks()
                .throttleFirst(1000)
                .onEach { holder.subscribeAction(comic) }
                .launchIn(holder.owner.lifecycleScope)

            holder.adultBadge.apply {
                visibility = if (comic.badges.contains('a')) View.VISIBLE else View.INVISIBLE
            }
            holder.titleText.setText(comic.title)

            val subscriptionJob = holder.subscriptionAction.apply {
                setImageResource(
                    if (comic.subscription == true) R.drawable.switch_checked
                    else R.drawable.switch_unchecked
                )
            }.clicks()
                .throttleFirst(1000)
                .onEach { holder.unsubscribeAction(comic) }
                .launchIn(holder.owner.lifecycleScope)

            holder.artistsText.setText(
                comic.artistsNames.joinToString(separator = ", ")
            )

            holder.genreText.setText(comic.genre)

            val episodeAlias = comic.episodeProperties?.episodeAliasForFirst
            val episodeJob = holder.episodeActionButton.apply {
                // The episode button shows only when the comic has a non-empty first-episode
                // alias.
                visibility = if (episodeAlias.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }.clicks()
                .throttleFirst(1000)
                .onEach { holder.onEpisodeClicked(comic) }
                .launchIn(holder.owner.lifecycleScope)

            val comicJob = holder.comicActionButton.clicks()
                .throttleFirst(1000)
                .onEach { holder.onComicClicked(comic) }
                .launchIn(holder.owner.lifecycleScope)
            // Stored after all four collectors are launched, so the next bind of this holder
            // cancels exactly these.
            bindJobs[holder] = listOf(removeJob, subscriptionJob, episodeJob, comicJob)

        }
    }

    /**
     * Each holder gets two PickItemHandlers on this adapter: type 0 for the remove control and
     * type 1 for the subscription switch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicPickViewHolder {
        return ComicPickViewHolder(
            ComicEpisodePickContentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            owner,
            server,
            PickItemHandler(this, 0),
            PickItemHandler(this, 1),
            onComicClicked,
            onEpisodeClicked,
        )
    }
}
