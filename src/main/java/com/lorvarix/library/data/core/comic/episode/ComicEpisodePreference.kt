/*
 * Holds a reader's viewing options, with defaults for four of them taken from companion constants
 * so other code can reuse the same defaults.
 */
package com.lorvarix.library.data.core.comic.episode

import app.pageturn2.PageTurnMode

data class ComicEpisodePreference(
    val scroll: Boolean = true,
    val lorvarixPass: Boolean = false,
    val commentPreview: Boolean = COMMENT_PREVIEW_DEFAULT_VALUE,
    val positionRemember: Boolean = POSITION_REMEMBER_DEFAULT_VALUE,
    val pageTurnEffect: PageTurnMode = PAGE_TURN_EFFECT_DEFAULT_VALUE,
    val doublePage: Boolean = DOUBLE_PAGE_DEFAULT_VALUE,
) {

    companion object {

        const val COMMENT_PREVIEW_DEFAULT_VALUE = true
        const val POSITION_REMEMBER_DEFAULT_VALUE = true
        /**
         * Kotlin's const only allows primitives and String, so this PageTurnMode value is a plain
         * val.
         */
        val PAGE_TURN_EFFECT_DEFAULT_VALUE: PageTurnMode = PageTurnMode.SLIDE
        const val DOUBLE_PAGE_DEFAULT_VALUE = false

    }
}
