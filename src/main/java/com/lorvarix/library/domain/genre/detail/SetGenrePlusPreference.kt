package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow as g_2

interface SetGenrePlusPreference{

    /**
     * Returns a g_2 rather than Unit; the default implementation hands back the repository's
     * result.
     */
    fun savePreference(preference: GenrePlusPreference): g_2<*>

}
