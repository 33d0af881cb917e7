/*
 * Reads and writes ComicWaitForFreeTimer as a JSON object of two timer values, two episode-id
 * lists and an end time, using the long and string-list adapters inherited from
 * LorvarixTypeAdapter. The constructor's fifth argument is not carried in JSON: read always passes
 * false and write emits no key for it.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicWaitForFreeTimer

class ComicWaitForFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicWaitForFreeTimer>(gson) {

    companion object {
        private const val OPEN_TIMER: String = "openTimer"
        private const val CLOSE_TIMER: String = "closeTimer"
        private const val FREE_EPISODE_IDS: String = "freeEpisodeIds"
        private const val REQUIRE_PURCHASE_EPISODE_IDS: String = "requirePurchaseEpisodeIds"
        private const val ENDED_AT: String = "endedAt"
    }

    /**
     * A null timer writes nothing; otherwise all five keys are written in a fixed order.
     */
    override fun write(out: JsonWriter, timer: ComicWaitForFreeTimer?) {
        timer?.let {
            out.beginObject()

            out.name(OPEN_TIMER)
            longAdapter.write(out, it.openTimer)

            out.name(CLOSE_TIMER)
            longAdapter.write(out, it.closeTimer)

            out.name(FREE_EPISODE_IDS)
            stringListAdapter.write(out, it.freeEpisodeIds)

            out.name(REQUIRE_PURCHASE_EPISODE_IDS)
            stringListAdapter.write(out, it.requirePurchaseEpisodeIds)

            out.name(ENDED_AT)
            longAdapter.write(out, it.endedAt)

            out.endObject()
        }
    }

    override fun read(reader: JsonReader): ComicWaitForFreeTimer? = if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        null
    } else {
        reader.beginObject()

        // Missing or null times fall back to -1 and lists to empty, so {"openTimer":100} reads as
        // openTimer 100, closeTimer -1, endedAt -1 and no episode ids.
        var openTimer: Long = -1
        var closeTimer: Long = -1
        var freeEpisodeIds = emptyList<String>()
        var requirePurchaseEpisodeIds = emptyList<String>()
        var endedAt: Long = -1

        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Unknown keys are passed to skipValue, so extra fields, nested or not, are tolerated.
            when (name) {
                OPEN_TIMER -> openTimer = longAdapter.read(reader)
                CLOSE_TIMER -> closeTimer = longAdapter.read(reader)
                FREE_EPISODE_IDS -> freeEpisodeIds = stringListAdapter.read(reader)
                REQUIRE_PURCHASE_EPISODE_IDS -> requirePurchaseEpisodeIds = stringListAdapter.read(reader)
                ENDED_AT -> endedAt = longAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Arguments follow the constructor order openTimer, closeTimer, free ids, purchase ids,
        // the fixed false, then endedAt.
        ComicWaitForFreeTimer(openTimer, closeTimer, freeEpisodeIds, requirePurchaseEpisodeIds, false, endedAt)
    }
}
