/*
 * Declares the cached search-query operations keyed by an Int hash: observe one entry, upsert it,
 * delete it by hash or delete everything.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity

@Dao
public interface SubscriptionsSearchCacheDataAccessObject {

    public fun observeByHash(token: Int): Flow<SubscriptionsSearchEntity?>

    public suspend fun insert(value: SubscriptionsSearchEntity)

    public suspend fun deleteByHash(token: Int)

    public suspend fun deleteAll()

}
