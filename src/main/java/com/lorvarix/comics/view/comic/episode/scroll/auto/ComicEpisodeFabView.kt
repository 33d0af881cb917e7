/*
 * A floating action menu for an episode screen: the main button shows or hides a column of
 * auto-scroll speed buttons, and the other buttons report clicks through two nullable callback
 * properties. Each speed container passes its own fixed speed (1.0, 1.5 or 2.0) to
 * onAutoScrollFabContainerClick, and the comment container calls onCommentFabContainerClick. A
 * click does nothing while its callback is null. Showing the menu also swaps the bookmark
 * container for the bookmark button, and hiding it swaps them back.
 */
package com.lorvarix.comics.view.comic.episode.scroll.auto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ComicEpisodeFabBinding

class ComicEpisodeFabView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    val binding =
        ComicEpisodeFabBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Decides which branch the next toggleFabMenu runs, with true meaning show, and is flipped
     * after every toggle; since it starts false, the first tap on the main button runs the hide
     * branch.
     */
    private var fabMenuExpanded = false

    var onAutoScrollFabContainerClick: ((Float) -> Unit)? = null
    var onCommentFabContainerClick: (() -> Unit)? = null

    init {
        binding.fabMain.setOnClickListener {
            toggleFabMenu()
        }

        binding.fabContainerAutoscroll1.setOnClickListener {
            onAutoScrollFabContainerClick?.invoke(1.0f)
        }

        binding.fabContainerAutoscroll15.setOnClickListener {
            onAutoScrollFabContainerClick?.invoke(1.5f)
        }

        binding.fabContainerAutoscroll2.setOnClickListener {
            onAutoScrollFabContainerClick?.invoke(2.0f)
        }

        binding.fabContainerComment.setOnClickListener {
            onCommentFabContainerClick?.invoke()
        }
    }

    /**
     * Forces a branch instead of flipping it: setFabMenuExpanded(true) shows the speed buttons and
     * leaves the flag false, so the following tap on the main button hides them.
     */
    fun setFabMenuExpanded(state: Boolean) {
        fabMenuExpanded = state
        toggleFabMenu()
    }

    fun toggleFabMenu() {
        if (fabMenuExpanded) {
            binding.run {
                showView(fabContainerAutoscroll1)
                showView(fabContainerAutoscroll15)
                showView(fabContainerAutoscroll2)

                fabContainerBookmark.visibility = View.GONE
                buttonBookmark.visibility = View.VISIBLE
            }
        } else {
            binding.run {
                hideView(fabContainerAutoscroll2)
                hideView(fabContainerAutoscroll15)
                hideView(fabContainerAutoscroll1)

                fabContainerBookmark.visibility = View.VISIBLE
                buttonBookmark.visibility = View.GONE
            }
        }
        fabMenuExpanded = !fabMenuExpanded
    }

    companion object {
        private fun hideView(view: View) {
            view
                .animate()
                .alpha(0f)
                .translationY(50f)
                .setStartDelay(0)
                .setDuration(0)
                .withEndAction { view.visibility = View.GONE }
                .start()
        }

        /**
         * Alpha is reset to 0 and the offset to 50 before animating to 1 and 0; with a zero
         * duration the view reaches its final state at once.
         */
        private fun showView(view: View) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationY = 50f
            view
                .animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(0)
                .setDuration(0)
                .start()
        }
    }
}
