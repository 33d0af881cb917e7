/*
 * Shows a comic's episodes as rows in a RecyclerView, one EpisodeUI per row, and renders nothing
 * while the comic is null. onCreateViewHolder inflates a row and hands the adapter's settings to
 * an EpisodeViewHolder, and onBindViewHolder reads those settings back from the holder. Each bind
 * fills the row from the episode and the comic, sets the select-mode and download controls, and
 * starts a throttled click collector on the lifecycle scope. Rows are replaced as a whole through
 * items; setAllSelected rewrites every item, refreshes all rows and reports the new list to
 * selectionListener.
 */
package app.purchase

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.ComicEpisodesContentsItemBinding
import app.button.ContentType2
import app.comic.episodes2.EpisodeUI
import app.comics.deserialization.ComicsHolder
import app.lorvarix.common.HighlightSpan
import app.lorvarix.common.ServerProvider
import app.dispatch.SwitchFunction
import app.download4.MiscUtils
import app.episodes.DialogActionFunction
import app.episodes.EpisodeActionReference
import app.episodes.EpisodeListCallback
import app.product.ActionClickListener
import app.selection.isEpisodeSelectable
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * items is swapped whole rather than edited in place, so a new list is only shown after a notify
 * call such as the one in setAllSelected.
 */
internal class EpisodeAdapter(
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailCorner: Int,
    val comic: Comic?,
    var items: List<EpisodeUI>,
    val rentalStateProvider: DialogActionFunction,
    val actionCallback: SwitchFunction,
    val selectionListener: EpisodeListCallback,
    val onDownloadAction: EpisodeActionReference,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The click collector of each holder's current binding, cancelled when the holder is rebound.
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()


    /**
     * Copies every item with the new checked flag, so even rows that cannot be selected get it;
     * the listener then receives that same new list.
     */
    fun setAllSelected(isChecked: Boolean) {
        items = items.map { it.copy(isChecked = isChecked) }
        // A full refresh is needed because every row's checkbox may change, and each bind re-reads
        // isChecked from items.
        this.notifyDataSetChanged()
        selectionListener(items)
    }


    /**
     * A null comic hides every row even when items is non-empty, because binding needs the comic's
     * id and last-viewed episode.
     */
    override fun getItemCount(): Int {
        if (comic == null) return 0
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EpisodeViewHolder
        val c = comic
        val episodesUi = items
        when {
            c == null || episodesUi.isEmpty() -> {
            }
            else -> {
                val episodeUi = episodesUi[position]
                // Worked out once per bind and captured by the click collector below, so a change
                // in the provider's state shows only after the row is bound again.
                val rentalState = isEpisodeSelectable(episodeUi, rentalStateProvider())
                val evClick = androidx.room.b(this, 9)

                // The first component of the EpisodeUI is the episode whose fields fill the row.
                val episode = episodeUi.component1()
                // A missing properties block counts as not viewed.
                holder.viewedView.visibility =
                    if (episode.properties?.viewed == true) View.VISIBLE else View.GONE
                // The last-viewed marker appears on just the row whose episode id equals the
                // comic's last-viewed id; with no episode properties on the comic, no row shows
                // it.
                holder.lastViewedImage.visibility = if (
                    episode.id == c.episodeProperties?.episodeIdForLastViewed
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.thumbnailImage.let { iv ->
                    val thumbnail = episode.getCoverThumbnail(holder.server.host(), c.id)
                    when (thumbnail) {
                        null -> iv.setImageResource(R.drawable.default_episode_image)
                        else -> iv.loadImage(
                            thumbnail,
                            holder.thumbnailWidth,
                            holder.thumbnailHeight,
                            holder.thumbnailCorner,
                            placeHolder = MiscUtils.getDrawableOrNull(R.drawable.default_episode_image, iv.context)
                        )
                    }
                }
                holder.freeBadgeImage.let { iv ->
                    when (val freeBadge = episodeUi.waitForFreeBadge) {
                        null -> {
                            iv.visibility = View.GONE
                            // Clearing the drawable keeps a recycled row from holding the previous
                            // episode's badge.
                            iv.setImageDrawable(null)
                        }
                        else -> {
                            iv.visibility = View.VISIBLE
                            iv.setImageResource(freeBadge)
                        }
                    }
                }
                holder.descriptionText.text = episode.description
                // Trimming means a title made only of spaces gives an empty title text.
                val title = episode.title.trim()
                holder.titleText.text =
                    when {
                        // Example: title "Ep 3" with a "u" badge becomes "Ep 3 u"; lastIndexOf
                        // finds the appended "u" at index 5, so the span covers index 5 to 6 only,
                        // even if the title itself has a "u".
                        title.isNotEmpty() -> SpannableStringBuilder(title).apply {
                            // Episodes with the "u" badge get a highlighted "u" marker after the title.
                            episode.properties?.badges
                                ?.takeIf { it.contains("u") }
                                ?.let { append(" u") }
                                ?.run { lastIndexOf("u") }
                                ?.let { startIndexOfU ->
                                    setSpan(
                                        HighlightSpan(
                                            holder.itemView.context,
                                            drawableId = R.drawable.shape_line_unlicensed_gothic_bold
                                        ),
                                        startIndexOfU,
                                        startIndexOfU + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }
                        else -> ""
                    }
                holder.dateText.text = episodeUi.date
                episodeUi.free.let { free ->
                    when {
                        // A missing free label hides the divider too, so no stray separator is
                        // left next to the date.
                        free == null -> {
                            holder.freeDividerText.visibility = View.GONE
                            holder.freeText.visibility = View.GONE
                            holder.freeText.text = ""
                        }
                        else -> {
                            holder.freeDividerText.visibility = View.VISIBLE
                            holder.freeText.visibility = View.VISIBLE
                            holder.freeText.text = free
                        }
                    }
                }
                episodeUi.waitForFreeAtRented.let { waitForFreeAtRented ->
                    when {
                        waitForFreeAtRented == null -> {
                            // INVISIBLE rather than GONE keeps the text's space in the layout, so
                            // rows with and without this line keep the same shape.
                            holder.waitForFreeAtRentedText.visibility = View.INVISIBLE
                            holder.waitForFreeAtRentedText.text = ""
                        }
                        else -> {
                            holder.waitForFreeAtRentedText.visibility = View.VISIBLE
                            holder.waitForFreeAtRentedText.text = waitForFreeAtRented
                        }
                    }
                }

                val isCoinDescription = episodeUi.coinDescriptionBackground
                // Exactly one of the two description texts is shown: the trigger description when
                // the flag is true, the coin description otherwise.
                when (isCoinDescription) {
                    true -> {
                        holder.waitForFreeTriggerDescriptionText.visibility = View.VISIBLE
                        holder.coinDescriptionText.visibility = View.GONE
                        holder.coinDescriptionText.text = ""
                    }
                    false -> {
                        holder.waitForFreeTriggerDescriptionText.visibility = View.GONE
                        holder.coinDescriptionText.visibility = View.VISIBLE
                        holder.coinDescriptionText.text = episodeUi.coinDescription
                    }
                }



                val isItemSelectable = rentalState
                val isEdit = episodeUi.showSelectMode
                val itemChecked = episodeUi.isChecked

                // Rows that cannot be selected still show the checkbox in select mode, but
                // disabled.
                holder.selectAllCheckbox.isEnabled = isItemSelectable

                // Every select-mode branch makes the checkbox visible, so it shows exactly when
                // showSelectMode is true.
                when {
                    isEdit && episodeUi.showSelectModeImmediately ->
                        holder.selectAllCheckbox.visibility = View.VISIBLE
                    isEdit && holder.selectAllCheckbox.visibility == View.VISIBLE ->
                        holder.selectAllCheckbox.visibility = View.VISIBLE
                    isEdit -> holder.selectAllCheckbox.visibility = View.VISIBLE
                    else -> holder.selectAllCheckbox.visibility = View.GONE
                }

                // The checked state always comes from the item, so a recycled row never keeps the
                // previous row's tick.
                holder.selectAllCheckbox.isChecked = itemChecked

                holder.downloadEpisodeActionLayout.let { container ->
                    holder.downloadEpisodeLayout.let { parent ->
                        when {
                            // Download controls are hidden in select mode, and also when the
                            // episode has no download state.
                            isEdit -> {
                                parent.visibility = View.GONE
                                container.visibility = View.GONE
                            }
                            else -> {
                                val downloadState = episodeUi.downloadState
                                when (downloadState) {
                                    null -> {
                                        parent.visibility = View.GONE
                                        container.visibility = View.GONE
                                    }
                                    else -> {
                                        holder.downloadButton.setType(ContentType2.EPISODE)
                                        // The button reflects the current state and progress; a
                                        // new state or progress is shown only after the row is
                                        // bound again.
                                        holder.downloadButton.updateState(
                                            downloadState,
                                            episodeUi.downloadProgress
                                        )
                                        holder.downloadButton.listener =
                                            ComicsHolder(27, holder, episodeUi)
                                        parent.visibility = View.VISIBLE
                                        container.visibility = View.VISIBLE
                                        container.setOnClickListener(
                                            ActionClickListener(holder, 28)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Item clicks are throttled to one per second.
                clickJobs[holder]?.cancel()
                // The collector captures this bind's item and position, so it acts on what was
                // bound even if items changes before the next bind. It runs in the owner's
                // lifecycleScope and stops when that lifecycle is destroyed.
                clickJobs[holder] = holder.itemActionView.clicks().throttleFirst(1000L).onEach {
                    when (episodeUi.showSelectMode) {
                        // In select mode a tap on a row that cannot be selected does nothing;
                        // outside select mode the tap goes to actionCallback with the comic and
                        // the episode.
                        true -> if (isItemSelectable) evClick(position)
                        false -> holder.actionCallback(c, episodeUi)
                    }
                }.launchIn(holder.lifecycleOwner.lifecycleScope)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding =
            ComicEpisodesContentsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The holder keeps these settings, and onBindViewHolder reads the owner, server, sizes and
        // callback from it.
        return EpisodeViewHolder(
            binding,
            lifecycleOwner,
            server,
            thumbnailWidth,
            thumbnailHeight,
            thumbnailCorner,
            actionCallback,
            onDownloadAction
        )
    }
}
