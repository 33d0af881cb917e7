/*
 * Converts RankingYears to and from a JSON object keyed by language code, where each value is an
 * array of year strings. read parses each string to an Int, and write turns each Int back into a
 * string. For example, ["2021","2022"] under "EN" becomes english = [2021, 2022] and is written
 * back as the same array.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.RankingYears

class RankingYearsTypeAdapter(gson: Gson) : LorvarixTypeAdapter<RankingYears>(gson) {

    override fun read(reader: JsonReader): RankingYears? {
        var years: RankingYears? = null
        // A missing or null language key leaves its list empty. Any key other than the three codes
        // is skipped.
        var english = listOf<Int>()
        var korean = listOf<Int>()
        var japanese = listOf<Int>()

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // An entry that is not a plain decimal integer, such as "2021a", makes
                // String.toInt throw NumberFormatException, and that exception propagates out of
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                // Years are sent as strings per language code
                when (name) {
                    "EN" -> english = stringListAdapter.read(reader).map(String::toInt)
                    "KO" -> korean = stringListAdapter.read(reader).map(String::toInt)
                    "JA" -> japanese = stringListAdapter.read(reader).map(String::toInt)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Order is kept as sent, with no sorting or removal of repeats, so ["2022","2022"]
            // becomes [2022, 2022].
            years = RankingYears(english, korean, japanese)
        }

        return years
    }

    override fun write(writer: JsonWriter, years: RankingYears?) {
        // A null value writes nothing.
        if (null == years) return

        writer.beginObject()

        writer.name("EN")
        stringListAdapter.write(writer, years.english.map(Int::toString))

        writer.name("KO")
        stringListAdapter.write(writer, years.korean.map(Int::toString))

        writer.name("JA")
        stringListAdapter.write(writer, years.japanese.map(Int::toString))

        writer.endObject()
    }
}
