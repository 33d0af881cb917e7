/*
 * Shows an icon next to a count as a small badge whose icon, size, colours and text come from XML
 * attributes or from setters. The init block inflates the layout, binds its two children and
 * applies the attributes through the same setters that callers use, so both paths give the same
 * result. BadgeSize drives the icon size, the text margin and the text appearance, while
 * BadgeStyle drives the default icon. The setValidView* methods only forward to the plain setters.
 */
package com.lorvarix.core.design_system_lds.ui_kit.validview

import app.badge.BadgeSize
import app.badge.BadgeStyle
import app.util7.formatCountWithUnit
import com.lorvarix.core.design_system_lds.databinding.ComicItemBinding
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.library.data.core.comic.ViewCountIcon
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBindings
import java.util.Locale

class ValidViewContent(
    context: Context,
    set: AttributeSet?
) : FrameLayout(context, set) {
    // Holds the root layout, the icon view and the count text view.
    private val binding: ComicItemBinding

    private var type: BadgeStyle = BadgeStyle.DEFAULT
    private var size: BadgeSize = BadgeSize.MEDIUM

    init {
        // Inflated without attaching and then added, so the inflated root becomes the single child
        // of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.comic_item, this, false)
        addView(view)
        // A missing child id throws here, with the resource name in the message, rather than
        // failing on a later null access.
        val icValidView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_valid_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ic_valid_view)
            )
        val tvValidViewCount = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_valid_view_count)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_valid_view_count)
            )
        binding = ComicItemBinding(view as LinearLayout, icValidView, tvValidViewCount)

        val a = context.obtainStyledAttributes(set, R.styleable.ValidViewContent, 0, 0)

        // Attributes hold enum ordinals; a value below 0, or at or beyond the entry count, keeps
        // the current default, MEDIUM here.
        setSize(a.getInt(R.styleable.ValidViewContent_validViewSize, size.ordinal).let { value ->
            if (value >= 0 && value < BadgeSize.entries.size) BadgeSize.entries[value] else size
        })

        // Runs before the icon attribute is read, because setType sets the style's default icon,
        // which an explicit icon attribute then replaces.
        setType(a.getInt(R.styleable.ValidViewContent_validViewType, type.ordinal).let { value ->
            if (value >= 0 && value < BadgeStyle.entries.size) BadgeStyle.entries[value] else type
        })

        if (a.hasValue(R.styleable.ValidViewContent_validViewIconRes)) {
            setIconResource(a.getResourceId(R.styleable.ValidViewContent_validViewIconRes, type.defaultIconRes))
        }

        // Applied after setSize, whose text appearance could otherwise replace this colour.
        a.getColorStateList(R.styleable.ValidViewContent_validViewTextColor)?.let {
            setTextColor(it)
        }

        a.getColorStateList(R.styleable.ValidViewContent_validViewIconTint)?.let {
            setIconTint(it)
        }

        when {
            // Literal count text takes precedence over a numeric count; with neither attribute the
            // count view is hidden.
            a.hasValue(R.styleable.ValidViewContent_validViewCountText) ->
                setCountText(a.getString(R.styleable.ValidViewContent_validViewCountText))

            a.hasValue(R.styleable.ValidViewContent_validViewCount) -> {
                val validViewCount = a.getInt(R.styleable.ValidViewContent_validViewCount, 0)
                val defaultLocale = Locale.getDefault().country
                setCountForLocale(validViewCount.toLong(), defaultLocale)
            }

            else -> setCountText(null)
        }

        // Returns the TypedArray for reuse; no attribute is read after this.
        a.recycle()
    }

    /**
     * Also sets SRC_IN so the tint colour fills the icon's shape; the Int overload of setIconTint
     * changes only the tint list.
     */
    fun setIconTint(colorStateList: ColorStateList?) {
        (binding.icValidView as AppCompatImageView).imageTintList = colorStateList
        (binding.icValidView as AppCompatImageView).imageTintMode = PorterDuff.Mode.SRC_IN
    }

    fun setTextColor(colorStateList: ColorStateList) {
        (binding.tvValidViewCount as MaterialTextView).setTextColor(colorStateList)
    }

    fun setValidViewIconTint(colorStateList: ColorStateList?) {
        setIconTint(colorStateList)
    }

    fun setValidViewTextColor(colorStateList: ColorStateList) {
        setTextColor(colorStateList)
    }

    fun setValidViewType(type: BadgeStyle) {
        setType(type)
    }

    fun setTextColor(@ColorInt color: Int) {
        (binding.tvValidViewCount as MaterialTextView).setTextColor(color)
    }

    fun setValidViewIconTint(@ColorInt color: Int) {
        setIconTint(color)
    }

    fun setValidViewTextColor(@ColorInt color: Int) {
        setTextColor(color)
    }

    /**
     * Only NEW maps to the NEW style; every other icon value gives DEFAULT.
     */
    fun setValidViewType(icon: ViewCountIcon) {
        setType(if (icon == ViewCountIcon.NEW) BadgeStyle.NEW else BadgeStyle.DEFAULT)
    }

    fun setIconTint(@ColorInt color: Int) {
        (binding.icValidView as AppCompatImageView).imageTintList = ColorStateList.valueOf(color)
    }

    fun setCountForLocale(count: Long, localeCountry: String = Locale.getDefault().country) {
        // Clamped into 0..Int.MAX_VALUE before formatting, so 5_000_000_000 becomes 2147483647 and
        // -3 becomes 0.
        val clampedCount = count.coerceAtMost(Int.MAX_VALUE.toLong()).coerceAtLeast(0L).toInt()
        setCountText(formatCountWithUnit(context, clampedCount, localeCountry))
    }

    /**
     * Null, empty or whitespace-only text hides the view with GONE, so it takes up no space.
     */
    fun setCountText(countText: CharSequence?) {
        (binding.tvValidViewCount as MaterialTextView).text = countText
        (binding.tvValidViewCount as MaterialTextView).visibility = if (countText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * 0 hides the icon and leaves the previous drawable in place.
     */
    fun setIconResource(@DrawableRes resId: Int) {
        (binding.icValidView as AppCompatImageView).visibility = if (resId == 0) View.GONE else View.VISIBLE
        if (resId != 0) {
            (binding.icValidView as AppCompatImageView).setImageResource(resId)
        }
    }

    /**
     * Sets the icon's width and height to the same size so it stays square, then sets the count's
     * start margin and text appearance, all from the size's resources.
     */
    fun setSize(size: BadgeSize) {
        this.size = size

        val iconSize = resources.getDimensionPixelSize(size.iconSizeRes)
        val textStartMargin = resources.getDimensionPixelSize(size.countStartMarginRes)

        (binding.icValidView as AppCompatImageView).updateLayoutParams<LinearLayout.LayoutParams> {
            width = iconSize
            height = iconSize
        }

        (binding.tvValidViewCount as MaterialTextView).updateLayoutParams<LinearLayout.LayoutParams> {
            marginStart = textStartMargin
        }

        TextViewCompat.setTextAppearance(binding.tvValidViewCount as MaterialTextView, size.textAppearanceRes)
    }

    /**
     * Replaces any icon set earlier with the style's default icon, so a custom icon has to be set
     * after the type.
     */
    fun setType(type: BadgeStyle) {
        this.type = type
        setIconResource(type.defaultIconRes)
    }

    fun setValidViewCountText(countText: CharSequence?) {
        setCountText(countText)
    }

    fun setValidViewIconRes(@DrawableRes resId: Int) {
        setIconResource(resId)
    }

    fun setValidViewSize(size: BadgeSize) {
        setSize(size)
    }

}
