/*
 * Combines a cache data source for recent-original preferences with a remote data source that
 * loads recent originals. The getRecent and getAllRecent methods touch only the cache, observing
 * or saving an authority or comic preference. Only get calls the remote source. Every returned
 * flow has its upstream moved onto the IO dispatcher.
 */
package com.lorvarix.library.data.original.recent

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRecentOriginalRepository(
  private val cache: RecentOriginalCacheDataSource,
  private val remote: RecentOriginalRemoteDataSource
) : RecentOriginalRepository {

  companion object {}

  override fun getRecentByAuthority(authority: RecentOriginalPreference.Authority): Flow<Any?> {
    return cache.observePreference(authority)
      .flowOn(Dispatchers.IO)
  }

  override fun getRecentByPreference(preference: RecentOriginalPreference): Flow<Any?> {
    // Despite the get name, this returns the flow from the cache's savePreference for the given
    // preference.
    return cache.savePreference(preference)
      .flowOn(Dispatchers.IO)
  }

  override fun getAllRecent(): Flow<Any?> {
    // The screen follows one stored preference (All until one is stored).
    return cache.observePreferences()
      .map { it.firstOrNull() ?: RecentOriginalPreference(RecentOriginalPreference.Authority.All) }
      .flowOn(Dispatchers.IO)
  }

  override fun getRecentByAuthorityAndPreference(
    authority: RecentOriginalPreference.Authority,
    preference: RecentOriginalComicPreference
  ): Flow<Any?> {
    // This also returns a cache save flow, storing the comic preference under the given authority.
    return cache.saveComicPreference(authority, preference)
      .flowOn(Dispatchers.IO)
  }


  override fun get(
    adult: Boolean,
    authority: RecentOriginalPreference.Authority,
    order: RecentOriginalComicPreference.Order,
    offset: Int,
    limit: Int
  ): Flow<Any?> {
    // Authority and order are passed to the remote source as the preference types give them, with
    // no conversion here.
    return remote.get(adult, authority, order, offset, limit)
      .flowOn(Dispatchers.IO)
  }
}
