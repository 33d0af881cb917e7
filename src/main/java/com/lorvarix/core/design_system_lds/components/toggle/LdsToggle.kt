/*
 * Implements an on/off switch as a ConstraintLayout that inflates its own layout, keeps its
 * checked state in the inner toggle layout's isSelected flag, and picks a thumb icon from a
 * ContentRating. The constructor binds the two required child views, reads the switch type from
 * XML attributes and makes a tap on the inner layout call setChecked with the flipped state.
 * setChecked updates the flag at once and queues a ToggleSlideRunnable that is given the new state
 * and this view.
 */
package com.lorvarix.core.design_system_lds.components.toggle

import app.main.ToggleSlideRunnable
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.RootLayoutBinding
import app.coroutine.NoArgFunction
import rating.ContentRating
import com.lorvarix.comics.R

@SuppressLint("UseCompatLoadingForDrawables")
class LdsToggle : ConstraintLayout {
    val binding: RootLayoutBinding
    internal var listener: NoArgFunction? = null
    val switchIcon: AppCompatImageView
    val toggleLayout: ConstraintLayout


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        // Inflating against this with attachToRoot false gives root the layout params of this
        // ConstraintLayout, which addView then keeps.
        val root = LayoutInflater.from(context).inflate(2131559105, this, false)
        addView(root)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val clToggle = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131363252)
            ?: throw missingView(2131363252)
        val ivSwitch = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363253)
            ?: throw missingView(2131363253)
        this.binding = RootLayoutBinding(root as ConstraintLayout, clToggle, ivSwitch)

        this.toggleLayout = clToggle
        this.switchIcon = ivSwitch

        val styleAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LdsToggle, 0, 0
        )

        // An attribute value of 1 selects ADULT; 0, a missing value or any other number selects
        // NORMAL.
        setSwitchType(if (styleAttrs.getInt(0, 0) == 1) ContentRating.ADULT else ContentRating.NORMAL)

        styleAttrs.recycle()

        clToggle.setOnClickListener {
            setChecked(!clToggle.isSelected)
        }

    }

    val isChecked: Boolean get() = toggleLayout.isSelected

    fun setChecked(checked: Boolean) {
        toggleLayout.isSelected = checked
        // isSelected changes at once, but ToggleSlideRunnable is queued with post, so it runs after the
        // current call returns.
        toggleLayout.post(ToggleSlideRunnable(checked, this))
    }

    /**
     * Overloads View.setOnClickListener instead of overriding it; here the function is only stored
     * in the internal listener field.
     */
    fun setOnClickListener(listener: NoArgFunction) {
        this.listener = listener
    }

    fun setSwitchType(type: ContentRating) {
        switchIcon.setImageResource(type.thumbIconRes)
    }
}
