/*
 * Converts a coin usage restriction between a JSON object and CoinUsageRestriction. Each
 * enum-valued key goes through its own enum adapter, and scalar keys go through the shared string,
 * int and long adapters. read begins from defaults, overwrites each recognised key in whatever
 * order it arrives, skips the others and builds the restriction once the object ends. write emits
 * all nine keys in a fixed order, under the names that read accepts.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.BonusCoinExpiredType
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.RestrictionType
import com.lorvarix.api.common.model.CoinUsageRestriction
import java.io.IOException

class CoinUsageRestrictionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinUsageRestriction>(gson) {

    /**
     * The four enum adapters need no Gson and are created once per instance, then reused for every
     * restriction.
     */
    private val restrictionTypeAdapter: RestrictionTypeGsonTypeAdapter = RestrictionTypeGsonTypeAdapter()
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()
    private val expiredTypeAdapter: BonusCoinExpiredTypeGsonTypeAdapter = BonusCoinExpiredTypeGsonTypeAdapter()
    private val balanceTypeAdapter: BalanceTypeGsonTypeAdapter = BalanceTypeGsonTypeAdapter()

    @Throws(IOException::class)
    override fun read(reader: JsonReader): CoinUsageRestriction? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // These are the defaults for absent or null keys: empty id and locale, NONE restriction
        // and expiry types, COIN balance, COMIC object type and count 0. Both times default to -1,
        // so a missing "expiredAt" reads as -1 rather than 0.
        var id = ""
        var type: RestrictionType = RestrictionType.NONE
        var coinType = BalanceType.COIN
        var locale = ""
        var expiredType: BonusCoinExpiredType = BonusCoinExpiredType.NONE
        var expiredAt: Long = -1
        var unableDate: Long = -1
        var lorvarixObjectType: ContentType = ContentType.COMIC
        var count = 0

        while (reader.hasNext()) {
            val key = reader.nextName()
            // A null value is consumed so the reader can move to the next name, and the field
            // keeps its default; {"count": null} leaves count at 0.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // "coinType" goes through BalanceTypeGsonTypeAdapter, which reads an unknown string
            // such as "gem" as COIN instead of failing.
            when (key) {
                "id" -> id = stringAdapter.read(reader)
                "restrictionType" -> type = restrictionTypeAdapter.read(reader)
                "coinType" -> coinType = balanceTypeAdapter.read(reader)
                "locale" -> locale = stringAdapter.read(reader)
                "expiredType" -> expiredType = expiredTypeAdapter.read(reader)
                "expiredAt" -> expiredAt = longAdapter.read(reader)
                "unableDate" -> unableDate = longAdapter.read(reader)
                "lorvarixObjectType" -> lorvarixObjectType = contentTypeAdapter.read(reader)
                "count" -> count = intAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return CoinUsageRestriction(
                id,
                type,
                coinType,
                locale,
                expiredType,
                expiredAt,
                unableDate,
                lorvarixObjectType,
                count
        )
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, coinUsageRestriction: CoinUsageRestriction?) {
        // A null writer or restriction writes nothing, not even a JSON null.
        if (writer == null || coinUsageRestriction == null) return
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, coinUsageRestriction.id)
        writer.name("restrictionType")
        restrictionTypeAdapter.write(writer, coinUsageRestriction.restrictionType)
        writer.name("coinType")
        balanceTypeAdapter.write(writer, coinUsageRestriction.coinType)
        writer.name("locale")
        stringAdapter.write(writer, coinUsageRestriction.locale)
        writer.name("expiredType")
        expiredTypeAdapter.write(writer, coinUsageRestriction.expiredType)
        writer.name("expiredAt")
        // Both times are written as plain longs, including the -1 defaults, so reading the output
        // restores -1 rather than leaving the key absent.
        longAdapter.write(writer, coinUsageRestriction.expiredAt)
        writer.name("unableDate")
        longAdapter.write(writer, coinUsageRestriction.unableDate)
        writer.name("lorvarixObjectType")
        contentTypeAdapter.write(writer, coinUsageRestriction.lorvarixObjectType)
        writer.name("count")
        intAdapter.write(writer, coinUsageRestriction.count)
        writer.endObject()
    }
}
