/*
 * Supplies Room with the SQL for a reusable delete statement. The type fixed at construction picks
 * one of nine queries over four tables, and callers bind any ? before executing.
 */
package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CleanupStatement extends SharedSQLiteStatement {
   // Selects which delete statement is used.
   public final int type;

   public CleanupStatement(RoomDatabase database, int type) {
      super(database);
      this.type = type;
   }

   @Override
   public final String createQuery() {
      // Types 0, 1, 3, 5 and 7 each have one ? to bind, such as a cutoff time for createdAt < ?.
      // Types 2, 4, 6 and 8, plus any unknown code, clear a whole table.
      switch(this.type) {
      case 0:
         return "DELETE FROM events WHERE status = ?";
      case 1:
         return "DELETE FROM events WHERE createdAt < ?";
      case 2:
         return "DELETE FROM events";
      case 3:
         return "DELETE FROM action_log WHERE id = ?";
      case 4:
         return "DELETE FROM action_log";
      case 5:
         return "DELETE FROM nest_ads_cache WHERE fileUrl = ?";
      case 6:
         return "DELETE FROM nest_ads_cache";
      case 7:
         return "DELETE FROM impression_cap WHERE impression_time < ?";
      default:
         return "DELETE FROM impression_cap";
      }
   }
}
