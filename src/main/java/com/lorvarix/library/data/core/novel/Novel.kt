/*
 * Describes one novel listing with artists, badges, completion and timestamps; purchased and
 * targetUrl default to null.
 */
package com.lorvarix.library.data.core.novel

import android.net.Uri
import androidx.compose.runtime.Stable

/**
 * targetUrl is a var yet still counts in the generated equals and hashCode.
 */
@Stable
data class Novel(
    val id: String,
    val alias: String,
    val title: String,
    val artistsNames: List<String>,
    val genre: String?,
    val badges: String,
    val isCompleted: Boolean,
    val episodeLastPublishedAt: Long,
    val updatedAt: Long,
    val purchased: Int? = null,
    var targetUrl: Uri? = null
) : Content
