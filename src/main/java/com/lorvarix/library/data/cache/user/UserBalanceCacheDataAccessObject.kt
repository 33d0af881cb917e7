/*
 * Room DAO for the user balance table. insert replaces any row with the same key, clear deletes
 * every row, and observeBalance emits the first row, or null, each time the table changes.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserBalanceCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserBalanceEntity)

    @Query(value = "delete from UserBalanceEntities")
    suspend fun clear()

    @Query(value = "select * from UserBalanceEntities")
    fun observeBalance(): Flow<UserBalanceEntity?>

}
