/*
 * Serves free-content data by pairing a preference cache with a remote source and returning their
 * flows. The cache read, the cache write and getRecent move upstream work to Dispatchers.IO with
 * flowOn. In contrast, get hands back the remote flow as is, so its work runs in the collector's
 * context. Both get and getRecent expose star-projected Flow<*> results.
 */
package com.lorvarix.library.data.free

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultFreeRepository(private val remote: FreeRemoteDataSource, private val cache: FreeCacheDataSource) : FreeRepository {
  companion object {
  }
  override fun getCachedFree(): Flow<FreePreference?> {
    // The nullable element type means collectors may receive null.
    return cache.getPreference().flowOn(Dispatchers.IO)
    }
  override fun getCachedFreeByPreference(preference: FreePreference): Flow<FreePreference> {
    // Routes the preference to cache.setPreference, then applies flowOn.
    return cache.setPreference(preference).flowOn(Dispatchers.IO)
    }
  /**
   * Unlike the other methods, this returns the remote result directly without passing it through
   * flowOn.
   */
  override fun get(preference: FreePreference, offset: Int, limit: Int): Flow<*> {
    return remote.get(preference, offset, limit)
    }
  override fun getRecent(token: com.lorvarix.library.data.core.AuthToken, id: Long): Flow<*> {
    return remote.getRecent(token, id).flowOn(Dispatchers.IO)
    }
  }
