/*
 * Room database for the impression_cap table. It is built lazily as one shared instance, and
 * callers reach the DAO through getInstance.
 */
package com.obleria.sdk.room.cap

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import impressioncap.ImpressionCapDao

@Database(
    entities = [
        ImpressionCap::class
    ],
    version = 1,
    exportSchema = false
)
internal abstract class ImpressionCapDatabase : RoomDatabase() {

    abstract fun impressionCapDao(): ImpressionCapDao

    companion object {

        private var instance: ImpressionCapDatabase? = null

        /**
         * Builds the database under the companion lock on the first call. Later calls return that
         * same instance, whatever context they pass. Schema version changes drop and recreate the
         * data instead of migrating it.
         */
        fun getInstance(context: Context): ImpressionCapDatabase {
            synchronized(this) {
                if (instance == null) {
                    synchronized(this) {
                        instance = Room.databaseBuilder(
                            context,
                            ImpressionCapDatabase::class.java,
                            "impression_cap_database"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
                return instance!!
            }
        }
    }
}
