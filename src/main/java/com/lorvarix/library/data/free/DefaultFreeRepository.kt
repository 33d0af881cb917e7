package com.lorvarix.library.data.free

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2

class DefaultFreeRepository(private val remote: FreeRemoteDataSource, private val cache: FreeCacheDataSource) : FreeRepository {
  companion object {
  }
  override fun getCachedFree(): i {
    return s_2.z(cache.getPreference(), O_2.a)
    }
  override fun getCachedFreeByPreference(preference: FreePreference): i {
    // Routes the preference to cache.setPreference, then applies s_2.z.
    return s_2.z(cache.setPreference(preference), O_2.a)
    }
  /**
   * Unlike the other methods, this returns the remote result directly without passing it through
   * s_2.z.
   */
  override fun get(preference: FreePreference, offset: Int, limit: Int): i {
    return remote.get(preference, offset, limit)
    }
  override fun getRecent(token: com.lorvarix.library.data.core.AuthToken, id: Long): i {
    return s_2.z(remote.getRecent(token, id), O_2.a)
    }
  }
