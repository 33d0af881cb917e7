/*
 * Holds what identifies a novel's thumbnail image: its server, id, update time and placeholder
 * resource.
 */
package app.collections2

import app.lorvarix.common.ServerProvider

data class NovelThumbnail(
    val server: ServerProvider,
    val id: String,
    val updatedAt: Long,
    val placeholder: Int = 2131231066
)
