/*
 * Reads and writes CoinProductBadge as a JSON object with url, backgroundColor, height, width and
 * seq, using the string and int adapters inherited from LorvarixTypeAdapter; unknown keys are
 * skipped and a top-level JSON null maps to a null badge.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CoinProductBadge

class CoinProductBadgeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinProductBadge>(gson) {

    companion object {
        private const val URL = "url"
        private const val BACKGROUND_COLOR = "backgroundColor"
        private const val HEIGHT = "height"
        private const val WIDTH = "width"
        private const val SEQ = "seq"
    }

    override fun read(reader: JsonReader): CoinProductBadge? = if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        null
    } else {
        reader.beginObject()
        var url = ""
        var backgroundColor = ""
        // Numeric fallbacks are -1, so a badge object holding only a url reads as width -1, height
        // -1 and seq -1.
        var height = -1
        var width = -1
        var seq = -1
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            // Null values are consumed here and leave the fallback in place.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                URL -> url = stringAdapter.read(reader)
                BACKGROUND_COLOR -> backgroundColor = stringAdapter.read(reader)
                HEIGHT -> height = intAdapter.read(reader)
                WIDTH -> width = intAdapter.read(reader)
                SEQ -> seq = intAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Constructor order is url, width, height, backgroundColor, seq, which differs from the
        // declaration order of the locals above.
        CoinProductBadge(url, width, height, backgroundColor, seq)
    }

    /**
     * Keys are written in constructor order; read does not depend on key order, so every written
     * value is assigned back to its own field when read.
     */
    override fun write(out: JsonWriter, badge: CoinProductBadge?) {
        badge?.let {
            out.beginObject()
            out.name(URL)
            stringAdapter.write(out, it.url)
            out.name(WIDTH)
            intAdapter.write(out, it.width)
            out.name(HEIGHT)
            intAdapter.write(out, it.height)
            out.name(BACKGROUND_COLOR)
            stringAdapter.write(out, it.backgroundColor)
            out.name(SEQ)
            intAdapter.write(out, it.seq)
            out.endObject()
        }
    }
}
