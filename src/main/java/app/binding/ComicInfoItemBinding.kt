/*
 * Fills one list row from a single Model: the adult icon, the like icon, a thumbnail image, a
 * status line and a footer title. Setting the model or invalidating only sets bits in dirtyFlags
 * under the lock and requests a rebind. executeBindings copies and clears those bits, and when
 * either one is set it recomputes the whole row in a single pass. The thumbnail comes from the
 * comic thumbnail when present, otherwise from the novel thumbnail, and is loaded through
 * MathUtils.loadImage with sizes read from dimension resources. No observable fields are
 * registered, so changes inside a Model only appear after the model is set again or invalidateAll
 * runs.
 */
package app.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.artist3.createDateFormat
import app.collections.ui.Model
import app.collections2.NovelThumbnail
import app.lorvarix.common.HighlightSpan
import common.leadingBadge
import common.middleBadge
import common.trailingBadge
import app.download4.MiscUtils
import app.image.ComicThumbnail
import app.util2.MathUtils
import java.util.Date

/**
 * Binds one list row from a Model. The objs indices passed to the superclass must
 * match the slots filled by mapBindings and sViewsWithIds.
 */
class ComicInfoItemBinding private constructor(
  component: DataBindingComponent?,
  root: View,
  objs: Array<Any>
)
  : ItemDetailBinding2(component, root, objs[14] as ConstraintLayout, objs[2] as AppCompatImageView, objs[8] as AppCompatImageView, objs[9] as AppCompatImageView, objs[5] as AppCompatImageView, objs[1] as AppCompatImageView, objs[4] as MaterialTextView, objs[13] as AppCompatImageView, objs[15] as MaterialButton, objs[16] as ConstraintLayout, objs[11] as MaterialTextView, objs[12] as MaterialTextView, objs[10] as LinearProgressIndicator, objs[6] as ConstraintLayout, objs[3] as MaterialTextView) {

  /**
   * Maps the tree into 17 slots; views whose IDs are in sViewsWithIds fill slots 7 to 16.
   */
  constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds))

  /**
   * Bits of pending work: 0x1 model set and 0x2 full invalidation. It holds -1 until init replaces
   * it with 0x2.
   */
  var dirtyFlags: Long = -1

  /**
   * Bit 0x1 is caught by the mask 3 in executeBindings, so every view in the row is recomputed.
   */
  override fun setViewModel(viewModel: Model?) {
    this.mViewModel = viewModel
    synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
    super.notifyPropertyChanged(18)
    super.requestRebind()
  }

  /**
   * Clears the binding tags on the bound views, tags the root with this binding, then schedules
   * the first full bind.
   */
  init {
    this.icon.setTag(null)
    this.likeIcon.setTag(null)
    this.moreIcon.setTag(null)
    this.titleText.setTag(null)
    this.footer.setTag(null)
    this.footerText.setTag(null)
    (objs[0] as ConstraintLayout).setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 0x2 }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (dirtyFlags != 0L) return true }
    return false
  }

  /**
   * Only variable ID 18 is accepted; any other ID returns false.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean {
    when (variableId) {
      18 -> {
        setViewModel(value as Model?)
        return true
      }
    }
    return false
  }

  /**
   * Always false: this binding registers no observable fields, so no field change can ask for a
   * rebind.
   */
  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * These locals are assigned in both branches below so the later block can read them.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    var thumb: ComicThumbnail?
    var thumbnailForNovel: NovelThumbnail?
    var drawable: Drawable?
    var moreIconVisibility: Int
    var footerVisibility: Int
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val item: Model? = mViewModel
    // Mask 3 combines the model and full-invalidation bits; either one rebinds the whole row.
    val default: Long = dirtyFlags and 3L
    if (default != 0L) {
      // With a null item every flag reads false and both thumbnails are null, so the row falls
      // back to the hidden or empty states below.
      val supportActionMode: Boolean = if (item != null) item.supportActionMode else false
      thumbnailForNovel = if (item != null) item.thumbnailForNovel else null
      val adult: Boolean = if (item != null) item.adult else false
      thumb = if (item != null) item.thumbnail else null
      val selected: Boolean = if (item != null) item.selected else false
      if (default != 0L) {
        if (supportActionMode) {
          dirtyFlags = dirtyFlags or 0x8L
        } else {
          dirtyFlags = dirtyFlags or 0x4L
        }
      }
      if ((dirtyFlags and 3L) != 0L) {
        if (adult) {
          dirtyFlags = dirtyFlags or 0x20L
        } else {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }
      if ((dirtyFlags and 3L) != 0L) {
        if (selected) {
          dirtyFlags = dirtyFlags or 0x80L
        } else {
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      // Example: supportActionMode true with adult false makes likeIcon and footer VISIBLE and
      // icon INVISIBLE. GONE removes the footer from the layout, while INVISIBLE keeps the icon's
      // space.
      footerVisibility = if (supportActionMode) View.VISIBLE else View.GONE
      moreIconVisibility = if (adult) View.VISIBLE else View.INVISIBLE
      // Selected items get ic_collections_on and all others ic_collections_off, resolved with
      // likeIcon's own context.
      drawable = AppCompatResources.getDrawable(likeIcon.getContext(), if (selected) R.drawable.ic_collections_on else R.drawable.ic_collections_off)
    } else {
      moreIconVisibility = 0
      drawable = null

      footerVisibility = 0

      thumbnailForNovel = null
      thumb = null
    }
    if (default != 0L) {
      this.icon.setVisibility(moreIconVisibility)

      ImageViewBindingAdapter.setImageDrawable(this.likeIcon, drawable)
      this.likeIcon.setVisibility(footerVisibility)

      val moreIcon: AppCompatImageView = this.moreIcon
      // getDimension returns pixel floats, which are truncated by toInt before loading.
      val marginTop = moreIcon.getResources().getDimension(R.dimen.comic_adult_icon_top)
      val moreIconHeight = this.moreIcon.getResources().getDimension(R.dimen.comic_adult_icon_height)
      val moreIconWidth = this.moreIcon.getResources().getDimension(R.dimen.comic_adult_icon_width)
      // A comic thumbnail takes priority over a novel thumbnail; with neither, no image is loaded
      // and moreIcon keeps whatever it already showed.
      if (thumb != null) {
        val uriBuilder = Uri.parse(thumb.server.baseUrl()).buildUpon()
        val imageType = thumb.type
        val imageName = imageType.value
        val imageWidth = imageType.width
        // The path carries the image type's name and width along with updatedAt, so a changed
        // updatedAt gives a different URL.
        val uri = uriBuilder.appendEncodedPath("v2/comics/${thumb.id}/images/$imageName.webp?updated=${thumb.updatedAt}&width=$imageWidth").build()
        if (uri != null) {
          // A null thumb.placeholder passes null as placeholderImage; otherwise the placeholder is
          // resolved through MiscUtils.getDrawableOrNull.
          MathUtils.loadImage(moreIcon, uri, moreIconWidth.toInt(), moreIconHeight.toInt(), marginTop.toInt(), placeholderImage = thumb.placeholder?.let { MiscUtils.getDrawableOrNull(it, moreIcon.getContext()) })
        }
      } else if (thumbnailForNovel != null) {
        // Novels always request the tall image at width 600 and use a fixed drawable resource as
        // the placeholder.
        val uri = Uri.parse(thumbnailForNovel.server.baseUrl()).buildUpon()
          .appendEncodedPath("v2/novels/${thumbnailForNovel.id}/images/tall.webp?updated=${thumbnailForNovel.updatedAt}&width=600")
          .build()
        if (uri != null) {
          MathUtils.loadImage(moreIcon, uri, moreIconWidth.toInt(), moreIconHeight.toInt(), marginTop.toInt(), placeholderImage = MiscUtils.getDrawableOrNull(2131231066, moreIcon.getContext()))
        }
      }

      val titleText: MaterialTextView = this.titleText
      val context: Context? = titleText.getContext()
      if (context != null) {
        var title = ""
        // Completed items show the COMPLETED string. Otherwise a nonzero episodeLastPublishedAt,
        // which Date reads as epoch milliseconds, is formatted into comic_info_last_published_at.
        // A zero time or a null item leaves the title empty, which clears the text.
        if (item?.isCompleted == true) {
          context.getResources()?.getString(R.string.comic_info_COMPLETED)?.let { title = it }
        } else {
          val lastPublishedAt: Long = if (item != null) item.episodeLastPublishedAt else 0L
          if (lastPublishedAt != 0L) {
            title = context.getString(R.string.comic_info_last_published_at, createDateFormat(context, context.getString(R.string.comic_info_last_published_at_format)).format(Date(lastPublishedAt)))
          }
        }
        titleText.setText(title)
      }

      this.footer.setVisibility(footerVisibility)

      val footerText: MaterialTextView = this.footerText
      val footerContext: Context? = footerText.getContext()
      if (footerContext != null) {
        // Badges are prepended in leading, middle, trailing order, and empty badge texts are skipped. A null
        // item clears the footer text.
        val footerTitle: CharSequence = if (item != null) {
          val book: SpannableStringBuilder = SpannableStringBuilder()
          val badges = item.badges
          // Each badge helper returns a text and a color, and the color goes into a HighlightSpan
          // over that text. The item title follows all badges without a span.
          for ((text, color) in listOf(leadingBadge(badges), middleBadge(badges), trailingBadge(badges))) {
            if (text.length > 0) {
              val appended: SpannableStringBuilder = book.append(text)
              val start = appended.indexOf(text)
              val end = appended.indexOf(text.trim())
              appended.setSpan(HighlightSpan(footerContext, color), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
          }
          book.append(item.title)
          book
        } else {
          ""
        }
        footerText.setText(footerTitle)
      }
    }

  }

  companion object {

    /**
     * Static map from view IDs to mapBindings slots 7 to 16 for views without binding expressions.
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.icon, 7)
      sViewsWithIds.put(R.id.info_layout, 8)
      sViewsWithIds.put(R.id.more_Icon, 9)
      sViewsWithIds.put(R.id.thumbnail_layout, 10)
      sViewsWithIds.put(R.id.title_guideline, 11)
      sViewsWithIds.put(R.id.subtitle_guideline, 12)
      sViewsWithIds.put(R.id.like_icon, 13)
      sViewsWithIds.put(R.id.item_detail_connector, 14)
      sViewsWithIds.put(R.id.progress, 15)
      sViewsWithIds.put(R.id.item_background, 16)
    }
  }
}
