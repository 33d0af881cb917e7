/*
 * Serves explore-detail data from two sources: saved preferences come from a local cache, and
 * paged comics and tags come from a remote source. Each method returns that source's flow with
 * flowOn(Dispatchers.IO). The source's work then runs on the IO pool, while collectors still
 * receive values in their own context.
 */
package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultExploreDetailRepository(private val remote: ExploreDetailRemoteDataSource, private val cache: ExploreDetailCacheDataSource) : ExploreDetailRepository {
  companion object {
  }
  override fun getCachedExploreDetails(): Flow<ExploreDetailPreference?> {
    return cache.getPreferences().flowOn(Dispatchers.IO)
    }
  override fun getCachedExploreDetailByPreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference> {
    // Despite the get-style name, this writes the given preference through cache.updatePreference
    // and emits whatever that flow emits.
    return cache.updatePreference(preference).flowOn(Dispatchers.IO)
    }
  override fun get(menu: String, tagId: String, filter: String, order: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
    return remote.get(menu, tagId, filter, order, offset, limit).flowOn(Dispatchers.IO)
    }
  override fun getTags(menu: String): Flow<List<Tag>> {
    return remote.getTags(menu).flowOn(Dispatchers.IO)
    }
  }
