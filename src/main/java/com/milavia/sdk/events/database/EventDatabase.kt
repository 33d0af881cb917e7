package com.milavia.sdk.events.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventTypeConverters

/**
 * Room database for storing events locally.
 * Implements singleton pattern to ensure a single database instance.
 */
@Database(
    entities = [Event::class],
    version = 3,
    exportSchema = false
)
/**
 * Lets queries take EventStatus parameters.
 */
@TypeConverters(EventTypeConverters::class)
internal abstract class EventDatabase : RoomDatabase() {
    
    abstract fun eventDao(): EventDao
    
    companion object {
        /**
         * Lets threads reading INSTANCE outside the lock see the assigned database.
         */
        @Volatile
        private var INSTANCE: EventDatabase? = null
        
        /**
         * Migration from version 2 to version 3.
         * Adds customEventName column to events table.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that existed before the upgrade get NULL here. The column type must match
                // the Event entity's field, or Room's schema check fails when the database opens.
                database.execSQL("ALTER TABLE events ADD COLUMN customEventName TEXT DEFAULT NULL")
            }
        }
        
        /**
         * Get database instance using singleton pattern.
         * Creates the database if it doesn't exist.
         * Falls back to destructive migration for schema changes without a migration.
         * 
         * @param context Application context
         * @return EventDatabase instance
         */
        fun getInstance(context: Context): EventDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Application context keeps no Activity alive. Upgrades with no matching migration
                // drop and recreate the table, so stored events are lost.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    EventDatabase::class.java,
                    "milavia_events.db"
                )
                .addMigrations(MIGRATION_2_3)
                .fallbackToDestructiveMigration() // Handle other schema changes
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
