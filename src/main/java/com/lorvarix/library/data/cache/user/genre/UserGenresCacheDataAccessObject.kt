/*
 * Room DAO over the UserGenresEntities table: insert overwrites any conflicting row, getAll
 * returns every row, and deleteAll empties the table; all three suspend.
 */
package com.lorvarix.library.data.cache.user.genre

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity

@Dao
interface UserGenresCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(genre: UserGenresEntity)

    @Query("SELECT * FROM UserGenresEntities")
    suspend fun getAll(): List<UserGenresEntity>?

    @Query("DELETE FROM UserGenresEntities")
    suspend fun deleteAll()
}
