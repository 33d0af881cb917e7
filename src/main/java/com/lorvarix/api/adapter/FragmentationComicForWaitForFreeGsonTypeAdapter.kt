/*
 * Converts FragmentationComicForWaitForFree to and from a JSON object with contentId, title,
 * alias, updatedAt and openTimer. Both methods take a nullable reader or writer. A null reader
 * gives null, and write does nothing when either the writer or the value is null.
 * UserWaitForFreeTimerGsonTypeAdapter uses this adapter for its "comic" field.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.FragmentationComicForWaitForFree

class FragmentationComicForWaitForFreeGsonTypeAdapter(gson: Gson)
    : LorvarixTypeAdapter<FragmentationComicForWaitForFree>(gson) {
    override fun read(reader: JsonReader?)
            : FragmentationComicForWaitForFree? = reader?.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                var contentId = ""
                var title = ""
                var alias = ""
                // updatedAt and openTimer stay -1 when their keys are absent or hold null.
                var updatedAt: Long = -1
                var openTimer: Long = -1

                beginObject()
                while (hasNext()) {
                    val name = nextName()

                    if (peek() == JsonToken.NULL) { nextNull(); continue }

                    when (name) {
                        "contentId" -> contentId = stringAdapter.read(this)
                        "title" -> title = stringAdapter.read(this)
                        "alias" -> alias = stringAdapter.read(this)
                        "updatedAt" -> updatedAt = longAdapter.read(this)
                        "openTimer" -> openTimer = longAdapter.read(this)
                        else -> skipValue()
                    }
                }
                endObject()

                FragmentationComicForWaitForFree(contentId, title, alias, updatedAt, openTimer)
            }
        }
    }

    override fun write(out: JsonWriter?, value: FragmentationComicForWaitForFree?) {
        when {
            // Returning here, before beginObject, means a null value emits nothing at all, not
            // even a JSON null.
            null == out || null == value -> return
        }

        out?.run {
            beginObject()
            name("contentId")
            stringAdapter.write(out, value?.contentId)

            name("title")
            stringAdapter.write(out, value?.title)

            name("alias")
            stringAdapter.write(out, value?.alias)

            name("updatedAt")
            longAdapter.write(out, value?.updatedAt)

            name("openTimer")
            longAdapter.write(out, value?.openTimer)

            endObject()
        }

    }
}
