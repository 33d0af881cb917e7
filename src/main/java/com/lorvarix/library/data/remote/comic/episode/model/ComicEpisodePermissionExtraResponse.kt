/*
 * Optional subscription, notification and preferred values; each defaults to null.
 */
package com.lorvarix.library.data.remote.comic.episode.model

data class ComicEpisodePermissionExtraResponse(
        val subscribed: Boolean? = null,
        val notification: Boolean? = null,
        val preferred: String? = null)
