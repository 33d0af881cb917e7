/*
 * Converts Event's payload map to and from JSON text, and EventStatus to and from its constant
 * name, so Room can store both as strings.
 */
package com.milavia.sdk.events.models

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

/**
 * Type converters for Room.
 */
class EventTypeConverters {
    private val jsonAdapter = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter<Map<String, Any?>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
        )
        
    @TypeConverter
    fun fromMap(value: Map<String, Any?>): String {
        return jsonAdapter.toJson(value)
    }
    
    @TypeConverter
    @Throws(IOException::class)
    fun toMap(value: String): Map<String, Any?> {
        // A JSON null literal parses to null, which becomes an empty map.
        return jsonAdapter.fromJson(value) ?: emptyMap()
    }
    
    @TypeConverter
    fun fromEventStatus(value: EventStatus): String {
        return value.name
    }
    
    @TypeConverter
    fun toEventStatus(value: String): EventStatus {
        // valueOf throws IllegalArgumentException for any stored text that is not an exact
        // constant name.
        return EventStatus.valueOf(value)
    }
}
