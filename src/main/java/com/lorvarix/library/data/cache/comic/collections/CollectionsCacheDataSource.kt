/*
 * Cache for comic collections: search text keyed by an Int hash, the collections preference, and a
 * changed-collection id, with every read or write returned as a Flow.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface CollectionsCacheDataSource {

    fun initializeCollectionsSearch(hash: Int): Flow<Unit>

    fun getStateCollectionsSearch(hash: Int): Flow<String>

    fun setCollectionsSearch(hash: Int, query: String): Flow<Unit>

    fun getCollectionsPreference(): Flow<CollectionsPreference>

    fun setCollectionsPreference(preference: CollectionsPreference): Flow<Unit>

    fun setCollectionsChanged(id: String): Flow<Unit>

    fun getStateCollectionsChanged(): Flow<String>

}
