/*
 * Applies one DAO adapter call to a single Event inside its own Room transaction, chosen by kind,
 * and returns Unit.INSTANCE. An exception from the adapter skips setTransactionSuccessful, so
 * endTransaction rolls the change back.
 */
package app.events.db;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.Event;

import java.util.concurrent.Callable;

public final class EventTransactionTask implements Callable<Unit> {
  // 0: update the event, 1: insert it, otherwise: delete it
  public final int kind;
  public final Event event;
  public final EventDao_Impl dao;

  public EventTransactionTask(EventDao_Impl dao, Event event, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.event = event;
  }

  @Override // java.util.concurrent.Callable
  public final Unit call() {
    Unit unitValue = Unit.INSTANCE;
    // Kind 0 goes through __preparedStmtOfDeleteEvent and every kind other than 0 and 1 through
    // __updateAdapterOfEvent; both pass the single event to handle.
    switch (this.kind) {
      case 0: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          dao.__preparedStmtOfDeleteEvent.handle(this.event);
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      case 1: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          // Inserts one entity through the same insertion adapter that EventListTask uses for
          // whole lists.
          dao.__insertionAdapterOfEvent.insert(this.event);
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      default: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          dao.__updateAdapterOfEvent.handle(this.event);
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }
  }
}
