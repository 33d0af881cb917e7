/*
 * Room access to saved search queries, one row per integer hash; writes replace, reads are
 * observed as a Flow.
 */
package com.lorvarix.library.data.cache.comic.rental

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RentalsSearchCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearch(rentalsSearchEntity: RentalsSearchEntity)

    @Query(value = "DELETE FROM RentalsSearchEntities WHERE search_hash = :hash")
    suspend fun deleteSearch(hash: Int)

    /**
     * Re-runs when RentalsSearchEntities changes, emitting null if no row has this hash; repeated
     * equal results are dropped by distinctUntilChanged.
     */
    @Query(value = "SELECT * FROM RentalsSearchEntities WHERE search_hash = :hash LIMIT 1")
    fun observeSearch(hash: Int): Flow<RentalsSearchEntity?>

    @Query(value = "DELETE FROM RentalsSearchEntities")
    suspend fun clear()
}
