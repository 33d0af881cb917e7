/*
 * Converts ComicFreeTimer objects, made of open and close timers, an end time and two lists of
 * episode ids, to and from JSON. read starts from sentinel defaults, fills each key present and
 * non-null, and skips unknown keys, then builds the object with a trailing false that JSON never
 * sets. write emits the five JSON keys and leaves that flag out. Longs go through longAdapter and
 * the id lists through stringListAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicFreeTimer

class ComicFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // -1L marks a timer value never received; for {"openTimer":60,"freeEpisodeIds":null} the
        // result has openTimer 60, closeTimer -1, endedAt -1 and two empty id lists.
        var openTimer = -1L
        var closeTimer = -1L
        var endedAt = -1L
        var freeEpisodeIds: List<String> = emptyList()
        var requirePurchaseEpisodeIds: List<String> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Nulls are consumed and skipped, so a null list stays an empty list rather than
            // becoming null.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "openTimer" -> {
                    openTimer = longAdapter.read(reader)
                }
                "closeTimer" -> {
                    closeTimer = longAdapter.read(reader)
                }
                "freeEpisodeIds" -> {
                    // The whole array of ids is read in one call.
                    freeEpisodeIds = stringListAdapter.read(reader)
                }
                "requirePurchaseEpisodeIds" -> {
                    requirePurchaseEpisodeIds = stringListAdapter.read(reader)
                }
                "endedAt" -> {
                    endedAt = longAdapter.read(reader)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Keys may arrive in any order, but the constructor takes endedAt after the two lists,
        // followed by the false flag.
        return ComicFreeTimer(openTimer, closeTimer, freeEpisodeIds, requirePurchaseEpisodeIds, endedAt, false)
    }

    override fun write(out: JsonWriter, value: Any?) {
        // A null value writes nothing; otherwise all five keys are written with endedAt last.
        val comicFreeTimer = value as ComicFreeTimer?

        comicFreeTimer?.let {
            out.beginObject()

            out.name("openTimer")
            longAdapter.write(out, it.openTimer)

            out.name("closeTimer")
            longAdapter.write(out, it.closeTimer)

            out.name("freeEpisodeIds")
            stringListAdapter.write(out, it.freeEpisodeIds)

            out.name("requirePurchaseEpisodeIds")
            stringListAdapter.write(out, it.requirePurchaseEpisodeIds)

            out.name("endedAt")
            longAdapter.write(out, it.endedAt)

            out.endObject()
        }
    }

}
