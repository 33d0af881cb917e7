/*
 * Feeds a looping slide pager. It reports Int.MAX_VALUE items and maps each position onto the
 * comics list by modulo, so the same comics repeat page after page. Only the page at
 * selectedPosition shows badges. Each holder's click collection is kept in clickJobs and replaced
 * when that holder receives a different comic.
 */
package app.home4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.binding.CardItemBindingBase
import app.comment.CommentUtils
import app.dispatch3.SwitchFunction
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailType
import app.home.section.ComicDiffCallback
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.util2.MathUtils.selectBadge
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComicSlideAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val comics: List<Comic>,
    private val actionCallback: SwitchFunction
) : ListAdapter<Comic, ComicSlideHolder>(ComicDiffCallback()) {

    /**
     * The adapter position whose page shows badges; it is a Java field so the pager's owner can
     * set it, and it is read on each bind.
     */
    @JvmField var selectedPosition = 0

    /**
     * One click job per holder, keyed by the holder object; entries are overwritten and never
     * removed.
     */
    private val clickJobs = mutableMapOf<ComicSlideHolder, Job>()

    /**
     * Int.MAX_VALUE makes the pager practically endless; the real length is comics.size, which
     * onBindViewHolder applies by modulo.
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicSlideHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A ViewPager2's pages must fill it: the card layout wraps its height (the Originals tab's grid).
        val binding = CardItemBindingBase.inflate(layoutInflater, parent, false).also { it.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }
        return ComicSlideHolder(
            binding,
            this.lifecycleOwner,
            this.server,
            this.actionCallback
        )
    }

    override fun onBindViewHolder(holder: ComicSlideHolder, position: Int) {

        // Computed for every bind, so new and reused cards alike get the right badge state.
        val showBadgeInfo = selectedPosition == position
        // Example: with 5 comics, positions 2, 7 and 12 all give slide 2 and show the third comic.
        // comics must not be empty, because % 0 throws ArithmeticException.
        val slidePosition = position % this.comics.size
        val comic = this.comics[slidePosition]

        // Compared by alias: when the holder already shows this comic, the rebuild, thumbnail load
        // and click rewiring are skipped, and only the badges are refreshed.
        val hasSameComic = holder.comic?.alias == comic.alias

        holder.run {
            card.apply {
                if (!hasSameComic) {
                    this@run.comic = comic

                    rebuildCard(ThumbnailType.THUMBNAIL_ONLY.ordinal, AspectRatio.R9x16)
                    setThumbnail(comic.getTallThumbnail(server.imageHost()).toString())

                    // Cancel the previous comic's collector before starting a new one, so a tap
                    // reaches only the comic this holder now shows.
                    clickJobs[this@run]?.cancel()
                    // Taps are read from actionView (the binding's contentView), not from the card
                    // itself.
                    clickJobs[this@run] = this@run.actionView.clicks()
                        .throttleFirst(1000L)
                        .onEach { this@run.actionCallback(comic) }
                        .launchIn(lifecycleOwner.lifecycleScope)
                }

                // Badges are set on every bind, even when the comic is unchanged, because the
                // selection can move while the comic stays the same.
                if (showBadgeInfo) {
                    setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
                    setIconBadges(
                        listOfNotNull(
                            selectBadge(CommentUtils.hasMonopolyBadge(comic.badges), BadgeIcon.ORIGINAL),
                            selectBadge(CommentUtils.hasFreeBadge(comic.badges), BadgeIcon.FREE),
                            selectBadge(CommentUtils.hasPreSubscribeBadge(comic.badges), BadgeIcon.PRE_RELEASE)
                        )
                    )
                } else {
                    // Unselected pages clear both kinds of badge, so a recycled card does not keep
                    // badges from when it was selected.
                    setAdultBadgeVisible(false)
                    setIconBadges(emptyList())
                }
            }
        }
    }
}
