/*
 * Loads a page of originals by forwarding the optional preference, offset and limit to the remote
 * data source. A null preference is passed through as is, and upstream work is moved onto the IO
 * dispatcher.
 */
package com.lorvarix.library.data.original

import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultOriginalRepository(
  private val remote: OriginalRemoteDataSource
) : OriginalRepository {

  companion object {}

  override fun get(
    preference: OriginalPreference?,
    offset: Int,
    limit: Int
  ): Flow<Any> {
    return remote.get(preference, offset, limit)
      .flowOn(Dispatchers.IO)
  }
}
