package com.milavia.sdk.events.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventStatus

/**
 * Data Access Object for managing events in the database.
 * Provides CRUD operations and queries for the events system.
 */
@Dao
internal interface EventDao {
    
    /**
     * Insert a single event into the database.
     * 
     * @param event The event to insert
     */
    @Insert
    suspend fun insert(event: Event)
    
    /**
     * Insert multiple events into the database.
     * 
     * @param events List of events to insert
     */
    @Insert
    suspend fun insertAll(events: List<Event>)
    
    /**
     * Update an existing event in the database.
     * 
     * @param event The event to update
     */
    @Update
    suspend fun update(event: Event)
    
    /**
     * Update multiple events in the database.
     * 
     * @param events List of events to update
     */
    @Update
    suspend fun updateAll(events: List<Event>)
    
    /**
     * Delete a single event from the database.
     * 
     * @param event The event to delete
     */
    @Delete
    suspend fun delete(event: Event)
    
    /**
     * Get events by status with a limit.
     * Events are ordered by creation timestamp (oldest first).
     * 
     * @param status The event status to filter by
     * @param limit Maximum number of events to return
     * @return List of events matching the status
     */
    @Query("SELECT * FROM events WHERE status = :status ORDER BY createdAt ASC LIMIT :limit")
    suspend fun getEventsByStatus(status: EventStatus, limit: Int): List<Event>
    
    /**
     * Get events by multiple statuses with a limit.
     * Events are ordered by creation timestamp (oldest first).
     * 
     * @param statuses List of event statuses to filter by
     * @param limit Maximum number of events to return
     * @return List of events matching any of the statuses
     */
    @Query("SELECT * FROM events WHERE status IN (:statuses) ORDER BY createdAt ASC LIMIT :limit")
    suspend fun getEventsByStatuses(statuses: List<EventStatus>, limit: Int): List<Event>
    
    /**
     * Get events by status as a Flow for reactive updates.
     * Events are ordered by creation timestamp (oldest first).
     * 
     * @param status The event status to filter by
     * @return Flow containing list of events matching the status
     */
    @Query("SELECT * FROM events WHERE status = :status ORDER BY createdAt ASC")
    fun observeEventsByStatus(status: EventStatus): Flow<List<Event>>
    
    /**
     * Get count of events by status.
     * 
     * @param status The event status to count
     * @return Number of events with the specified status
     */
    @Query("SELECT COUNT(*) FROM events WHERE status = :status")
    suspend fun getEventCountByStatus(status: EventStatus): Int
    
    /**
     * Get count of events by multiple statuses.
     * 
     * @param statuses List of event statuses to count
     * @return Number of events with any of the specified statuses
     */
    @Query("SELECT COUNT(*) FROM events WHERE status IN (:statuses)")
    suspend fun getEventCountByStatuses(statuses: List<EventStatus>): Int
    
    /**
     * Delete events by status.
     * 
     * @param status The event status to delete
     */
    @Query("DELETE FROM events WHERE status = :status")
    suspend fun deleteByStatus(status: EventStatus)
    
    /**
     * Delete events by eventIds.
     * 
     * @param eventIds List of event IDs to delete
     */
    @Query("DELETE FROM events WHERE eventId IN (:eventIds)")
    suspend fun deleteByIds(eventIds: List<String>)
    
    /**
     * Delete old events (older than specified timestamp).
     * 
     * @param timestamp Timestamp - events created before this will be deleted
     */
    @Query("DELETE FROM events WHERE createdAt < :timestamp")
    suspend fun deleteOldEvents(timestamp: Long)
    
    /**
     * Delete all events from the database.
     */
    @Query("DELETE FROM events")
    suspend fun deleteAll()
}
