package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.GenreRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

class DefaultGetGenresWithAll(private val repository: GenreRepository) : GetGenresWithAll {

    /**
     * labelForAll is passed through, so this class never builds the combined entry itself.
     */
    override fun getGenresWithAll(adult: Boolean, labelForAll: String): f_2<List<Genre>> = d0_2.w(
            repository.getGenresWithAll(adult, labelForAll),
            k0_2.a
    )

    companion object
}
