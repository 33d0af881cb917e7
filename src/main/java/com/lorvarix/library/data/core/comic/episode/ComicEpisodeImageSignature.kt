/*
 * Groups key, policy, signature and expiredAt as one value, compared on all four.
 */
package com.lorvarix.library.data.core.comic.episode

data class ComicEpisodeImageSignature(
    val key: String,
    val policy: String,
    val signature: String,
    val expiredAt: Long)
