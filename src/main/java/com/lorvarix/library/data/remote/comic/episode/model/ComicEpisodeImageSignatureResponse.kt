/*
 * Holds image signature parts read from JSON; SerializedName maps keys such as the hyphenated
 * Key-Pair-Id onto Kotlin property names, and each defaults to null.
 */
package com.lorvarix.library.data.remote.comic.episode.model

import com.google.gson.annotations.SerializedName

data class ComicEpisodeImageSignatureResponse(
        @SerializedName("Key-Pair-Id") val key: String? = null,
        @SerializedName("Policy") val policy: String? = null,
        @SerializedName("Signature") val signature: String? = null,
        @SerializedName("expiredAt") val expiredAt: Long? = null)
