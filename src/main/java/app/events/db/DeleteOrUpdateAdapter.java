/*
 * Binds entity fields to one of three Room write statements chosen by type. Type 0 deletes an
 * event by id, type 1 updates an ads cache row keyed by file URL, and any other type updates an
 * impression cap keyed by ad id. bind must fill the placeholders in the order createQuery lists
 * them. The entity passed in must be the class that matches type, or the cast fails.
 */
package app.events.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavia.sdk.events.models.Event;
import com.obleria.sdk.room.ObleRiaCache;
import com.obleria.sdk.room.cap.ImpressionCap;

public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // Selects which entity and statement this adapter handles.
   public final int type;

   public DeleteOrUpdateAdapter(RoomDatabase database, int type) {
      super(database);
      this.type = type;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Integer videoQuality;
      String fileUrl;
      // Indices are 1-based and follow the placeholder order in createQuery. A nullable field is
      // bound as SQL NULL rather than skipped, so every placeholder gets a value.
      switch(this.type) {
      case 0:
         String eventId = ((Event)entity).getEventId();
         // A null id binds NULL; since eventId = NULL is never true in SQL, the delete then
         // removes no row.
         if (eventId == null) {
            statement.bindNull(1);
            return;
         }

         statement.bindString(1, eventId);
         return;
      case 1:
         ObleRiaCache cache = (ObleRiaCache)entity;
         fileUrl = cache.getFileUrl();
         if (fileUrl == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, fileUrl);
         }

         statement.bindLong(2, (long)cache.getAccessCount());
         statement.bindLong(3, cache.getLastAccessTime());
         statement.bindLong(4, cache.getLastBatchTime());
         statement.bindLong(5, cache.getFileSize());
         videoQuality = cache.getVideoQuality();
         if (videoQuality == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, (long)videoQuality.intValue());
         }

         // SQLite has no boolean type, so isCached is stored as 1 or 0; a cached entry binds 1 at
         // index 7.
         int cached;
         if (cache.isCached()) {
            cached = 1;
         } else {
            cached = 0;
         }

         statement.bindLong(7, (long)cached);
         // The URL is read again for index 8, the WHERE key, so the row is matched on the same URL
         // that SET writes back.
         fileUrl = cache.getFileUrl();
         if (fileUrl == null) {
            statement.bindNull(8);
            return;
         }

         statement.bindString(8, fileUrl);
         return;
      default:
         // The impression cap's ad id feeds SET and, at index 3, the WHERE key.
         ImpressionCap impressionCap = (ImpressionCap)entity;
         statement.bindLong(1, impressionCap.getAdId());
         statement.bindLong(2, impressionCap.getImpressionTime());
         statement.bindLong(3, impressionCap.getAdId());
      }
   }

   @Override
   public final String createQuery() {
      switch(this.type) {
      case 0:
         return "DELETE FROM `events` WHERE `eventId` = ?";
      case 1:
         return "UPDATE `nest_ads_cache` SET `fileUrl` = ?,`accessCount` = ?,`lastAccessTime` = ?,`lastBatchTime` = ?,`fileSize` = ?,`videoQuality` = ?,`isCached` = ? WHERE `fileUrl` = ?";
      default:
         return "UPDATE `impression_cap` SET `ad_id` = ?,`impression_time` = ? WHERE `ad_id` = ?";
      }
   }
}
