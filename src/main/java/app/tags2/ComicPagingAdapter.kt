/*
 * Pages comics into list rows. Each bind fills a ComicViewHolder's views from one Comic and starts
 * a throttled click job that hands that comic to the action callback. Click jobs run in the given
 * owner's lifecycleScope and are tracked per holder, so rebinding a recycled holder first cancels
 * the job tied to its earlier comic.
 */
package app.tags2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import app.binding.BaseListItemBinding
import app.lorvarix.common.ServerProvider
import app.download4.MiscUtils
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.collections3.bindRatingIcons
import app.collections3.buildHighlightedText
import com.lorvarix.comics.R

class ComicPagingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val cornerRadius: Int,
    private val actionCallback: ComicActionCallback
) : PagingDataAdapter<Comic, ComicViewHolder>(ComicDiffCallback()) {

    /**
     * Weak keys let entries for holders that RecyclerView has dropped be collected; the
     * remove-then-put in bind keeps at most one job per holder.
     */
    private val clickJobs = java.util.WeakHashMap<ComicViewHolder, Job>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = parent
        // Inflated without attaching, since RecyclerView adds the row itself.
        val inflateBase2 = BaseListItemBinding.inflate(inflater, viewHolder, false)
        return ComicViewHolder(
            binding = inflateBase2,
            owner = lifecycleOwner,
            server = server,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            cornerRadius = cornerRadius,
            actionCallback = actionCallback
        )
    }


    override fun onBindViewHolder(
        holder: ComicViewHolder,
        position: Int
    ) {
        // A null item or a failed lookup ends the bind without touching the views.
        val comic = try {
            getItem(position)
        } catch (throwable: Throwable) {
            null
        }
        if (comic == null) {
            return
        }
        val tallMuzzySprueceAsset = comic.getTallThumbnail(holder.server.imageHost())
        val tallThumbnail = holder.thumbnailImage
        // With no tall thumbnail URL for this server's image host, the fallback drawable is set
        // directly; otherwise the same drawable serves as the placeholder while the image loads.
        if (tallMuzzySprueceAsset == null) {
            tallThumbnail.setImageResource(R.drawable.icon_wiz_character_bg)
        } else { // Load the comic thumbnail using the provided image URI and display options.
            val drawable = MiscUtils.getDrawableOrNull(R.drawable.icon_wiz_character_bg, tallThumbnail.context)
            tallThumbnail.loadImage(
                url = tallMuzzySprueceAsset,
                width = holder.imageWidth,
                height = holder.imageHeight,
                cornerRadius = holder.cornerRadius,
                placeHolder = drawable,
            )
        }

        val badges = comic.badges
        val badgeFirst = holder.badgeFirst
        val badgeSecond = holder.badgeSecond
        badges.bindRatingIcons(badgeFirst, badgeSecond)
        val badges2 = comic.badges
        val adultBadge = holder.adultBadge
        // Any 'a' in the badges marks the comic as adult: an 'a' at index 1 gives 1 > -1 and shows
        // the badge, while no 'a' gives -1 and hides it; INVISIBLE keeps the badge's space in the
        // row.
        val indexOf = badges2.indexOf('a')
        adultBadge.visibility = if (indexOf > -1) View.VISIBLE else View.INVISIBLE
        // The badge-based prefix comes first, and the title is appended after it.
        val builder = comic.badges.buildHighlightedText(holder.titleView.context)
        val obj = comic.title
        builder.append(obj)
        val titleView = holder.titleView
        titleView.text = builder

        // Null artist names print as the text null, so ["A", null] shows "A, null".
        val string = comic.artistsNames.joinToString(", ", "") { b ->
            b ?: "null"
        }
        holder.artistsView.text = string
        holder.genreView.text = comic.genre
        // A missing properties object counts as not completed.
        val isCompleted = comic.properties?.completed == true
        holder.completedView.visibility = if (isCompleted) View.VISIBLE else View.INVISIBLE
        // Cancelling before relaunching stops a recycled holder from reporting its earlier comic.
        clickJobs.remove(holder)?.cancel()
        val createConstantFlow = holder.actionView.clicks()
        val throttledClick =
            createConstantFlow.throttleFirst(1000L)
        // The lambda captures this bind's comic, and taps are throttled with a 1000 ms window.
        clickJobs[holder] = throttledClick.onEach {
            holder.actionCallback.invoke(comic)
        }.launchIn(holder.owner.lifecycleScope)
    }

}
