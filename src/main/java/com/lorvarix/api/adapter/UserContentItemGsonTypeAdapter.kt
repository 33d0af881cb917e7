/*
 * Reads and writes UserContentItem as a JSON object of four string ids and a long createdAt,
 * through the inherited stringAdapter and longAdapter. read starts from empty strings and zero,
 * replaces each default whose key is present with a non-null value, skips unknown keys and builds
 * the item after endObject. write emits the same five keys in the same order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.UserContentItem

class UserContentItemGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    /**
     * Returns null only when the whole value is a JSON null; an empty object {} still yields an
     * item with empty ids and a createdAt of 0.
     */
    override fun read(reader: JsonReader): Any? =
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                null
            } else {

                var id: String = ""
                var idCollectionGroup: String = ""
                var idPurchase: String = ""
                var idUser: String = ""
                var createdAt: Long = 0L

                reader.beginObject()

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() === JsonToken.NULL) reader.nextNull() else {
                        when (name) {
                            "id" -> id = stringAdapter.read(reader)
                            "idCollectionGroup" -> idCollectionGroup = stringAdapter.read(reader)
                            "idPurchase" -> idPurchase = stringAdapter.read(reader)
                            "idUser" -> idUser = stringAdapter.read(reader)
                            "createdAt" -> createdAt = longAdapter.read(reader)
                            else -> reader.skipValue()
                        }
                    }
                }

                reader.endObject()

                UserContentItem(id, idCollectionGroup, idPurchase, idUser, createdAt)
            }

    /**
     * Nothing is written when either the writer or the value is null. The cast accepts only a
     * UserContentItem or null, and any other type makes it throw ClassCastException.
     */
    override fun write(writer: JsonWriter?, value: Any?) {
        val it = value as UserContentItem?
        if (writer != null && it != null) {

            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, it.id)

            writer.name("idCollectionGroup")
            stringAdapter.write(writer, it.idCollectionGroup)

            writer.name("idPurchase")
            stringAdapter.write(writer, it.idPurchase)

            writer.name("idUser")
            stringAdapter.write(writer, it.idUser)

            writer.name("createdAt")
            longAdapter.write(writer, it.createdAt)

            writer.endObject()
        }
    }

}
