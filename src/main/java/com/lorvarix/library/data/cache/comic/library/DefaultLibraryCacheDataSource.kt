/*
 * Reads and writes the library preference through the DAO, and exposes both operations as cold
 * flows. Reading follows the DAO's observed preference, inserts a default entity when none is
 * stored, and maps each entity to a LibraryPreference through its authority value. Writing inserts
 * an entity built from the preference's authority value.
 */
package com.lorvarix.library.data.cache.comic.library

import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultLibraryCacheDataSource(private val dao: LibraryCacheDataAccessObject) : LibraryCacheDataSource {

    companion object {}

    /**
     * Each DAO emission becomes a one-element inner flow that flattenConcat drains in order, so
     * one preference comes out for each database update.
     */
    override fun getStateLibraryPreference(): Flow<LibraryPreference> = flow<Flow<LibraryPreferenceEntity>> {
        dao.observePreferences()
            .flowOn(Dispatchers.IO)
            .collect { entity ->
                // Stores a default preference when none has been saved yet
                emit(
                    if (entity == null) {
                        // The new default is emitted at once instead of waiting for the observed
                        // query to report it.
                        LibraryPreferenceEntity().apply { dao.insert(this) }
                            .let { flow<LibraryPreferenceEntity> { emit(it) } }
                    } else {
                        flow<LibraryPreferenceEntity> { emit(entity) }
                    }
                )
            }
    }
        .flattenConcat()
        .map { entity -> LibraryPreference(LibraryPreference.Authority.find(entity.authority)) }

    /**
     * Unit is emitted only after the insert finishes, and the insert runs on IO.
     */
    override fun setLibraryPreference(preference: LibraryPreference): Flow<Unit> = flow {
        LibraryPreferenceEntity(authority = preference.authority.value).also {
            dao.insert(it)
            emit(Unit)
        }
    }
        .flowOn(Dispatchers.IO)
}
