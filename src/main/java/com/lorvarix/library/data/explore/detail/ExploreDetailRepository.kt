package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.Flow as i

interface ExploreDetailRepository {
  fun getCachedExploreDetails(): i
  fun getCachedExploreDetailByPreference(preference: ExploreDetailPreference): i
  /**
   * The default implementation forwards offset and limit as given, with no bounds check.
   */
  fun get(menu: String, tagId: String, filter: String, order: String, offset: Int, limit: Int): i
  fun getTags(menu: String): i
  }
