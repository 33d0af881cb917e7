package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.flow.Flow

interface GetGenreDetailComics {
    /**
     * Genre, filter and order must always be supplied.
     */
    fun getGenreDetailComics(genre: String, filter: String, order: String, offset: Int, limit: Int): Flow<*>
}
