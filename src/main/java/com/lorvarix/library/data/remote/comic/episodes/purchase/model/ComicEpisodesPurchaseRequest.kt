/*
 * Holds item ids for a purchase body, and the other fields have fixed defaults.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.model

class ComicEpisodesPurchaseRequest(
    val items: List<Long>,
    val coin: Int = 0,
    val point: Int = 0,
    val type: String = "P",
    val platform: String = "android"
)
