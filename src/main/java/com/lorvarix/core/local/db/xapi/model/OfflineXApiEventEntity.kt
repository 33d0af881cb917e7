package com.lorvarix.core.local.db.xapi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on created_at lets queries that filter or sort by creation time avoid scanning the
 * whole queue.
 */
@Entity(
    tableName = "OfflineXApiEventQueue",
    indices = [
        Index(value = ["xapi_event_created_at"])
    ]
)
data class OfflineXApiEventEntity(
    @PrimaryKey
    @ColumnInfo(name = "xapi_event_id")
    val id: String,

    @ColumnInfo(name = "xapi_event_topic")
    val topic: String,

    @ColumnInfo(name = "xapi_event_hmac")
    val hmac: String,

    @ColumnInfo(name = "xapi_event_timestamp_millis")
    val timestampMillis: Long,

    @ColumnInfo(name = "xapi_event_payload_json")
    val payloadJson: String,

    @ColumnInfo(name = "xapi_event_created_at")
    val createdAt: Long,

    @ColumnInfo(name = "xapi_event_retry_count")
    val retryCount: Int
)
