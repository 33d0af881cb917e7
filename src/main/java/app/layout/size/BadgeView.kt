/*
 * Provides a classic Android text view badge that shows either a short text label or a single
 * icon, on a rounded, stroked background whose height is fixed by its size. The type, size and
 * color start from theme attributes read in init. The type and size then drive the padding, text
 * appearance, icon size and corner radius. Public setters skip work when the value is unchanged.
 * Otherwise they rebuild the background and switch between label mode and icon mode.
 */
package app.layout.size

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.resources.ThemeAttrIds
import app.util2.dpToPx
import com.lorvarix.comics.R

/**
 * The view is created with no attribute set and no default style, so only theme-level values for
 * ThemeAttrIds.styleAttrs3 apply.
 */
class BadgeView @JvmOverloads constructor(context: Context) : AppCompatTextView(context, null, 0) {
    
    var badgeType: BadgeType = BadgeType.NEW
        private set
    private var bgColor: Int = ContextCompat.getColor(context, R.color.ldsSlotAE)
    private var ldsBadgeSize: BadgeSize = BadgeSize.Medium
    private val strokeWidth = 1

    init {
        val styledAttributes = context.obtainStyledAttributes(null, ThemeAttrIds.styleAttrs3, 0, 0)
        // Index 1 holds the type, index 0 the size and index 2 the background color. Type and size
        // are enum ordinals, so a stored value outside the enum range throws at the entries lookup
        // below.
        var type = styledAttributes.getInt(1, 0)
        var size = styledAttributes.getInt(0, ldsBadgeSize.ordinal)
        setBgColor(styledAttributes.getColor(2, ContextCompat.getColor(context, R.color.ldsSlotAE)))
        styledAttributes.recycle()

        setType(BadgeType.entries[type])
        setLdsBadgeSize(BadgeSize.entries[size])

        includeFontPadding = false
        this.maxLines = 1
        this.gravity = Gravity.CENTER
        updateBackground()

        // Icon badges use a fixed 3 dp side padding instead of the size's own padding, and they
        // get no text appearance.
        if (this.badgeType.icon == null) {
            applyHorizontalPadding(this.ldsBadgeSize.horizontalPadding)
            applyTextAppearance()
        } else {
            applyHorizontalPadding(3)
            showIcon(this.badgeType.icon!!)
        }
    }

    private fun setBgColor(color: Int) {
        bgColor = color
        updateBackground()
    }

    private fun setLdsBadgeSize(size: BadgeSize) {
        ldsBadgeSize = size

        applyHorizontalPadding(ldsBadgeSize.horizontalPadding)
        requestLayout()
    }

    private fun setType(type: BadgeType) {
        badgeType = type
        updateBackground()
    }

    /**
     * The text is cleared before the icon is set. setBounds is needed because setCompoundDrawables
     * uses the drawable's current bounds. If the resource resolves to null, no icon appears, but
     * the text stays cleared.
     */
    fun showIcon(drawableId: Int) {
        text = ""
        val d = context.getDrawable(drawableId)
        d?.let {
            val size = ldsBadgeSize.iconSize.dpToPx(context)
            it.setBounds(0, 0, size, size) // 드로워블 직접 설정
            setCompoundDrawables(it, null, null, null) // 텍스트뷰에 설정
        }
        compoundDrawablePadding = 0
    }

    fun applyHorizontalPadding(horizontalPaddingDp: Int) {
        val horizontalPadding = horizontalPaddingDp.dpToPx(context)
        setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Builds a new drawable each time from the current color, the type's stroke color and the
     * size's corner radius, so it must run after any of these three change.
     */
    private fun updateBackground() {
        val backgroundColor = bgColor
        val strokeColor = badgeType.strokeColor(context)
        val cornerRadius = ldsBadgeSize.cornerRadius

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE // 사각형
            this.cornerRadius = cornerRadius.dpToPx(context).toFloat()
            setColor(backgroundColor) // 배경 색상
            setStroke(strokeWidth.dpToPx(context), strokeColor) // 테두리 두께와 색상 설정
        }
        background = drawable
    }

    fun applyTextAppearance() {
        val textAppearanceStyleRes =
            when (ldsBadgeSize) {
                BadgeSize.Small ->
                    R.style.Theme_Lds_TypeScale_T3_Small

                BadgeSize.Medium ->
                    R.style.Theme_Lds_TypeScale_T3

                BadgeSize.Large ->
                    R.style.Theme_Lds_TypeScale_T3_Large
            }
        TextViewCompat.setTextAppearance(this, textAppearanceStyleRes)
        text = badgeType.label
        setTextColor(badgeType.textColor(context))
    }

    /**
     * The width comes from normal text measurement, but the height is replaced with the size's
     * fixed height in pixels, whatever the parent's height constraint.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = ldsBadgeSize.height.dpToPx(context)

        setMeasuredDimension(measuredWidth, height) // height  고정
    }


    fun setBadgeBgColor(@ColorInt bgColor: Int) {
        if (this.bgColor == bgColor) return

        setBgColor(bgColor)
    }

    /**
     * In label mode the horizontal padding was already set by setLdsBadgeSize, so only the text
     * appearance is reapplied here.
     */
    fun setBadgeSize(newLdsBadgeSize: BadgeSize) {
        if (ldsBadgeSize == newLdsBadgeSize) return
        setLdsBadgeSize(newLdsBadgeSize)
        updateBackground()
        if (this.badgeType.icon == null) {
            applyTextAppearance()
        } else {
            applyHorizontalPadding(3)
            showIcon(badgeType.icon!!)
        }
    }

    /**
     * Switching to a label type removes any icon left over from icon mode, because
     * applyTextAppearance sets only the text and the color.
     */
    fun setBadgeType(newType: BadgeType) {

        if (badgeType == newType)
            return

        setType(newType)
        if (badgeType.icon == null) {
            applyHorizontalPadding(ldsBadgeSize.horizontalPadding)
            setCompoundDrawables(null, null, null, null)
            applyTextAppearance()
        } else {

            applyHorizontalPadding(3)
            showIcon(this.badgeType.icon!!)
        }
    }
}
