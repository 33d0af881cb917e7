package com.lorvarix.library.domain.genre.detail

import bq.p0_2
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow as g_2
import pp.c_2

class DefaultGetGenrePlusPreference(
    private val repository: GenrePlusRepository
) : GetGenrePlusPreference {

    /**
     * Takes no arguments, so its result depends only on repository state.
     */
    override fun invoke(): g_2 = c_2.V(repository.getCachedGenrePlus(), p0_2.a)

    companion object

}
