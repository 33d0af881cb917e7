/*
 * Reads and writes a store item as a JSON object for Gson, field by field. Plain values go through
 * the stringAdapter, longAdapter, doubleAdapter and intAdapter members, and content grade and
 * currency go through this class's own adapters. read starts each field at a default, overwrites
 * every field whose key appears with a non-null value, and then builds the Item. write emits every
 * field under the same keys, so an item it writes can be read back. A JSON null for the whole
 * object reads as null, and a null Item writes a JSON null.
 */
package com.lorvarix.api.adapter.storefarm

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.lorvarix.api.adapter.ContentGradeGsonTypeAdapter
import com.lorvarix.api.adapter.CurrencyGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.model.storefram.Item

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter

class ItemGsonTypeAdatper(gson: Gson) : LorvarixTypeAdapter<Item>(gson) {

    /**
     * Both adapters are built once per instance from the same Gson and reused for every read and
     * write of the adult and currency keys.
     */
    val contentGradeAdapter: TypeAdapter<ContentGrade> = ContentGradeGsonTypeAdapter(gson)
    val currencyAdapter: TypeAdapter<Currency> = CurrencyGsonTypeAdapter(gson)

    /**
     * Returns null only when the value itself is a JSON null; an empty object {} yields an Item
     * holding every default.
     */
    override fun read(reader: JsonReader): Item? {
        return if (NULL == reader.peek()) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            // Defaults are kept when a key is missing or null: empty strings, zero numbers,
            // Currency.KRW and ContentGrade.KID. For example, {"price": 1200} gives an Item whose
            // price comes from 1200, whose currency is KRW and whose strings are all empty.
            var id = ""
            var currency = Currency.KRW
            var alias = ""
            var startedAt = 0L
            var updatedAt = 0L
            var producer = ""
            var endedAt: Long = 0
            var state = 0
            var price = 0.0
            var discountRate = 0.0
            var discountPrice = 0.0
            var targetUrl = ""
            var sequence = 0.0
            var storeProductId = ""
            var contentGrade = ContentGrade.KID
            var locale = ""
            var contentId = ""
            var tallImageUrl = ""
            var squareImageUrl = ""
            var createdAt = 0L


            while (reader.hasNext()) {
                val name = reader.nextName()
                // A key whose value is a JSON null is consumed and skipped, so its field keeps the
                // default instead of being handed to a read; {"name": null} leaves alias as "".
                if (NULL == reader.peek()) {
                    reader.nextNull()
                    continue
                }
                // When a key repeats in the object, the later value overwrites the earlier one.
                when (name) {
                    "id" -> {
                        id = stringAdapter.read(reader)
                    }
                    "currency" -> {
                        currency = currencyAdapter.read(reader)
                    }
                    "name" -> {
                        // The JSON key "name" fills the alias property, and write uses the same
                        // key for it.
                        alias = stringAdapter.read(reader)
                    }
                    "startedAt" -> {
                        startedAt = longAdapter.read(reader)
                    }
                    "discountedPrice" -> {
                        // The key discountedPrice fills the local discountPrice, which is passed
                        // to Item as its discountedPrice argument.
                        discountPrice = doubleAdapter.read(reader)
                    }
                    "endedAt" -> {
                        endedAt = longAdapter.read(reader)
                    }
                    "producer" -> {
                        producer = stringAdapter.read(reader)
                    }
                    "updatedAt" -> {
                        updatedAt = longAdapter.read(reader)
                    }
                    "tallImageUrl" -> {
                        tallImageUrl = stringAdapter.read(reader)
                    }
                    "price" -> {
                        price = doubleAdapter.read(reader)
                    }
                    "discountRate" -> {
                        discountRate = doubleAdapter.read(reader)
                    }
                    "targetUrl" -> {
                        targetUrl = stringAdapter.read(reader)
                    }
                    "state" -> {
                        state = intAdapter.read(reader)
                    }
                    "sequence" -> {
                        sequence = doubleAdapter.read(reader)
                    }
                    "storeProductId" -> {
                        storeProductId = stringAdapter.read(reader)
                    }
                    "adult" -> {
                        // The adult key carries the content grade, decoded by contentGradeAdapter.
                        contentGrade = contentGradeAdapter.read(reader)
                    }
                    "locale" -> {
                        locale = stringAdapter.read(reader)
                    }
                    "contentId" -> {
                        contentId = stringAdapter.read(reader)
                    }
                    "squareImageUrl" -> {
                        squareImageUrl = stringAdapter.read(reader)
                    }
                    "createdAt" -> {
                        createdAt = longAdapter.read(reader)
                    }


                    else -> {
                        // An unknown key's value is skipped whole, including any nested object or
                        // array, so the reader stays aligned on the next name.
                        reader.skipValue()
                    }
                }
            }
            // endObject expects every member to have been consumed, and the loop above does this,
            // including skipped keys.
            reader.endObject()
            // The arguments are named, so their order here does not have to match the parameter
            // order of Item.
            Item(
                id = id,
                alias = alias,
                producer = producer,
                price = price,
                currency = currency,
                discountRate = discountRate,
                discountedPrice = discountPrice,
                targetUrl = targetUrl,
                storeProductId = storeProductId,
                contentGrade = contentGrade,
                locale = locale,
                contentId = contentId,
                tallImageUrl = tallImageUrl,
                squareImageUrl = squareImageUrl,
                createdAt = createdAt,
                updatedAt = updatedAt,
                state = state,
                sequence = sequence,
                startedAt = startedAt,
                endedAt = endedAt
            )
        }
    }

    override fun write(out: JsonWriter, value: Item?) {
        if (value != null) {
            // Every property is written, defaults included, in a fixed order that differs from the
            // read order; read does not depend on key order.
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, value.id)
            out.name("name")
            stringAdapter.write(out, value.alias)
            out.name("producer")
            stringAdapter.write(out, value.producer)
            out.name("price")
            doubleAdapter.write(out, value.price)
            out.name("currency")
            currencyAdapter.write(out, value.currency)
            out.name("discountRate")
            doubleAdapter.write(out, value.discountRate)
            out.name("discountedPrice")
            doubleAdapter.write(out, value.discountedPrice)
            out.name("targetUrl")
            stringAdapter.write(out, value.targetUrl)
            out.name("storeProductId")
            stringAdapter.write(out, value.storeProductId)
            // Content grade is written under adult, the key that read expects for it.
            out.name("adult")
            contentGradeAdapter.write(out, value.contentGrade)
            out.name("locale")
            stringAdapter.write(out, value.locale)
            out.name("contentId")
            stringAdapter.write(out, value.contentId)
            out.name("tallImageUrl")
            stringAdapter.write(out, value.tallImageUrl)
            out.name("squareImageUrl")
            stringAdapter.write(out, value.squareImageUrl)
            out.name("createdAt")
            longAdapter.write(out, value.createdAt)
            out.name("updatedAt")
            longAdapter.write(out, value.updatedAt)
            out.name("state")
            intAdapter.write(out, value.state)
            out.name("sequence")
            doubleAdapter.write(out, value.sequence)
            out.name("startedAt")
            longAdapter.write(out, value.startedAt)
            out.name("endedAt")
            longAdapter.write(out, value.endedAt)
            out.endObject()
        } else {
            // Writes an explicit null token, which read turns back into null.
            out.nullValue()
        }
    }
}
