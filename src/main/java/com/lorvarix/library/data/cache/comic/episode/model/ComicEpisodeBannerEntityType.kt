/*
 * Two banner kinds, each tied to the lowercase string held in value.
 */
package com.lorvarix.library.data.cache.comic.episode.model

enum class ComicEpisodeBannerEntityType(val value: String) {
    Scroll("scroll"),
    Page("page")
}
