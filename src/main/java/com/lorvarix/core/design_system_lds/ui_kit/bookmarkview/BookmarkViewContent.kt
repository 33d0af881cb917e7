/*
 * Shows a bookmark icon with an optional count text beside it, sized by an IconSize that sets the
 * icon dimensions, the text margin and the text appearance together. The constructor binds the two
 * required children, then applies XML attributes in this order: size, icon, text color, icon tint,
 * and finally the count, where explicit text wins over a number and neither hides the count. The
 * public setBookmark methods delegate to the plain setters. Numeric counts are clamped and
 * formatted in formatCount before reaching setCountText, which hides the text when it is blank.
 */
package com.lorvarix.core.design_system_lds.ui_kit.bookmarkview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBindings
import ui.badge.IconSize
import com.google.android.material.textview.MaterialTextView
import app.util7.formatCountWithUnit
import data.log.BookmarkBinding
import java.util.Locale
import app.resources.ThemeAttrIds

/**
 * BookmarkView 컴포넌트
 *
 * 북마크 아이콘과 카운트를 표시하는 커스텀 뷰
 */
class BookmarkViewContent : FrameLayout {

    private val binding: BookmarkBinding
    private var size: IconSize = IconSize.MEDIUM

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val root = LayoutInflater.from(context).inflate(2131559094, this, false)
        addView(root)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val icBookmark = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363120)
            ?: throw missingView(2131363120)
        val tvBookmarkCount = ViewBindings.findChildViewById<MaterialTextView>(root, 2131364946)
            ?: throw missingView(2131364946)
        binding = BookmarkBinding(root as LinearLayout, icBookmark, tvBookmarkCount)
        val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.BookmarkView, 0, 0)

        // Size 설정
        val sizeIndex = a.getInt(4, size.ordinal)
        // An out-of-range size index falls back to the current size, MEDIUM at this point, instead
        // of throwing.
        setSize(IconSize.entries.getOrElse(sizeIndex) { size })

        // Icon 설정
        val iconRes = a.getResourceId(2, 2131231362)
        // A resource id of 0 in the attribute hides the icon; an absent attribute uses the default
        // drawable.
        setIconResource(iconRes)

        // Colors are applied only when their attribute is set, and only after setSize, so the text
        // appearance applied there cannot replace a color given here.
        a.getColorStateList(5)?.let(::setTextColor)

        a.getColorStateList(3)?.let(::setIconTint)

        // Count 설정
        when {
            a.hasValue(1) -> {
                // 직접 텍스트가 설정된 경우
                val countText = a.getString(1)
                setCountText(countText)
            }

            a.hasValue(0) -> {
                // 숫자가 설정된 경우 포맷팅 적용
                val countValue = a.getInt(0, 0)
                // Numbers go through the same clamping and formatting as setBookmarkCount.
                formatCount(countValue.toLong(), Locale.getDefault().country)
            }

            else -> {
                // 카운트 값이 없는 경우 아무것도 표시하지 않음
                setCountText(null)
            }
        }

        a.recycle()
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }

    fun formatCount(count: Long, localeCountry: String) {
        // Clamps to 0..Int.MAX_VALUE before narrowing to Int, so -5 shows as 0 and 3,000,000,000
        // becomes 2,147,483,647 instead of wrapping to a negative value.
        val safe = count.coerceAtLeast(0L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        val formatted = formatCountWithUnit(context, safe, localeCountry)
        setCountText(formatted)
    }

    // -------------------------------------------------------------------
    // 외부 API
    // -------------------------------------------------------------------

    fun setBookmarkSize(size: IconSize) {
        setSize(size)
    }

    fun setBookmarkIconRes(@DrawableRes resId: Int) {
        setIconResource(resId)
    }

    fun setBookmarkTextColor(colorStateList: ColorStateList) {
        setTextColor(colorStateList)
    }

    fun setBookmarkTextColor(@ColorInt color: Int) {
        setTextColor(color)
    }

    fun setBookmarkCount(count: Int) {
        formatCount(count.toLong(), Locale.getDefault().country)
    }

    fun setBookmarkCountText(countText: CharSequence?) {
        setCountText(countText)
    }

    fun setBookmarkIconTint(colorStateList: ColorStateList?) {
        setIconTint(colorStateList)
    }

    fun setBookmarkIconTint(@ColorInt color: Int) {
        setIconTint(color)
    }

    fun setCountText(countText: CharSequence?) {
        binding.tvBookmarkCount.apply {
            text = countText
            // Null, empty or whitespace-only text hides the count with GONE, so the icon stands
            // alone and the count's start margin takes no space.
            visibility = if (countText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    fun setSize(size: IconSize) {
        this.size = size
        val iconSizePx = resources.getDimensionPixelSize(size.iconSizeRes)
        val marginStartPx = resources.getDimensionPixelSize(size.countStartMarginRes)

        // 아이콘 크기/간격 적용 (TextView는 자동 크기 사용)
        (binding.icBookmark.layoutParams as LinearLayout.LayoutParams).apply {
            width = iconSizePx
            height = iconSizePx
            binding.icBookmark.layoutParams = this
        }
        (binding.tvBookmarkCount.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = marginStartPx
            binding.tvBookmarkCount.layoutParams = this
        }

        // If this text appearance defines a text color, it replaces any color set earlier with
        // setTextColor, so set colors again after calling setSize.
        TextViewCompat.setTextAppearance(binding.tvBookmarkCount, size.textAppearanceRes)
    }

    fun setIconResource(@DrawableRes resId: Int) = with(binding.icBookmark) {
        // A resId of 0 only hides the icon; the previous drawable stays set while it is hidden.
        if (resId != 0) {
            visibility = View.VISIBLE
            setImageResource(resId)
        } else {
            visibility = View.GONE
        }
    }

    fun setTextColor(colorStateList: ColorStateList) {
        binding.tvBookmarkCount.setTextColor(colorStateList)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvBookmarkCount.setTextColor(color)
    }

    fun setIconTint(colorStateList: ColorStateList?) {
        binding.icBookmark.imageTintList = colorStateList
    }

    fun setIconTint(@ColorInt color: Int) {
        // A single color is wrapped as a ColorStateList, so the tint is the same in every state.
        binding.icBookmark.imageTintList = ColorStateList.valueOf(color)
    }
}
