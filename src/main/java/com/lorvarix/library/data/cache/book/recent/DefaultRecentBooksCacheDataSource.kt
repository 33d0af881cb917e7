package com.lorvarix.library.data.cache.book.recent

import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRecentBooksCacheDataSource(
    private val dao: RecentBooksCacheDataAccessObject
) : RecentBooksCacheDataSource {

    /**
     * Each stored preference, or a freshly saved default when none exists, becomes one emission of
     * the domain model.
     */
    override fun getStateRecentBooksPreference(): Flow<RecentBooksPreference> {
        // flowOn moves only the observation to IO; the insert below runs in the collector's
        // context.
        val upstream = dao.observeAllPreferences().map { it.firstOrNull() }.flowOn(Dispatchers.IO)
        return flow {
            upstream.collect { preference ->
                // Without a stored preference, a default one is saved and emitted instead.
                val next: Flow<RecentBooksPreferenceEntity> = if (preference == null) {
                    RecentBooksPreferenceEntity().let { entity ->
                        dao.insertPreference(entity)
                        flow { emit(entity) }
                    }
                } else {
                    flow { emit(preference) }
                }
                emit(next)
            }
        }.flattenConcat().map {
            RecentBooksPreference(
                authority = RecentBooksPreference.Authority.find(it.authority)
            )
        }
    }

    override fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<RecentBooksPreference?> {
        return flow {
            // A null preference clears the stored one, so the next read saves the default again.
            if (preference == null) dao.deleteAllPreferences()
            else RecentBooksPreferenceEntity(
                authority = preference.authority.value
            ).run {
                dao.insertPreference(this)
            }
            // Emits only after the write returns; if it throws, nothing is emitted.
            emit(Unit)
        }.flowOn(Dispatchers.IO).map { preference }
    }

    companion object
}
