/*
 * Declares the separate Room database that holds only PlayBillingReceiptEntity rows at schema
 * version 1 and exposes its receipt DAO as an abstract property.
 */
package com.lorvarix.library.data.cache.core.database.play

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity

@Database(entities = [PlayBillingReceiptEntity::class], version = 1)
abstract class PlayRoomDataBase : RoomDatabase() {
    abstract val playReceiptCacheDataAccessObject: PlayReceiptCacheDataAccessObject
}
