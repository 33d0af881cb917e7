/*
 * Holds page-turn settings. By default there is no effect, the spread is off and reading runs left
 * to right.
 */
package app.curl

import app.pageturn2.PageTurnMode

data class PageTurnConfig(
    val pageTurnEffect: PageTurnMode = PageTurnMode.NONE,
    val spreadActive: Boolean = false,
    val leftToRight: Boolean = true
) {

    /**
     * The printed label differs from the class name.
     */
    override fun toString() =
        "ComicEpisodePageTurnConfig(pageTurnEffect=$pageTurnEffect, spreadActive=$spreadActive, leftToRight=$leftToRight)"

}
