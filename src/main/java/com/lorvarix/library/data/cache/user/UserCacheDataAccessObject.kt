/*
 * Room DAO for the user table. insert replaces any row with the same key, observe emits the first
 * row, or null, as the table changes, and clear deletes every row inside a transaction.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvarix.library.data.cache.user.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserEntity)

    @Query(value = "select * from UserEntities")
    fun observe(): Flow<UserEntity?>

    @Transaction
    @Query(value = "delete from UserEntities")
    suspend fun clear()

}
