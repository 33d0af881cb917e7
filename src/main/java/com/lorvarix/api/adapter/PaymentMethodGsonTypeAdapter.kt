/*
 * Converts a payment method to and from a JSON object made of strings, an int sequence number, two
 * boolean flags and a string-to-string map of parameters. write emits all ten keys in a fixed
 * order, passing the map to a HashMap adapter obtained from Gson and the scalar values to the
 * shared primitive adapters. read starts from empty or zero values, takes whichever known keys
 * carry non-null values in any order, skips the rest, and builds the result positionally.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PaymentMethod

import java.io.IOException
import java.util.HashMap

class PaymentMethodGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PaymentMethod>(gson) {
    /**
     * getParameterized returns a TypeToken without a compile-time generic type, so the cast to
     * HashMap<String, String> is unchecked. The adapter is looked up once, when this adapter is
     * constructed.
     */
    @Suppress("UNCHECKED_CAST")
    val hashMapAdapter: TypeAdapter<HashMap<String, String>> =
        gson.getAdapter(TypeToken.getParameterized(HashMap::class.java, String::class.java, String::class.java)
                as TypeToken<HashMap<String, String>>)

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, item: PaymentMethod?) {
        // A null item becomes an explicit JSON null, so a key name already written in the
        // surrounding object still has a value.
        if (item == null) {
            writer.nullValue()
        } else {
            writer.beginObject()

            writer.name(ID)
            stringAdapter.write(writer, item.id)

            writer.name(METHOD)
            stringAdapter.write(writer, item.method)

            writer.name(LABEL)
            stringAdapter.write(writer, item.label)

            writer.name(TYPE)
            stringAdapter.write(writer, item.type)

            writer.name(PARAMS)
            // params are written as a nested JSON value through the map adapter rather than as a
            // string.
            hashMapAdapter.write(writer, item.params)
            writer.name(SEQ)
            intAdapter.write(writer, item.seq)

            writer.name(IMAGE)
            stringAdapter.write(writer, item.image)

            writer.name(IS_NEW)
            booleanAdapter.write(writer, item.isNew)

            writer.name(IS_DEFAULT)
            booleanAdapter.write(writer, item.isDefault)

            writer.name(DESCRIPTION)
            stringAdapter.write(writer, item.description)

            writer.endObject()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): PaymentMethod? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        reader.beginObject()
        var id = ""
        var method = ""
        var label = ""
        var type = ""
        // The default map is created on each call, so separate reads do not share it.
        var params = HashMap<String, String>()
        // A missing or null key leaves these defaults in place. For
        // {"id":"p1","params":null,"color":"red"} the result has id "p1", an empty params map, seq
        // 0 and both flags false, and "color" is skipped.
        var seq = 0
        var image = ""
        var isNew = false
        var isDefault = false
        var description = ""
        while (reader.hasNext()) {
            val name2 = reader.nextName()
            // Consuming a null here keeps that field's default, which is why params stays the
            // empty map when the input sends "params": null.
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
            } else when (name2) {

                ID -> id = stringAdapter.read(reader) as String
                METHOD -> method = stringAdapter.read(reader) as String
                LABEL -> label = stringAdapter.read(reader) as String
                TYPE -> type = stringAdapter.read(reader) as String
                PARAMS -> params = hashMapAdapter.read(reader)
                SEQ -> seq = intAdapter.read(reader) as Int
                IMAGE -> image = stringAdapter.read(reader) as String
                IS_NEW -> isNew = booleanAdapter.read(reader) as Boolean
                IS_DEFAULT -> isDefault = booleanAdapter.read(reader) as Boolean
                DESCRIPTION -> description = stringAdapter.read(reader) as String
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // There are ten positional arguments, six of them Strings, so a reordered constructor
        // would shuffle the text fields without a compile error.
        return PaymentMethod(id, method, label, type, params, seq, image, isNew, isDefault, description)
    }

    companion object {
        private val ID = "id"
        private val METHOD = "method"
        private val LABEL = "label"
        private val TYPE = "type"
        private val PARAMS = "params"
        private val SEQ = "seq"
        private val IMAGE = "image"
        private val IS_NEW = "isNew"
        private val IS_DEFAULT = "isDefault"
        private val DESCRIPTION = "description"
    }
}
