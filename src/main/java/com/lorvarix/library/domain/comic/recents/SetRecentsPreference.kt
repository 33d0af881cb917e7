package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

interface SetRecentsPreference {

    /**
     * The preference may be null, and the result must be a Flow.
     */
    fun setRecentsPreference(preference: RecentsPreference): Flow<*>
}
