package com.lorvarix.library.domain.genre.detail

import bq.p0_2
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow as g_2
import pp.c_2

class DefaultSetGenrePlusPreference (
    private val repository: GenrePlusRepository
) : SetGenrePlusPreference {

    /**
     * Saving is delegated entirely to the repository; the preference is not checked or altered
     * here.
     */
    override fun savePreference(preference: GenrePlusPreference): g_2 =
        c_2.V(repository.getCachedGenrePlusByPreference(preference), p0_2.a)

    companion object

}
