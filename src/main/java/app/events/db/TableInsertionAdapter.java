/*
 * Binds one entity's fields to an insert statement for either the events table (kind 0) or the
 * action_log table (any other kind). EntityInsertionAdapter prepares the statement from
 * createQuery and calls bind for each entity, so the parameter positions in bind must stay in step
 * with the column lists in createQuery. Type conversion comes from the owner DAO.
 */
package app.events.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.Event;
import com.milavia.sdk.events.models.EventStatus;
import com.obleria.sdk.room.ActionLog;

import data.log.ActionLogDao;

public final class TableInsertionAdapter extends EntityInsertionAdapter {
  // 0: events table, otherwise: action_log table
  public final int kind;
  /**
   * Must be an EventDao_Impl for kind 0 and an ActionLogDao otherwise, or the casts in bind throw
   * ClassCastException.
   */
  public final Object owner;

  public TableInsertionAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
    super(roomDatabase);
    this.kind = kind;
    this.owner = owner;
  }

  @Override // androidx.room.EntityInsertionAdapter
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (this.kind) {
      case 0: {
        Event event = (Event) entity;
        // Parameters 1 to 9 follow the events column list: eventId, type, customEventName,
        // timestamp, category, payload, retryCount, createdAt, status; nullable text binds NULL
        // when it is absent.
        if (event.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, event.getEventId());
        }
        if (event.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, event.getType());
        }
        if (event.getCustomEventName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, event.getCustomEventName());
        }
        statement.bindLong(4, event.getTimestamp());
        if (event.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, event.getCategory());
        }
        EventDao_Impl eventDao = (EventDao_Impl) this.owner;
        // The payload map is stored as the text produced by the DAO's fromMap; a null result is
        // bound as NULL.
        String payload = eventDao.__converters.fromMap(event.getPayload());
        if (payload == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, payload);
        }
        statement.bindLong(7, event.getRetryCount());
        statement.bindLong(8, event.getCreatedAt());
        EventStatus status = event.getStatus();
        String statusName = eventDao.__converters.fromEventStatus(status);
        if (statusName == null) {
          statement.bindNull(9);
          return;
        } else {
          statement.bindString(9, statusName);
          return;
        }
      }
      default: {
        ActionLog actionLog = (ActionLog) entity;
        // The id is bound even when it is 0. The query's nullif(?, 0) turns 0 into NULL, which
        // SQLite replaces with a new rowid when id is an INTEGER PRIMARY KEY.
        statement.bindLong(1, actionLog.getId());
        String adRequest = actionLog.getAdRequest();
        if (adRequest == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, adRequest);
        }
        String adResponse = actionLog.getAdResponse();
        if (adResponse == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, adResponse);
        }
        String placementCode = actionLog.getPlacementCode();
        if (placementCode == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, placementCode);
        }
        Integer timeoutValue = actionLog.getTimeoutValue();
        if (timeoutValue == null) {
          statement.bindNull(5);
        } else {
          // The nullable Integer timeout is unboxed and widened to a long for binding.
          statement.bindLong(5, timeoutValue.intValue());
        }
        String requestUrl = actionLog.getRequestUrl();
        if (requestUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, requestUrl);
        }
        // Column 7 has no null branch: the state always goes through stateToString and is bound
        // with bindString.
        statement.bindString(7, ActionLogDao.stateToString((ActionLogDao) this.owner, actionLog.getState()));
        return;
      }
    }
  }

  @Override // androidx.room.SharedSQLiteStatement
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // OR ABORT makes a constraint violation abort this statement and throw, instead of
        // replacing or ignoring the row.
        return "INSERT OR ABORT INTO `events` (`eventId`,`type`,`customEventName`,`timestamp`,`category`,`payload`,`retryCount`,`createdAt`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT INTO `action_log` (`id`,`ad_request`,`ad_response`,`placement_code`,`timeout_value`,`request_url`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
  }
}
