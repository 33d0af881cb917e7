/*
 * Converts the MediaType enum to and from the MIME strings image/jpeg, image/png and image/gif for
 * Gson.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MediaType
import java.io.IOException

class MediaTypeTypeAdapter : TypeAdapter<MediaType>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: MediaType) {
        when (value) {
            MediaType.IMAGE_JPEG -> out.value("image/jpeg")
            MediaType.IMAGE_PNG -> out.value("image/png")
            MediaType.IMAGE_GIF -> out.value("image/gif")
        }
    }

    /**
     * Reading is lenient and returns IMAGE_JPEG for a JSON null and for any other unmatched
     * string, such as "image/webp" or "IMAGE/PNG", so unknown input does not round-trip.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): MediaType {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return MediaType.IMAGE_JPEG
        }

        // Matching is exact and case-sensitive, and the else branch means no string ever causes an
        // exception here.
        return when (reader.nextString()) {
            "image/jpeg" -> MediaType.IMAGE_JPEG
            "image/png" -> MediaType.IMAGE_PNG
            "image/gif" -> MediaType.IMAGE_GIF
            else -> MediaType.IMAGE_JPEG
        }
    }
}
