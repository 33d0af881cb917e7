package com.milavia.sdk.events.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.UUID

/**
 * Event entity for Room persistence.
 */
@Entity(tableName = "events")
@TypeConverters(EventTypeConverters::class)
data class Event(
    @PrimaryKey
    val eventId: String = UUID.randomUUID().toString(),
    val type: String,
    val customEventName: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val category: String = "general",
    val payload: Map<String, Any?>,
    val retryCount: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val status: EventStatus = EventStatus.PENDING
) {
    /**
     * Returns the event name to send to the server:
     * the customEventName if set, otherwise the type.
     */
    fun getServerEventName(): String {
        // Only a null customEventName falls back to type, so events tracked without a custom name
        // reach the server under their type string.
        return customEventName ?: type
    }
}
