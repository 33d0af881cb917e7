package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetGenreDetailComics(private val repository: GenreDetailRepository) : GetGenreDetailComics {

    /**
     * Genre, filter, order and paging reach the remote call
     * unchanged, with upstream work on Dispatchers.IO.
     */
    override fun getGenreDetailComics(genre: String, filter: String, order: String, offset: Int, limit: Int): Flow<*> =
            repository.getRemoteGenreDetail(genre, filter, order, offset, limit)
                    .flowOn(Dispatchers.IO)

    companion object

}
