/*
 * Converts ComicRating to and from the string codes 1, 12, 15, 19 and 99, with NONE standing for a
 * null or unrecognized value.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.ComicRating

class ComicRatingGsonTypeAdapter : TypeAdapter<ComicRating>() {

    /**
     * nextString also accepts a numeric token, so both 15 and "15" read as RATING_15, while a null
     * or any other code gives NONE.
     */
    override fun read(`in`: JsonReader): ComicRating = when (`in`.peek()) {
        JsonToken.NULL -> {
            `in`.nextNull()
            ComicRating.NONE
        }
        else -> when (`in`.nextString()) {
            "1"  -> ComicRating.RATING_1
            "12" -> ComicRating.RATING_12
            "15" -> ComicRating.RATING_15
            "19" -> ComicRating.RATING_19
            "99" -> ComicRating.RATING_99
            else -> ComicRating.NONE
        }
    }

    override fun write(out: JsonWriter, value: ComicRating) {
        when (value) {
            ComicRating.RATING_1  -> out.value("1")
            ComicRating.RATING_12 -> out.value("12")
            ComicRating.RATING_15 -> out.value("15")
            ComicRating.RATING_19 -> out.value("19")
            ComicRating.RATING_99 -> out.value("99")
            // NONE is written as an empty string value rather than as a JSON null.
            ComicRating.NONE -> out.value("")
            else -> {
                // Nothing to do.
            }
        }
    }
}
