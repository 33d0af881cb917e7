/*
 * Room DAO for the adult-preference table. insert replaces any row with the same key, clear
 * empties the table, and observe emits the first row, or null, each time the table changes.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserAdultPreferenceDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserAdultPreferenceEntity)

    @Query(value = "delete from UserAdultPreferenceEntities")
    suspend fun clear()

    @Query(value = "select * from UserAdultPreferenceEntities")
    fun observe(): Flow<UserAdultPreferenceEntity?>

}
