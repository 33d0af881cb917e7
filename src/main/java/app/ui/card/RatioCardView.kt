/*
 * A card view that keeps a fixed width-to-height ratio and hosts a thumbnail, an adult badge, up
 * to two icon badges and one swappable content layout. Init inflates a fixed layout and binds its
 * children into BirthdayBinding, and the private extension getters at the end cast that binding's
 * untyped fields back to views. bind() picks a content layout and a presenter from the runtime
 * type of the CardContent and replaces the previous child. The presenter then receives bookmark
 * toggles and, on each measure pass, the card's measured size. Thumbnails can come from a token
 * string, a resource ID, a bitmap or a caller-supplied loader.
 */
package app.ui.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.birthday.BirthdayBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.lorvarix.comics.R
import app.home.list.AllProductItem
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.CardContent
import app.home.list.FreeOpenItem
import app.home.list.NormalItem
import app.home.list.OriginalItem
import app.home.list.RankingItem
import app.home.list.RecentItem
import app.home.list.ThumbnailBadgeView
import app.home.list.TitleEpisodeItem
import app.home.list.TitleOnlyItem
import app.home.list.UpcomingItem
import kotlin.math.roundToInt
import id.ViewBinderItem as CardItemPresenter
import upcoming.UpcomingItemPresenter
import app.util2.MathUtils
import app.viewevents.ViewEventListener

