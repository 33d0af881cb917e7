package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow as i

interface ExploreDetailRepository {
  fun getCachedExploreDetails(): i<ExploreDetailPreference?>
  fun getCachedExploreDetailByPreference(preference: ExploreDetailPreference): i<ExploreDetailPreference>
  /**
   * The default implementation forwards offset and limit as given, with no bounds check.
   */
  fun get(menu: String, tagId: String, filter: String, order: String, offset: Int, limit: Int): i<PagingResponse<Comic>>
  fun getTags(menu: String): i<List<Tag>>
  }
