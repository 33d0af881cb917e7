/*
 * Reads and writes recent-original preferences through two DAOs, and converts between cache
 * entities and core models. A comic preference is looked up per authority, and a default entity is
 * inserted when none is stored. Authority preferences are observed as a live list. The save
 * methods insert an entity and then emit the caller's own preference back. Each returned Flow is
 * cold and runs its storage work on Dispatchers.IO, so nothing touches storage until it is
 * collected.
 */
package com.lorvarix.library.data.cache.original.recent

import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * One DAO holds authority preferences and the other holds per-authority comic preferences (their
 * order); the two are never combined.
 */
class DefaultRecentOriginalCacheDataSource(
    private val daoPreference: RecentOriginalPreferenceCacheDataAccessObject,
    private val daoComicPreference: RecentOriginalComicPreferenceCacheDataAccessObject,
) : RecentOriginalCacheDataSource {
    companion object {}

    fun getComicPreference(
        authority: RecentOriginalPreference.Authority
    ): Flow<RecentOriginalComicPreference> {
        // Emits a single nullable lookup, so the resulting Flow completes after exactly one comic
        // preference.
        return flow {
            emit(daoComicPreference.getByAuthority(authority.value))
        }
            .transform<RecentOriginalComicPreferenceEntity?, Flow<RecentOriginalComicPreferenceEntity>> { entity ->
                // Without a stored entity, a default one is stored and used instead
                emit(
                    if (entity == null) {
                        // Only the authority is set, so order takes whatever default the entity
                        // declares; the insert runs before the value is emitted, so a later read
                        // finds the stored row.
                        RecentOriginalComicPreferenceEntity(authority = authority.value)
                            .also { daoComicPreference.insert(entity = it) }
                            .let { flow { emit(it) } }
                    } else {
                        flow { emit(entity) }
                    }
                )
            }
            .flattenConcat()
            .map { entity ->
                RecentOriginalComicPreference(
                    order = RecentOriginalComicPreference.Order.find(value = entity.order)
                )
            }
            .flowOn(context = Dispatchers.IO)
    }

    /**
     * Only the preference's authority is persisted.
     */
    override fun savePreference(preference: RecentOriginalPreference): Flow<RecentOriginalPreference> {
        return flow {
            val entity =
                RecentOriginalPreferenceEntity(authority = preference.authority.value)

            daoPreference.insert(entity = entity)

            // Unit marks that the insert has returned; if insert throws, the flow fails and emits
            // nothing.
            emit(value = Unit)
        }
            .map { preference }
            .flowOn(context = Dispatchers.IO)
    }

    /**
     * Observes storage, so every write of a preference emits again.
     */
    override fun observePreferences(): Flow<List<RecentOriginalPreference?>> {
        // Entity authority strings go through Authority.find, so whatever find returns for an
        // unknown value ends up in the emitted list.
        return daoPreference.observeAll()
            .map { entities ->
                entities.map { entity ->
                    RecentOriginalPreference(
                        authority = RecentOriginalPreference.Authority.find(value = entity.authority)
                    )
                }
            }
            .flowOn(context = Dispatchers.IO)
    }

    /**
     * The authority's comic preference (its order), as getComicPreference reads it.
     */
    override fun observePreference(authority: RecentOriginalPreference.Authority): Flow<RecentOriginalComicPreference> {
        return getComicPreference(authority)
    }

    override fun saveComicPreference(
        authority: RecentOriginalPreference.Authority,
        preference: RecentOriginalComicPreference,
    ): Flow<RecentOriginalComicPreference?> {
        return flow {
            val entity =
                RecentOriginalComicPreferenceEntity(
                    authority = authority.value,
                    order = preference.order.value,
                )

            // Order is stored as its value and is read back through Order.find in
            // getComicPreference.
            daoComicPreference.insert(entity = entity)

            // As in savePreference, the caller's preference is returned only once the insert has
            // finished.
            emit(value = Unit)
        }
            .map { preference }
            .flowOn(context = Dispatchers.IO)
    }
}
