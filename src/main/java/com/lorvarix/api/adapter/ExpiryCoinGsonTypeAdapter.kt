/*
 * Reads and writes ExpiryCoin as a flat JSON object whose keys match the ExpiryCoin property
 * names, except that the nested restriction object sits under "usageRestriction". Scalar fields go
 * through the string, int and long adapters inherited from LorvarixTypeAdapter. The coin type,
 * store and platform enums and the nested restriction each use their own adapter, built once in
 * the constructor. Reading collects values into locals pre-set to defaults and builds the coin
 * after the closing brace, so key order in the input does not matter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinUsageRestriction
import com.lorvarix.api.common.model.ExpiryCoin

class ExpiryCoinGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ExpiryCoin>(gson) {


    /**
     * Only the restriction adapter receives the Gson instance; the three enum adapters are built
     * without it.
     */
    private val coinUsageRestrictionAdapter = CoinUsageRestrictionGsonTypeAdapter(gson)
    private val balanceTypeAdapter = BalanceTypeGsonTypeAdapter()
    private val storeAdapter = StoreGsonTypeAdapter()
    private val platformAdapter = PlatformGsonTypeAdapter()

    /**
     * Returns null only for a JSON null. Any object yields a coin, even an empty one, which is
     * then built wholly from the defaults below.
     */
    public override fun read(reader: JsonReader): ExpiryCoin? {
        var expiryCoin: ExpiryCoin? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // Defaults apply when a key is absent or null: empty strings, zero amounts, -1 for the
            // three timestamps, BONUS_COIN, Store.BASE, Platform.ANDROID and no restriction.
            var id: String = ""
            var coinType: BalanceType = BalanceType.BONUS_COIN
            var amount: Int = 0
            var orgAmount: Int = 0
            var expiredAt: Long = -1
            var locale: String = ""
            var store: Store = Store.BASE
            var platform: Platform = Platform.ANDROID
            var usageRestrictionId: String = ""
            var coinUsageRestriction: CoinUsageRestriction? = null
            var createdAt: Long = -1
            var updatedAt: Long = -1

            while (reader.hasNext()) {
                val name = reader.nextName()
                // Consuming the null keeps the reader aligned and leaves that field at its
                // default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                when (name) {
                    "id" -> id = stringAdapter.read(reader) as String
                    "coinType" -> coinType = balanceTypeAdapter.read(reader)
                    "amount" -> amount = intAdapter.read(reader) as Int
                    "orgAmount" -> orgAmount = intAdapter.read(reader) as Int
                    "expiredAt" -> expiredAt = longAdapter.read(reader) as Long
                    "locale" -> locale = stringAdapter.read(reader) as String
                    "store" -> store = storeAdapter.read(reader)
                    "platform" -> platform = platformAdapter.read(reader)
                    "usageRestrictionId" -> usageRestrictionId = stringAdapter.read(reader) as String
                    "usageRestriction" -> coinUsageRestriction = coinUsageRestrictionAdapter.read(reader)
                    "createdAt" -> createdAt = longAdapter.read(reader) as Long
                    "updatedAt" -> updatedAt = longAdapter.read(reader) as Long
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            expiryCoin = ExpiryCoin(
                id = id,
                coinType = coinType,
                amount = amount,
                orgAmount = orgAmount,
                expiredAt = expiredAt,
                store = store,
                locale = locale,
                platform = platform,
                usageRestrictionId = usageRestrictionId,
                createdAt = createdAt,
                updatedAt = updatedAt,
                coinUsageRestriction = coinUsageRestriction
            )
        }

        return expiryCoin
    }

    /**
     * Writes nothing when the writer or the coin is null. Otherwise every field is written, in an
     * order that differs from the one in read; this does no harm, because read matches keys by
     * name.
     */
    public override fun write(writer: JsonWriter?, value: ExpiryCoin?) {
        val expiryCoin: ExpiryCoin? = value
        if (writer == null || expiryCoin == null) return

        with(writer) {
            beginObject()
            name("id")
            stringAdapter.write(writer, expiryCoin.id)
            name("coinType")
            balanceTypeAdapter.write(writer, expiryCoin.coinType)
            name("amount")
            intAdapter.write(writer, expiryCoin.amount)
            name("orgAmount")
            intAdapter.write(writer, expiryCoin.orgAmount)
            name("expiredAt")
            longAdapter.write(writer, expiryCoin.expiredAt)
            name("store")
            storeAdapter.write(writer, expiryCoin.store)
            name("locale")
            stringAdapter.write(writer, expiryCoin.locale)
            name("platform")
            platformAdapter.write(writer, expiryCoin.platform)
            name("usageRestrictionId")
            stringAdapter.write(writer, expiryCoin.usageRestrictionId)
            name("createdAt")
            longAdapter.write(writer, expiryCoin.createdAt)
            name("updatedAt")
            longAdapter.write(writer, expiryCoin.updatedAt)
            name("usageRestriction")
            // The restriction id and the nested restriction object go out under separate keys,
            // matching the two keys that read accepts.
            coinUsageRestrictionAdapter.write(writer, expiryCoin.coinUsageRestriction)
            endObject()
        }
    }
}
