/*
 * Passes a RecentsPreference straight to the repository's updateRecentsPreference with no flowOn,
 * so that flow runs in the collector's context.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

internal class DefaultSetRecentsPreference(private val repository: RecentsRepository) : SetRecentsPreference {

    /**
     * The return type is inferred from the repository call; the interface requires it to be a
     * Flow.
     */
    override fun setRecentsPreference(preference: RecentsPreference) = repository.updateRecentsPreference(preference)

    companion object
}
