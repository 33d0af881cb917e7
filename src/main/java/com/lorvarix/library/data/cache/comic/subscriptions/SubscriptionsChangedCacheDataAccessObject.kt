/*
 * Room DAO for the changed table, which DefaultSubscriptionsCacheDataSource uses as a single-row
 * marker.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionsChangedCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SubscriptionsChangedEntity)

    /**
     * Re-emits whenever the table changes; emits null while it is empty.
     */
    @Query("SELECT * FROM library_comic_subscriptions_changed LIMIT 1")
    fun observe(): Flow<SubscriptionsChangedEntity?>

    /**
     * After this, observe emits null again.
     */
    @Query("DELETE FROM library_comic_subscriptions_changed")
    suspend fun clear()
}
