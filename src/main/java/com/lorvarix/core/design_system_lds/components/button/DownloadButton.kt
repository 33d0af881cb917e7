/*
 * Shows a download's status as one widget built from a spinner, a horizontal progress bar and an
 * icon in a single inflated layout. Callers push status through updateState. It stores the
 * DownloadState, chooses which of the three views are visible and which icon is drawn, then
 * reapplies tints. setType changes only tints, and setProgressPercent moves only the bar.
 * updateState and updateTints share the stored state and type, so the colors follow the latest of
 * both.
 */
package com.lorvarix.core.design_system_lds.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.button.ContentType2
import app.button.PlayerCallback
import app.ui.empty.LdsButtonClickListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import playback.DownloadState
import com.lorvarix.core.design_system_lds.databinding.ButtonViewsBinding

class DownloadButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ButtonViewsBinding

    /**
     * Starts as IDLE and changes only through updateState; updateTints reads this field, not a
     * parameter, to pick the PAUSED bar tint.
     */
    private var state: DownloadState = DownloadState.IDLE

    /**
     * Defaults to EPISODE, so a new button gets the EPISODE tints until setType is called, which
     * also reapplies tints.
     */
    var type: ContentType2 = ContentType2.EPISODE
        private set

    var listener: PlayerCallback? = null

    init {
        // Inflates with this view as root and attaches the children to it, so the lookups below
        // search this view directly.
        LayoutInflater.from(context).inflate(2131558595, this)

        val indicatorView = ViewBindings.findChildViewById<View>(
            this,
            2131362710
        )
        val indicator = indicatorView as CircularProgressIndicator?

        val barView = ViewBindings.findChildViewById<View>(
            this,
            2131362711
        )
        val bar = barView as ProgressBar?

        val iconView = ViewBindings.findChildViewById<View>(
            this,
            2131363187
        )
        val icon = iconView as AppCompatImageView?

        if (indicator == null || bar == null || icon == null) {
            val idResourceName = resources.getResourceName(
                if (indicator == null) 2131362710 else if (bar == null) 2131362711 else 2131363187
            )
            throw NullPointerException("Missing required view with ID: $idResourceName")
        }
        // The casts used later rely on firstView being the spinner, secondView the bar and
        // thirdView the icon.
        binding = ButtonViewsBinding(this, indicator, bar, icon)
        // Draws the IDLE look (icon only) and the EPISODE tints before any real status arrives.
        updateState(state, 0)

        setOnClickListener(LdsButtonClickListener(this, 2))
    }

    val currentState: DownloadState
        get() = state

    /**
     * Changes colors only; visibility and icon stay as the last updateState left them.
     */
    fun setType(type: ContentType2) {
        this.type = type
        updateTints()
    }

    /**
     * Tints depend on both type and the stored state, and a PAUSED state picks the bar's progress
     * tint separately. For EPISODE, the null tint lists remove any tint left over from COLLECTION.
     */
    fun updateTints() {

        when (type) {
            ContentType2.COLLECTION -> {
                val createForemtTint1 =
                    ColorStateList.valueOf(context.getColor(2131100015))
                (binding.thirdView as AppCompatImageView).setImageTintList(createForemtTint1)
                val bar = binding.secondView as ProgressBar
                val tint = if (state == DownloadState.PAUSED) {
                    ColorStateList.valueOf(context.getColor(2131100015))
                } else {
                    createForemtTint1
                }
                bar.setProgressTintList(tint)
                (binding.secondView as ProgressBar).setProgressBackgroundTintList(
                    ColorStateList.valueOf(context.getColor(2131099793))
                )
                (binding.firstView as CircularProgressIndicator).setIndicatorColor(
                    context.getColor(2131100015)
                )
            }

            ContentType2.EPISODE -> {
                (binding.thirdView as AppCompatImageView).setImageTintList((null as ColorStateList?))
                (binding.secondView as ProgressBar).setProgressTintList(
                    if (state == DownloadState.PAUSED) {
                        ColorStateList.valueOf(context.getColor(2131099699))
                    } else {
                        null as ColorStateList?
                    }
                )
                (binding.secondView as ProgressBar).setProgressBackgroundTintList((null as ColorStateList?))
                (binding.firstView as CircularProgressIndicator).setIndicatorColor(
                    context.getColor(2131100012)
                )
            }
        }
    }

    fun updateState(state: DownloadState, percent: Int) {

        // Stored first because updateTints, called at the end, reads this field rather than the
        // argument.
        this.state = state
        // All three views are hidden first so each branch only turns on what it needs and nothing
        // from the previous state stays visible.
        binding.secondView.visibility = View.GONE
        binding.firstView.visibility = View.GONE
        binding.thirdView.visibility = View.GONE
        when (state) {
            DownloadState.IDLE -> {
                binding.thirdView.visibility = View.VISIBLE
                (binding.thirdView as AppCompatImageView).setImageResource(2131231414)
            }

            DownloadState.QUEUED -> {
                binding.thirdView.visibility = View.VISIBLE
                binding.secondView.visibility = View.VISIBLE
                (binding.secondView as ProgressBar).setProgress(percent)
                (binding.thirdView as AppCompatImageView).setImageResource(2131231413)
            }

            // Without any progress yet, only the spinner is shown.
            DownloadState.DOWNLOADING -> if (percent <= 0) {
                binding.firstView.visibility = View.VISIBLE
            } else {
                // With progress above zero this matches QUEUED; for example,
                // updateState(DOWNLOADING, 40) shows the icon plus the bar at 40, while
                // updateState(DOWNLOADING, 0) shows the spinner alone.
                binding.thirdView.visibility = View.VISIBLE
                binding.secondView.visibility = View.VISIBLE
                (binding.secondView as ProgressBar).setProgress(percent)
                (binding.thirdView as AppCompatImageView).setImageResource(2131231413)
            }

            // The bar keeps the given percent, and the PAUSED check in updateTints then picks its
            // paused progress tint.
            DownloadState.PAUSED -> {
                binding.thirdView.visibility = View.VISIBLE
                binding.secondView.visibility = View.VISIBLE
                (binding.secondView as ProgressBar).setProgress(percent)
                (binding.thirdView as AppCompatImageView).setImageResource(2131231412)
            }

            // COMPLETED and FAILED show the icon alone, so the percent argument has no visible
            // effect.
            DownloadState.COMPLETED -> {
                binding.thirdView.visibility = View.VISIBLE
                (binding.thirdView as AppCompatImageView).setImageResource(2131231410)
            }

            DownloadState.FAILED -> {
                binding.thirdView.visibility = View.VISIBLE
                (binding.thirdView as AppCompatImageView).setImageResource(2131231411)
            }
        }
        // Tints come last so they match the state just stored.
        updateTints()
    }

    /**
     * Moves only the bar, narrowing the Long with toInt. The stored state and visibility are
     * untouched, so the value is seen only while the bar shows: QUEUED, PAUSED, or DOWNLOADING
     * above zero.
     */
    fun setProgressPercent(percent: Long) {
        (binding.secondView as ProgressBar).setProgress(percent.toInt())
    }
}
