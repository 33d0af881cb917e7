/*
 * Builds a tooltip bubble from a message layout, an icon and four arrow images, of which setType
 * leaves exactly one visible for the chosen edge. The constructor binds all seven required child
 * views, then reads the edge and the message text from XML attributes. setBgChange picks a
 * background and a color set for LIGHT or any other theme and passes the colors to applyColors.
 * applyColors tints all four arrows at once, so a hidden arrow already matches when setType later
 * shows it. Clicks reach the listener only through the icon.
 */
package com.lorvarix.core.design_system_lds.components.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.util2.MathUtils.dpToPx
import com.lorvarix.comics.R
import app.ui3.Edge
import app.ui3.ThemeMode
import com.lorvarix.core.design_system_lds.databinding.LdsTooltipBinding

class LdsTooltip : ConstraintLayout {
    private val binding: LdsTooltipBinding

    internal var clickListener: View.OnClickListener? = null


    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context, attributeSet, 0
    ) {
        val root = LayoutInflater.from(context).inflate(2131559106, this, false)
        addView(root)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val ivArrowBottom = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363175)
            ?: throw missingView(2131363175)
        val ivArrowEnd = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363176)
            ?: throw missingView(2131363176)
        val ivArrowStart = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363177)
            ?: throw missingView(2131363177)
        val ivArrowTop = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363178)
            ?: throw missingView(2131363178)
        val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363208)
            ?: throw missingView(2131363208)
        val rootLayout = root as ConstraintLayout
        val tooltipMsgLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131364872)
            ?: throw missingView(2131364872)
        val tvTooltipMsg = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131365049)
            ?: throw missingView(2131365049)
        this.binding = LdsTooltipBinding(
            rootLayout, ivArrowBottom, ivArrowEnd, ivArrowStart, ivArrowTop, ivIcon, tooltipMsgLayout, tvTooltipMsg
        )

        val styleAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.LdsTooltip, 0, 0)

        // The attribute value indexes Edge.entries directly, so a missing value gives the first
        // entry and a value past the last entry throws IndexOutOfBoundsException.
        setType(Edge.entries[styleAttrs.getInt(0, 0)])
        // getString returns null when the attribute is absent, which leaves the message text
        // empty.
        tvTooltipMsg.text = styleAttrs.getString(1)

        styleAttrs.recycle()
    }

    /**
     * Every arrow gets the same tint, whether or not it is visible; the text color and icon
     * drawable are set in the same call.
     */
    fun applyColors(@ColorInt tint: Int, @ColorInt textColor: Int, @DrawableRes iconResId: Int) {
        binding.ivArrowStart.setColorFilter(tint)
        binding.ivArrowEnd.setColorFilter(tint)
        binding.ivArrowTop.setColorFilter(tint)
        binding.ivArrowBottom.setColorFilter(tint)
        binding.tvTooltipMsg.setTextColor(textColor)
        binding.ivIcon.setImageResource(iconResId)
    }

    fun setBgChange(tooltipBg: ThemeMode) {
        // Only LIGHT takes this branch; every other ThemeMode value gets the second background and
        // color set.
        if (tooltipBg == ThemeMode.LIGHT) {
            binding.tooltipMsgLayout.setBackgroundResource(2131230936)
            applyColors(
                context.getColor(2131099744),
                context.getColor(2131100996),
                2131231551
            )
        } else {
            binding.tooltipMsgLayout.setBackgroundResource(2131230938)
            applyColors(
                context.getColor(2131099743),
                context.getColor(2131100995),
                2131231552
            )
        }
    }

    /**
     * Does not call super, so the tooltip's own area is not made clickable; only the icon forwards
     * clicks, passing this tooltip as the clicked view. The lambda reads clickListener at click
     * time, so after a null argument the icon stays clickable but does nothing.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
        binding.ivIcon.setOnClickListener { clickListener?.onClick(this) }
    }

    fun setType(type: Edge) {
        // Hiding all four arrows first means only the arrow chosen in the when below stays
        // visible, whatever edge was shown before.
        val list = listOf(binding.ivArrowStart, binding.ivArrowEnd, binding.ivArrowTop, binding.ivArrowBottom)
        for (view in list) {
            view.visibility = View.GONE
        }
        val margin = dpToPx(5, context)
        when (type) {
            Edge.START -> {
                binding.ivArrowStart.visibility = View.VISIBLE
                // The layout params are assigned back after the change so that the message layout
                // is laid out again with the new start margin.
                val layoutParams = binding.tooltipMsgLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = margin
                binding.tooltipMsgLayout.layoutParams = layoutParams
            }

            Edge.END -> {
                binding.ivArrowEnd.visibility = View.VISIBLE
            }

            Edge.TOP -> {
                binding.ivArrowTop.visibility = View.VISIBLE
                val layoutParams = binding.tooltipMsgLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = margin
                binding.tooltipMsgLayout.layoutParams = layoutParams
            }

            // END and BOTTOM only show their arrow and leave the message layout's margins
            // unchanged.
            Edge.BOTTOM -> binding.ivArrowBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Adds a Boolean form beside View.setVisibility(Int) that shows or hides the inflated root
     * rather than this view; hidden means GONE, so the root takes no space.
     */
    fun setVisibility(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
