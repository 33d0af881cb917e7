package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow as f_2

/**
 * labelForAll supplies the caption for the entry standing for every genre.
 */
interface GetGenresWithAll {

    fun getGenresWithAll(adult: Boolean, labelForAll: String): f_2<List<Genre>>
}
