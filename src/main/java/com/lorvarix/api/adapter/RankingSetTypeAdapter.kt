/*
 * Reads and writes the ranking JSON object, which has four sections. "realtime", "new" and "event"
 * each become a RankingSet.Comics, and "annual" becomes a RankingSet.Annual. Both nested adapters
 * are looked up from the Gson instance at construction, so each section's conversion is left to
 * whatever that Gson resolves for those types. read starts from default-constructed sections,
 * replaces each one whose key appears with a non-null value, and assembles the RankingSet after
 * the object closes.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingSet

class RankingSetTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingSet>(gson) {

    private val comicsAdapter: TypeAdapter<RankingSet.Comics> =
            gson.getAdapter(TypeToken.get(RankingSet.Comics::class.java)) as TypeAdapter<RankingSet.Comics>
    private val annualAdapter: TypeAdapter<RankingSet.Annual> =
            gson.getAdapter(TypeToken.get(RankingSet.Annual::class.java)) as TypeAdapter<RankingSet.Annual>

    override fun read(reader: JsonReader): RankingSet? {
        var rankingSet: RankingSet? = null
        // Sections missing from the payload keep these default-constructed values instead of
        // becoming null.
        var realtime = RankingSet.Comics()
        var newcomics = RankingSet.Comics()
        var event = RankingSet.Comics()
        var annual = RankingSet.Annual()

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A null section value is consumed here and the section keeps its default, so the
                // nested adapters are only handed a non-null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                // The JSON key "new" fills newcomics and is written back from the new property, so
                // both directions use the same key. Unknown keys are skipped.
                when (name) {
                    "realtime" -> realtime = comicsAdapter.read(reader)
                    "new" -> newcomics = comicsAdapter.read(reader)
                    "event" -> event = comicsAdapter.read(reader)
                    "annual" -> annual = annualAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            rankingSet = RankingSet(realtime, newcomics, event, annual)
        }

        return rankingSet
    }

    override fun write(writer: JsonWriter, rankingSet: RankingSet?) {
        // A null set writes nothing.
        if (null == rankingSet) return

        writer.beginObject()

        writer.name("realtime")
        comicsAdapter.write(writer, rankingSet.realtime)

        writer.name("new")
        comicsAdapter.write(writer, rankingSet.new)

        writer.name("event")
        comicsAdapter.write(writer, rankingSet.event)

        writer.name("annual")
        annualAdapter.write(writer, rankingSet.annual)

        writer.endObject()
    }

}
