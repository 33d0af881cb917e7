package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

interface SetRecentsPreference {

    /**
     * The preference may be null, and the result must be an i.
     */
    fun setRecentsPreference(preference: RecentsPreference): i<*>
}
