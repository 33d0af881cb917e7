/*
 * Declares the explore-detail contract: two flows over a cached ExploreDetailPreference, and two
 * remote queries for paged comics and for tags by menu.
 */
package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface ExploreDetailRepository {
  /**
   * The emitted preference is nullable, so collectors must handle receiving null.
   */
  fun getCachedExploreDetails(): Flow<ExploreDetailPreference?>
  fun getCachedExploreDetailByPreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference>
  fun get(menu: String, tagId: String, filter: String, order: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
  fun getTags(menu: String): Flow<List<Tag>>
  }
