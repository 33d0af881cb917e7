/*
 * Declares the recent-original operations. Four of them are keyed by an authority, a preference or
 * a comic preference. One paged get is filtered by adult flag, authority and order. Every result
 * is a flow whose elements may be null.
 */
package com.lorvarix.library.data.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface RecentOriginalRepository {
  fun getRecentByAuthority(authority: RecentOriginalPreference.Authority): Flow<Any?>
  fun getRecentByPreference(preference: RecentOriginalPreference): Flow<Any?>
  fun getAllRecent(): Flow<Any?>
  fun getRecentByAuthorityAndPreference(authority: RecentOriginalPreference.Authority, preference: RecentOriginalComicPreference): Flow<Any?>
  fun get(adult: Boolean, authority: RecentOriginalPreference.Authority, order: RecentOriginalComicPreference.Order, offset: Int, limit: Int): Flow<Any?>
}
