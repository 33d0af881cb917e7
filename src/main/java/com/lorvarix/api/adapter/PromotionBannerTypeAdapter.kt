/*
 * Reads and writes PromotionBanner as a flat JSON object of five string members, passing each
 * value to the inherited stringAdapter. read walks the object's members by name, keeps an empty
 * string for any field that is absent or null, and skips unknown keys. write emits the same five
 * keys in a fixed order, so its output is accepted by read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PromotionBanner

class PromotionBannerTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    /**
     * A null reader yields null without touching any stream, and a JSON null in place of the
     * object is consumed and also yields null.
     */
    override fun read(reader: JsonReader?): Any? = reader?.let {
        if (it.peek() === JsonToken.NULL) {
            it.nextNull()
            null
        } else {
            var id: String = ""
            var title: String = ""
            var imageUrl: String = ""
            var targetUrl: String = ""
            var imageAlt: String = ""

            it.beginObject()

            while (it.hasNext()) {
                val name = it.nextName()
                // A null member value is consumed here before dispatch, so stringAdapter is never
                // asked to read a null and the field keeps its empty default.
                if (it.peek() === JsonToken.NULL) it.nextNull() else {
                    when (name) {
                        "id" -> id = stringAdapter.read(it)
                        "title" -> title = stringAdapter.read(it)
                        "imageUrl" -> imageUrl = stringAdapter.read(it)
                        "targetUrl" -> targetUrl = stringAdapter.read(it)
                        "imageAlt" -> imageAlt = stringAdapter.read(it)
                        else -> it.skipValue()
                    }
                }
            }

            it.endObject()
            PromotionBanner(id, title, imageUrl, targetUrl, imageAlt)
        }
    }

    override fun write(writer: JsonWriter?, value: Any?) {
        val it = value as PromotionBanner?
        if (writer != null && it != null) {

            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, it.id)

            writer.name("title")
            stringAdapter.write(writer, it.title)

            writer.name("imageUrl")
            stringAdapter.write(writer, it.imageUrl)

            writer.name("targetUrl")
            stringAdapter.write(writer, it.targetUrl)

            writer.name("imageAlt")
            stringAdapter.write(writer, it.imageAlt)

            writer.endObject()
        }
    }

}
