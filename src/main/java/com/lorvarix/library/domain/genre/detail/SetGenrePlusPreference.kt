package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow

interface SetGenrePlusPreference{

    /**
     * Returns a Flow rather than Unit; the default implementation hands back the repository's
     * result.
     */
    fun savePreference(preference: GenrePlusPreference): Flow<*>

}