@SuppressLint("ViewConstructor")
class RatioCardView(context: Context, val ratioType: AspectRatio) :
  MaterialCardView(context, null, 0), ThumbnailBadgeView {
  private val binding: BirthdayBinding
  /**
   * The child inflated by the last bind into the content container; it is removed before the next
   * one is added.
   */
  private var contentView: View? = null
  /**
   * Set by bind; while null, bookmark toggles and size updates are dropped.
   */
  private var presenter: ViewEventListener? = null

  /**
   * Width and height from the last onMeasure; the height is derived from ratioType, not from the
   * incoming height spec.
   */
  private var measuredCardWidth: Int = 0
  private var measuredCardHeight: Int = 0

  init {
    View.inflate(context, R.layout.items_allproduct, this)
    // Binds the inflated child views, failing with the first missing view ID.
    binding = run {
      // missingId is set before each lookup, so the exception names the first ID whose view is
      // absent and later IDs are never checked.
      var missingId = 2131363123
      val badgeContainer = ViewBindings.findChildViewById<ConstraintLayout>(this, 2131363123)
      if (badgeContainer != null) {
        missingId = 2131363163
        if (ViewBindings.findChildViewById<MaterialCardView>(this, 2131363163) != null) {
          missingId = 2131363171
          val adultBadge = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363171)
          if (adultBadge != null) {
            missingId = 2131363181
            val thumbnail = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363181)
            if (thumbnail != null) {
              missingId = 2131363193
              val bottomBadge = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363193)
              if (bottomBadge != null) {
                missingId = 2131363194
                val topBadge = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363194)
                if (topBadge != null) {
                  missingId = 2131363228
                  val contentContainer = ViewBindings.findChildViewById<FrameLayout>(this, 2131363228)
                  if (contentContainer != null) {
                    return@run BirthdayBinding(
                      this,
                      badgeContainer,
                      adultBadge,
                      thumbnail,
                      bottomBadge,
                      topBadge,
                      contentContainer
                    )
                  }
                }
              }
            }
          }
        }
      }
      // getResourceName turns the numeric ID into its resource name for the exception message.
      val resourceName = resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
  }

  /**
   * Height 0 plus an "H," dimensionRatio makes ConstraintLayout derive the thumbnail's height from
   * its width using type.spec. Only the thumbnail changes; the card's own height in onMeasure
   * still follows ratioType.
   */
  override fun setAspectRatio(type: AspectRatio) {
    binding.defaultZoneFormat.layoutParams =
      (binding.defaultZoneFormat.layoutParams as ConstraintLayout.LayoutParams).also {
        it.height = 0
        it.dimensionRatio = "H,${type.spec}"
      }
    binding.defaultZoneFormat.requestLayout()
  }

  /**
   * No view here changes; the toggle goes only to the presenter chosen by bind.
   */
  override fun setBookmark(enabled: Boolean) {
    presenter?.onToggled(enabled)
  }

  override fun setAdultBadgeVisible(visible: Boolean) {
    binding.localeTimeFormat.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Duplicates are dropped, the rest are ordered by badgeOrder and at most two are kept; e.g.
   * [FREE, ORIGINAL, FREE] becomes [ORIGINAL, FREE], so ORIGINAL fills the top slot and FREE the
   * bottom.
   */
  override fun setIconBadges(badges: List<BadgeIcon>) {
    val badgeIcons = badges
      .distinct()
      .sortedBy { badgeOrder(it) }
      .take(2)
    val top = badgeIcons.getOrNull(0)?.iconRes
    val bottom = badgeIcons.getOrNull(1)?.iconRes

    binding.maxBirthday.run {
      if (top == null) visibility = View.GONE
      else {
        visibility = View.VISIBLE
        setImageResource(top)
      }
    }

    binding.minBirthday.run {
      if (bottom == null) visibility = View.GONE
      else {
        visibility = View.VISIBLE
        setImageResource(bottom)
      }
    }

    // The container is hidden only when both slots are empty, so a single badge still shows.
    binding.dateParser.visibility =
      if (top == null && bottom == null) View.GONE else View.VISIBLE
  }

  override fun setThumbnail(token: String?) {
    val image = binding.defaultZoneFormat
    // A null or blank token shows the bg_pill_default drawable and starts no load.
    if (token.isNullOrBlank()) {
      image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_pill_default))
      return
    }

    val width = image.width
    val height = image.height
    // Before layout the view reports 0 by 0, so the load is posted to the view's queue and reads
    // the size again when it runs.
    if (width > 0 && height > 0) {
      loadThumbnail(width, height, token)
    } else {
      image.post {
        loadThumbnail(image.width, image.height, token)
      }
    }
  }

  override fun setThumbnail(imageId: Int) {
    // Glide.with(view) ties the request to that view's lifecycle, and the resource is
    // center-cropped into it.
    Glide.with(binding.defaultZoneFormat)
      .load(imageId)
      .apply(RequestOptions.centerCropTransform())
      .into(binding.defaultZoneFormat)
  }

  override fun setThumbnail(bitmap: Bitmap) {
    binding.defaultZoneFormat.setImageBitmap(bitmap)
  }


  /**
   * Passes the view's pixel size and the default drawable as placeholder to MathUtils.loadImage.
   */
  private fun loadThumbnail(
    width: Int,
    height: Int,
    token: String
  ) {
    MathUtils.loadImage(
      imageView = binding.defaultZoneFormat,
      imageUrl = token,
      width = width,
      height = height,
      placeholderImage = AppCompatResources.getDrawable(context, R.drawable.bg_pill_default)
    )
  }

  override fun setThumbnail(loader: (ImageView) -> Unit) {
    loader(binding.defaultZoneFormat)
  }

  /**
   * Content types with no matching branch return at once, leaving the previous child view and
   * presenter in place.
   */
  override fun bind(content: CardContent) {
    val layout = when (content) {
      is NormalItem     -> R.layout.items_floorlist
      is OriginalItem   -> R.layout.items_attendance
      is FreeOpenItem   -> R.layout.items_banner
      is AllProductItem -> R.layout.items_all_product

      is RecentItem     -> R.layout.items_bookmark
      is UpcomingItem   -> R.layout.items_comict_list
      is TitleEpisodeItem -> R.layout.items_new_comict

      is TitleOnlyItem  -> R.layout.mallabi_tc
      is RankingItem    -> R.layout.items_livemypage
      else              -> return
    }

    // The old child is removed first, so the container holds only the latest layout; inflating
    // with attachToRoot false and then calling addView uses the container's layout params.
    binding.localeDateFormat.run {
      contentView?.let { removeView(it) }
      val child = LayoutInflater
        .from(this@RatioCardView.context)
        .inflate(layout, this, false)
      addView(child)
      contentView = child
    }

    // The presenter is chosen by the same type check as the layout and gets the new child right
    // away; contentView!! cannot fail because it was just set.
    presenter = when (content) {
      is NormalItem     -> CardItemPresenter(23)
      is OriginalItem   -> CardItemPresenter(24)
      is FreeOpenItem   -> CardItemPresenter(25)
      is AllProductItem -> CardItemPresenter(22)

      is RecentItem     -> CardItemPresenter(26)
      is UpcomingItem   -> UpcomingItemPresenter()
      is TitleEpisodeItem -> CardItemPresenter(27)

      is TitleOnlyItem  -> CardItemPresenter(28)
      is RankingItem    -> CardItemPresenter(25)
      else              -> null
    }.also {
      it?.onViewAction(contentView!!, content)
    }
  }

  /**
   * ratioType.spec must be "a:b" with positive integers: a non-number throws
   * NumberFormatException, fewer than two parts IndexOutOfBoundsException, zero or a negative
   * value IllegalArgumentException. Only the width spec's size is used, so its mode is ignored.
   * For example, "3:4" at width 300 gives 4 / 3 * 300 = 400, which is passed to super as an
   * EXACTLY height.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    measuredCardWidth = MeasureSpec.getSize(widthMeasureSpec)

    val ratioParts =
        ratioType.spec
          .split(":")
          .map { it.trim().toInt() }

    val ratioWidth = ratioParts[0]
    val ratioHeight = ratioParts[1]
    require(ratioWidth > 0 && ratioHeight > 0)

    measuredCardHeight = (ratioHeight.toFloat() / ratioWidth * measuredCardWidth).roundToInt()

    super.onMeasure(
      widthMeasureSpec,
      MeasureSpec.makeMeasureSpec(measuredCardHeight, MeasureSpec.EXACTLY)
    )
    // Runs on every measure pass, after super, so the presenter sees the final card size.
    presenter?.onRangeChanged(measuredCardWidth, measuredCardHeight)
  }

  // Display priority of icon badges; lower comes first.
  private fun badgeOrder(badge: BadgeIcon): Int =
    when (badge) {
      // The when covers every BadgeIcon value; a new value needs a branch here.
      BadgeIcon.ORIGINAL    -> 0
      BadgeIcon.PRE_RELEASE -> 1
      BadgeIcon.FREE        -> 2
    }
}

// BirthdayBinding holds the card's views untyped, in the order init passes them: the badge
// container, adult badge, thumbnail, bottom badge, top badge and content container.
private val BirthdayBinding.dateParser get() = serverFormatLayoutOrArguments as ConstraintLayout
/**
 * Each cast throws ClassCastException if the binding field holds a different view type.
 */
private val BirthdayBinding.localeTimeFormat get() = localFormatImageOrLoader as AppCompatImageView
private val BirthdayBinding.defaultZoneFormat get() = displayFormatImageOrClass as AppCompatImageView
private val BirthdayBinding.minBirthday get() = defaultBirthdayImageOrClassId as AppCompatImageView
private val BirthdayBinding.maxBirthday get() = minBirthdayImageOrResult as AppCompatImageView
private val BirthdayBinding.localeDateFormat get() = maxBirthdayFrameOrSource as FrameLayout
