/*
 * Declares sending a like change with token, like count, id and nullable flag; results may be
 * null.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken

interface SetComicEpisodesLike {

    fun setLike(authToken: AuthToken,
                likes: Long,
                id: String,
                like: Boolean?): Flow<Boolean?>
}
