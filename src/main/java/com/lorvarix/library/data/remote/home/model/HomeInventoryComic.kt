/*
 * Models one comic entry in a home inventory from remote data; every field is nullable with a null
 * default, so an instance can be built with no arguments.
 */
package com.lorvarix.library.data.remote.home.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class HomeInventoryComic(
    val idLorvarixObject: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val badges: String? = null,
    val identities: List<ArtistResponse>? = null,
    val viewedAt:Long? = null,
    val alias: String? = null,
    val rating: String? = null,
    val locale: String? = null,
    val contentsState: String? = null,
    val genres:List<String>? = null,
    val updatedAt:Long? = null,
    val lastEpisodePublishedAt:Long? = null,
    val lastViewEpisode:LastViewEpisode? = null,
    val isAdult:Boolean? = null
) {
    /**
     * The last viewed episode; its four fields also all default to null.
     */
    data class LastViewEpisode(
        val id:Long? = null,
        val name:String? = null,
        val type:String? = null,
        val displayName:String? = null
    )
}
