/*
 * Binds an Event or an ActionLog to a Room update statement chosen by type, taking type converters
 * from the owning DAO. Type 0 updates an events row keyed by eventId, and any other type updates
 * an action_log row keyed by id. In both cases the key is bound twice, once in SET and once in
 * WHERE. The entity and dao classes must match the type, or the casts in bind fail.
 */
package app.events.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.Event;
import com.milavia.sdk.events.models.EventStatus;
import com.obleria.sdk.room.ActionLog;

import data.log.ActionLogDao;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // Selects which entity and statement this adapter handles.
   public final int type;
   // The DAO that owns this adapter and supplies the type converters.
   public final Object dao;

   public UpdateAdapter(Object dao, RoomDatabase database, int type) {
      super(database);
      this.type = type;
      this.dao = dao;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      EventStatus status;
      String value;
      switch(this.type) {
      // Indices 1 to 9 follow the SET list in createQuery, and index 10 is the WHERE key. Any
      // nullable String is bound as NULL rather than skipped.
      case 0:
         Event event = (Event)entity;
         String eventId = event.getEventId();
         if (eventId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, eventId);
         }

         value = event.getType();
         if (value == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, value);
         }

         value = event.getCustomEventName();
         if (value == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, value);
         }

         statement.bindLong(4, event.getTimestamp());
         value = event.getCategory();
         if (value == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, value);
         }

         // The DAO's converters turn the payload map into a String, and a null result from them is
         // bound as NULL.
         value = ((EventDao_Impl)this.dao).__converters.fromMap(event.getPayload());
         if (value == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, value);
         }

         statement.bindLong(7, (long)event.getRetryCount());
         statement.bindLong(8, event.getCreatedAt());
         status = event.getStatus();
         // Status goes through the same converters, so the stored text is whatever fromEventStatus
         // yields.
         value = ((EventDao_Impl)this.dao).__converters.fromEventStatus(status);
         if (value == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, value);
         }

         // For an event with id "e1", both index 1 and index 10 get "e1", so the update rewrites
         // that row in place.
         String whereEventId = event.getEventId();
         if (whereEventId == null) {
            statement.bindNull(10);
            return;
         }

         statement.bindString(10, whereEventId);
         return;
      default:
         ActionLog log = (ActionLog)entity;
         statement.bindLong(1, log.getId());
         value = log.getAdRequest();
         if (value == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, value);
         }

         value = log.getAdResponse();
         if (value == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, value);
         }

         value = log.getPlacementCode();
         if (value == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, value);
         }

         // timeoutValue is an Integer: null binds NULL, otherwise its int value is widened to
         // long.
         Integer timeoutValue = log.getTimeoutValue();
         if (timeoutValue == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, (long)timeoutValue.intValue());
         }

         value = log.getRequestUrl();
         if (value == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, value);
         }

         statement.bindString(7, ActionLogDao.stateToString((ActionLogDao)this.dao, log.getState()));
         statement.bindLong(8, log.getId());
      }
   }

   @Override
   public final String createQuery() {
      switch(this.type) {
      case 0:
         // UPDATE OR ABORT makes SQLite abort this statement and undo its changes on a constraint
         // violation, such as setting eventId to one already present.
         return "UPDATE OR ABORT `events` SET `eventId` = ?,`type` = ?,`customEventName` = ?,`timestamp` = ?,`category` = ?,`payload` = ?,`retryCount` = ?,`createdAt` = ?,`status` = ? WHERE `eventId` = ?";
      default:
         return "UPDATE `action_log` SET `id` = ?,`ad_request` = ?,`ad_response` = ?,`placement_code` = ?,`timeout_value` = ?,`request_url` = ?,`state` = ? WHERE `id` = ?";
      }
   }
}
