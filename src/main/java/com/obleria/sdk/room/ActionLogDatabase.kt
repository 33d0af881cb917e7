/*
 * Room database over the action_log table, at schema version 3, exposing its DAO.
 */
package com.obleria.sdk.room

import androidx.room.Database
import androidx.room.RoomDatabase
import data.log.ActionLogDao

@Database(entities = [ActionLog::class], exportSchema = false, version = 3)
abstract class ActionLogDatabase : RoomDatabase() {
    abstract fun actionLogDao(): ActionLogDao

    companion object {
        /**
         * This is a static field for Java callers; it starts null, so it must be assigned before
         * use and checked for null.
         */
        @JvmField
        var instance: ActionLogDatabase? = null
    }
}
