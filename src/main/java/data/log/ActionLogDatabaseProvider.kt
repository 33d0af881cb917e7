/*
 * Lazily builds the action-log Room database and keeps it in ActionLogDatabase.instance, so every
 * later call returns that same instance.
 */
package data.log

import android.content.Context
import androidx.room.Room
import com.obleria.sdk.room.ActionLogDatabase

class ActionLogDatabaseProvider {

    @Synchronized
    fun getActionLogDatabase(context: Context): ActionLogDatabase? {
        if (ActionLogDatabase.instance == null) {
            // The method lock only guards one provider object, so a class-level lock plus a second
            // null check stops separate providers from building two databases.
            synchronized(ActionLogDatabase::class.java) {
                if (ActionLogDatabase.instance == null) {
                    // The application context keeps no activity alive, and a missing migration
                    // recreates the database, losing logged data.
                    ActionLogDatabase.instance = Room.databaseBuilder(
                            context.applicationContext,
                            ActionLogDatabase::class.java,
                            "log-database"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        return ActionLogDatabase.instance
    }
}
