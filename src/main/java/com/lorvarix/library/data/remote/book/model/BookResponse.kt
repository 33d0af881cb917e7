package com.lorvarix.library.data.remote.book.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * fields.
 */
data class BookResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null, // todo: 처리 필요. 왜 리스트?
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null,
    /**
     * 현재 무료 보유 권수를 의미함.
     */
    val freedEpisodeSize: Int? = null
)
