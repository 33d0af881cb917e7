/*
 * Converts GenreLabelInfo to and from a JSON object keyed by the locale tags "ko-KR", "ja-JP" and
 * "en-US", which map to the model's ko, jp and us fields. Reading starts every label as an empty
 * string and fills those whose key carries a non-null value. Other keys are skipped.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.genre.GenreLabelInfo

class GenreLabelInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<GenreLabelInfo>(gson) {
    override fun read(reader: JsonReader): GenreLabelInfo? = reader.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                var ko = ""
                var jp = ""
                var us = ""

                beginObject()
                while (hasNext()) {
                    val name = nextName()
                    // A null label is consumed so it stays empty; for example, {"ja-JP": null,
                    // "en-US": "Action"} reads as ("", "", "Action").
                    if (peek() == JsonToken.NULL) { nextNull(); continue }
                    when (name) {
                        "ko-KR" -> ko = stringAdapter.read(this)
                        "ja-JP" -> jp = stringAdapter.read(this)
                        "en-US" -> us = stringAdapter.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                GenreLabelInfo(ko, jp, us)
            }
        }
    }

    override fun write(out: JsonWriter, value: GenreLabelInfo?) {
        when (value) {
            // For a null value nothing is written, whereas the curation and FilteredGenre adapters
            // emit a JSON null.
            null -> return
            else -> with(out) {
                beginObject()
                name("ko-KR"); stringAdapter.write(out, value.ko)
                name("ja-JP"); stringAdapter.write(out, value.jp)
                name("en-US"); stringAdapter.write(out, value.us)
                endObject()
            }
        }
    }
}
