/*
 * Reads and writes ComicDisplayInfoV2 as a JSON object of five text fields: title, schedule,
 * synopsis, editorComment and notice. read starts each field as an empty string, replaces it when
 * its key arrives with a non-null value and skips any other key. write emits the five keys in the
 * same order the constructor takes them. Both directions use the string adapter inherited from
 * LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.ComicDisplayInfoV2

class ComicV2DisplayInfoTypeAdapter
constructor(gson: Gson) : LorvarixTypeAdapter<ComicDisplayInfoV2>(gson) {

    override fun read(`in`: JsonReader?): ComicDisplayInfoV2? {
        `in`?.let {
            // Used as a statement, so after a JSON null is consumed control drops to the return
            // null below, the same result as a null reader.
            when (JsonToken.NULL == it.peek()) {
                true -> it.nextNull()
                false -> {
                    it.beginObject()
                    var title = ""
                    var schedule = ""
                    var synopsis = ""
                    var editorComment = ""
                    var notice = ""
                    while (it.hasNext()) {
                        val key = it.nextName()
                        // Null values are consumed before the key is looked at, leaving that field
                        // at its empty default.
                        if (JsonToken.NULL == it.peek()) {
                            it.nextNull()
                            continue
                        }

                        if (key == null) {
                            it.skipValue()
                            continue
                        }

                        // Unknown keys fall to else, where skipValue steps over the whole value,
                        // nested objects included, so the loop resumes at the next name.
                        when(key) {
                            "title" -> title = stringAdapter.read(it)

                            "schedule" -> schedule = stringAdapter.read(it)

                            "synopsis" -> synopsis = stringAdapter.read(it)

                            "editorComment" -> editorComment = stringAdapter.read(it)

                            "notice" -> notice = stringAdapter.read(it)

                            else -> it.skipValue()
                        }
                    }
                    it.endObject()
                    return ComicDisplayInfoV2(title, schedule, synopsis, editorComment, notice)
                }
            }
        }
        return null
    }

    override fun write(out: JsonWriter?, v: ComicDisplayInfoV2?) {
        // Nothing is written for a null writer or a null value.
        if (out == null || v == null) { return }
        out.apply {
            beginObject()
            name("title")
            stringAdapter.write(out, v.title)

            name("schedule")
            stringAdapter.write(out, v.schedule)

            name("synopsis")
            stringAdapter.write(out, v.synopsis)

            name("editorComment")
            stringAdapter.write(out, v.editorComment)

            name("notice")
            stringAdapter.write(out, v.notice)
            endObject()
        }
    }

}
