/*
 * Room DAO contract for the snooze time row: a flow of the stored entity, which may be null, and a
 * suspending insert.
 */
package com.lorvarix.library.data.cache.update

import androidx.room.Dao
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UpdateStateCacheDataAccessObject {
    fun observeSnoozeTime(): Flow<UpdateStateSnoozeTimeEntity?>

    suspend fun insert(entity: UpdateStateSnoozeTimeEntity)
}
