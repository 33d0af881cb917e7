/*
 * Holds one nullable Long, user, which has no default value.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.model

class ComicEpisodesPurchasedResponse (
    val user: Long?
)
