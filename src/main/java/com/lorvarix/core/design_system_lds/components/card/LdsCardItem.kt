/*
 * Wraps one card view, chosen by a thumbnail type and an aspect ratio, and forwards thumbnail,
 * badge, bookmark and ratio calls to it. The constructor reads two integer styled attributes and
 * passes them to rebuildCard, which clears this layout and adds the new card at full width. Each
 * setter acts on whatever cardView is current, so settings made before a rebuild stay on the
 * discarded card.
 */
package com.lorvarix.core.design_system_lds.components.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import app.lormelin.thumbnail.ThumbnailCardView
import app.ui.card.RatioCardView
import com.lorvarix.comics.R
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType

@SuppressLint("ResourceAsColor")
class LdsCardItem : ConstraintLayout {

    /**
     * This initial card is never added to the layout; the constructor's rebuildCard call replaces
     * it before any view is attached.
     */
    var cardView: MaterialCardView = RatioCardView(context, AspectRatio.R9x16)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LdsCardItem, 0, 0)
        val thumbnailType = typedArray.getInt(
            1,
            0
        )
        val aspectRatio = typedArray.getInt(
            0,
            1
        )
        // The ratio value indexes AspectRatio.entries by ordinal, so a value outside the entries
        // range throws IndexOutOfBoundsException. With no attributes set, the thumbnail type is 0
        // and the ratio index is 1.
        rebuildCard(thumbnailType, AspectRatio.entries[aspectRatio])
        typedArray.recycle()
    }

    /**
     * Every forwarding setter casts cardView to ThumbnailBadgeView unchecked, so it throws
     * ClassCastException if the current card does not implement it.
     */
    fun setThumbnail(url: String?) {
        (cardView as ThumbnailBadgeView).setThumbnail(url)
    }

    fun setThumbnail(@DrawableRes resId: Int) {
        (cardView as ThumbnailBadgeView).setThumbnail(resId)
    }

    fun setThumbnail(bitmap: Bitmap) {
        (cardView as ThumbnailBadgeView).setThumbnail(bitmap)
    }

    fun setThumbnail(loader: (ImageView) -> Unit) {
        (cardView as ThumbnailBadgeView).setThumbnail(loader)
    }

    fun rebuildCard(thumbnailType: Int, ratioType: AspectRatio) {
        // The previous card is dropped before the new one is built, so thumbnail, badge and
        // bookmark settings do not carry over and must be set again after a rebuild.
        removeAllViews()

        // Only the JMEE_SHOP ordinal picks ThumbnailCardView, and that branch ignores ratioType.
        // Any other ordinal gives a RatioCardView with the given ratio.
        cardView = if (thumbnailType == ThumbnailType.JMEE_SHOP.ordinal) {
            ThumbnailCardView(context)
        } else {
            val ratio = ratioType
            RatioCardView(context, ratio)
        }

        addView(cardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAdultBadgeVisible(visible: Boolean) {
        (cardView as ThumbnailBadgeView).setAdultBadgeVisible(visible)
    }

    fun setAspectRatio(type: AspectRatio) {
        (cardView as ThumbnailBadgeView).setAspectRatio(type)
    }

    fun setBookmark(isBookmark: Boolean) {
        (cardView as ThumbnailBadgeView).setBookmark(isBookmark)
    }

    fun setIconBadges(badges: List<BadgeIcon>) {
        (cardView as ThumbnailBadgeView).setIconBadges(badges)
    }
}
