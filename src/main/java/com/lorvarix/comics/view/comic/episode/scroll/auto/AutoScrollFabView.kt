/*
 * Builds a floating button that opens a menu of three speed choices and passes the chosen speed to
 * a callback set by the caller. Tapping the main button flips fabMenuExpanded through
 * setFabMenuExpanded, which redraws through updateFabMenu. Expanding shows the three containers
 * and swaps the open icon for the close icon; collapsing hides them and swaps the icons back.
 * Choosing a speed does not collapse the menu by itself.
 */
package com.lorvarix.comics.view.comic.episode.scroll.auto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import autoscroll.AutoScrollSpeed
import databinding.ComicEpisodeAutoScrollFabLayoutBinding

class AutoScrollFabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs, 0) {

    private val binding: ComicEpisodeAutoScrollFabLayoutBinding

    /**
     * Receives V1_0, V1_5 or V2_0, depending on which container was tapped; while it is null, taps
     * on the containers do nothing.
     */
    var onFabContainerClick: ((AutoScrollSpeed) -> Unit)? = null

    private var fabMenuExpanded: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = ComicEpisodeAutoScrollFabLayoutBinding.inflate(inflater, this, true).also {
            it.fabButton.setOnClickListener { setFabMenuExpanded(!fabMenuExpanded) }

            it.fabContainer1.setOnClickListener { onFabContainerClick?.invoke(AutoScrollSpeed.V1_0) }
            it.fabContainer15.setOnClickListener { onFabContainerClick?.invoke(AutoScrollSpeed.V1_5) }
            it.fabContainer2.setOnClickListener { onFabContainerClick?.invoke(AutoScrollSpeed.V2_0) }
        }
    }

    fun setFabMenuExpanded(state: Boolean) {
        fabMenuExpanded = state
        updateFabMenu()
    }

    fun updateFabMenu() {
        if (fabMenuExpanded) {
            binding.fabContainer1.fadeInWithDelay(0L)
            binding.fabContainer15.fadeInWithDelay(0L)
            binding.fabContainer2.fadeInWithDelay(0L)

            binding.openIcon.isVisible = false
            binding.closeIcon.isVisible = true
        } else {
            binding.fabContainer2.fadeOutWithDelay(0L)
            binding.fabContainer15.fadeOutWithDelay(0L)
            binding.fabContainer1.fadeOutWithDelay(0L)

            binding.openIcon.isVisible = true
            binding.closeIcon.isVisible = false
        }
    }

    private fun View.fadeInWithDelay(delay: Long) {
        // The starting state is set before animating, so a container left GONE becomes visible and
        // moves up 50 pixels into place; with zero duration the change lands at once.
        visibility = View.VISIBLE
        alpha = 0f
        translationY = 50f
        animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(delay)
            .setDuration(0L)
            .start()
    }

    private fun View.fadeOutWithDelay(delay: Long) {
        // GONE is applied only in the end action, after alpha reaches zero, so the view keeps its
        // layout space until the animation ends.
        animate()
            .alpha(0f)
            .translationY(50f)
            .setStartDelay(delay)
            .setDuration(0L)
            .withEndAction { visibility = View.GONE }
            .start()
    }
}
