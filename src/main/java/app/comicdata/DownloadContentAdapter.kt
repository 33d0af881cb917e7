/*
 * Shows downloaded comics in a paged list, and rows are matched by comicId through
 * ContentItemDiffCallback. Each row is bound from a DownloadedComicItem through the TooltipBinding
 * views that ItemViewHolder holds. A full bind fills the title, the episode and size text, the
 * thumbnail, the original badge and the new mark. It then hands edit mode, selection and both
 * click listeners to holder.bind. editMode and selectedIds are only read at bind time. After
 * changing them, a notification carrying the payload "payload_edit_state" rebinds just the
 * selection state without reloading the thumbnail.
 */
package app.comicdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.view.core.badge.BadgesLayout
import app.badge2.BadgeType
import app.comment.CommentUtils
import app.binding.TooltipBinding
import app.lorvarix.common.ServerProvider
import app.download.model.DownloadedComicItem
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.extensions.loadImage
import java.io.File

class DownloadContentAdapter(
    private val server: ServerProvider,
    private val itemClickListener: (DownloadedComicItem) -> Unit,
    private val itemSelectListener: (DownloadedComicItem) -> Unit,
) : PagingDataAdapter<DownloadedComicItem, ItemViewHolder>(ContentItemDiffCallback()) {

    /**
     * Not observed: setting this changes nothing on screen until rows are rebound, either fully or
     * with the edit-state payload.
     */
    var editMode: Boolean = false
    /**
     * Holds comicIds; a row shows as selected when its item's comicId is in this set.
     */
    var selectedIds: Set<Long> = emptySet()

    /**
     * With no payloads this does a full bind. Otherwise only the "payload_edit_state" payload
     * rebinds, and it touches only edit and selection state. Other payloads, or a null item at
     * this position, leave the row as it is.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            val item = getItem(position)

            if (item != null) {
                for (payload in payloads) {
                    if (payload == "payload_edit_state") {
                        holder.bind(
                            isEditMode = editMode,
                            isSelected = selectedIds.contains(item.comicId),
                            comicItem = item,
                            onItemClick = itemClickListener,
                            onItemSelect = itemSelectListener
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            val isEditMode = editMode
            val isSelected = selectedIds.contains(item.comicId)
            val binding = holder.binding
            binding.titleText.text = item.title
            val contentView = binding.contentView
            val context = contentView.context
            // Stored size is in bytes
            val sizeInMegabytes = item.totalSizeBytes / 1.048576E06
            // At 1024 MB and above the size switches to GB. For example, 2,147,483,648 bytes is
            // 2048 MB, which shows as "2.0GB". Smaller sizes show one decimal in MB.
            val sizeText = if (sizeInMegabytes >= 1024.0) {
                String.format("%.1fGB", sizeInMegabytes / 1024.0)
            } else {
                String.format("%.1fMB", sizeInMegabytes)
            }
            // The info line is formatted from a string resource that takes the downloaded episode
            // count and the size text.
            binding.infoText.text = context.getString(2132017716, item.downloadedEpisodeCount, sizeText)
            val resources = contentView.resources
            // getDimension returns pixels as a float; toInt truncates them to the whole-pixel
            // target size and corner radius that both image paths use.
            val width = resources.getDimension(2131165346).toInt()
            val height = resources.getDimension(2131165345).toInt()
            val cornerRadius = resources.getDimension(2131165338).toInt()
            // Prefer the downloaded thumbnail when it exists and is not empty
            var file: File? = null
            val thumbnailPath = item.localThumbnailPath
            if (thumbnailPath != null) {
                val candidate = File(thumbnailPath)
                // A zero-length file counts as missing, so a thumbnail whose download failed or is
                // incomplete falls back to the remote image.
                if (candidate.exists() && candidate.length() > 0L) {
                    file = candidate
                }
            }
            val thumbnail = binding.thumbnail
            if (file != null) {
                // The local file is decoded at the row's target size, given the same rounded
                // corners as the remote path, and shown without a fade.
                Glide.with(thumbnail)
                    .load(file)
                    .override(width, height)
                    .transform(RoundedCorners(cornerRadius))
                    .placeholder(2131231697)
                    .dontAnimate()
                    .into(thumbnail)
            } else {
                val ccdnHost = server.ccdnHost
                // For example, comicId 42 gives
                // "<host>/v2/comics/42/images/tall.webp?updated=<thumbnailUpdatedAt>&width=600". A
                // new thumbnailUpdatedAt yields a different URL, so an image cached under the old
                // URL is not reused.
                val url = "$ccdnHost/v2/comics/${item.comicId}/images/tall.webp?updated=${item.thumbnailUpdatedAt}&width=600"
                thumbnail.loadImage(url, width, height, cornerRadius)
            }
            val badges = item.badges
            val badgeIcon = binding.badgeIcon
            // The badge icon is GONE unless the badges mark the comic as original. The image is
            // set only when the icon is shown.
            badgeIcon.visibility = if (CommentUtils.isOriginal(badges)) View.VISIBLE else View.GONE
            if (CommentUtils.isOriginal(badges)) {
                badgeIcon.setImageResource(2131231437)
            }
            // INVISIBLE rather than GONE keeps the new mark's space in the layout, so rows with
            // and without it line up.
            binding.statusView.visibility = if (!CommentUtils.containsBadge(badges, BadgeType.NEW)) View.INVISIBLE else View.VISIBLE
            // Always runs last in a full bind, so the edit and selection state overrides nothing
            // that the steps above set.
            holder.bind(
                isEditMode = isEditMode,
                isSelected = isSelected,
                comicItem = item,
                onItemClick = itemClickListener,
                onItemSelect = itemSelectListener
            )
        }
    }

    /**
     * Each required child is looked up in turn, and missingId always holds the id being checked.
     * That way the exception names the first child that is absent. The BadgesLayout child is only
     * checked for presence and is not passed to the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558597, parent, false)
        var missingId = 2131362725
        val view1 = ViewBindings.findChildViewById<View>(view, 2131362725)
        if (view1 != null) {
            missingId = 2131362726
            val view2 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362726)
            if (view2 != null) {
                missingId = 2131362727
                val view3 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362727)
                if (view3 != null) {
                    missingId = 2131362728
                    if (ViewBindings.findChildViewById<BadgesLayout>(view, 2131362728) != null) {
                        missingId = 2131362729
                        val view4 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362729)
                        if (view4 != null) {
                            missingId = 2131362730
                            val view5 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362730)
                            if (view5 != null) {
                                missingId = 2131362731
                                val view6 = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362731)
                                if (view6 != null) {
                                    missingId = 2131362732
                                    val view7 = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362732)
                                    if (view7 != null) {
                                        val binding = TooltipBinding(
                                            view as ConstraintLayout, view1, view2, view3, view4, view5,
                                            view6, view7
                                        )
                                        return ItemViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the lookups above returned null; the message carries the
        // resource name of that id.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Covers only the items loaded in the current paging snapshot, not every stored download.
     * Duplicate ids collapse in the set.
     */
    fun getAllContentIds(): Set<Long> {
        return snapshot().items.map { it.comicId }.toSet()
    }
}
