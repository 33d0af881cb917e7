/*
 * A checkbox that draws only its check icon. The size attribute picks a small or large drawable,
 * and text, padding, minimum sizes and background are cleared so onMeasure can size the view to
 * the icon alone. The checked state is set either directly or with a 150 ms scale-and-fade. When
 * unchecking, isChecked stays true until the fade-out ends, and each animated call cancels the
 * running animation first so an older end action cannot undo a newer state.
 */
package com.lorvarix.core.design_system_lds.components.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import com.lorvarix.core.design_system_lds.R
import app.design.size.ScreenSize

class LdsCheckbox constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs, 0) {

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LdsCheckbox, 0, 0)
        val sizeValue = try {
            val defaultSizeInt = 1
            // 0 selects the small size, any other value falls back to the large size
            when (typedArray.getInt(R.styleable.LdsCheckbox_size, defaultSizeInt)) {
                0 -> ScreenSize.SM
                1 -> ScreenSize.LG
                else -> ScreenSize.LG
            }
        } finally {
            // Recycled in finally so the typed array is returned even if reading the attribute
            // throws.
            typedArray.recycle()
        }

        val drawableResId =
            if (sizeValue == ScreenSize.SM) R.drawable.ic_check_circle_small else R.drawable.ic_check_circle
        buttonDrawable = ResourcesCompat.getDrawable(resources, drawableResId, context.theme)

        text = null
        setPadding(0, 0, 0, 0)
        minWidth = 0
        minHeight = 0
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A missing drawable counts as 0. resolveSize takes the exact size under EXACTLY, the
        // smaller value under AT_MOST and the icon size when unspecified: a 24 px icon measures 24
        // with AT_MOST 100 and 40 with EXACTLY 40.
        val drawableWidth = buttonDrawable?.intrinsicWidth ?: 0
        val drawableHeight = buttonDrawable?.intrinsicHeight ?: 0
        setMeasuredDimension(
            resolveSize(drawableWidth, widthMeasureSpec),
            resolveSize(drawableHeight, heightMeasureSpec)
        )
    }

    /**
     * Reports the click as handled whatever the superclass returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Programmatically sets the checked state.
     */
    fun setCheckedState(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked
        }
    }

    /**
     * Programmatically sets the checked state with a subtle scale/alpha animation.
     */
    fun setCheckedStateWithAnimation(checked: Boolean) {
        // When the state already matches, nothing changes, except that a pending uncheck is
        // dropped and the icon returns to full size.
        if (isChecked == checked) {
            if (checked) {
                animate().cancel()
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(150)
                    .start()
            }
            return
        }

        if (checked) {
            animate().cancel()
            // The new checked icon starts shrunk and invisible, then grows back in.
            scaleX = 0.8f
            scaleY = 0.8f
            alpha = 0f
            isChecked = true

            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(150)
                .start()
        } else {
            animate()
                .cancel()

            animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .alpha(0f)
                .setDuration(150)
                .withEndAction {
                    // The state flips only here, so the checked icon is what fades; resetting
                    // scale and alpha then shows the unchecked icon at full size.
                    isChecked = false
                    scaleX = 1.0f
                    scaleY = 1.0f
                    alpha = 1.0f
                }
                .start()
        }
    }
}
