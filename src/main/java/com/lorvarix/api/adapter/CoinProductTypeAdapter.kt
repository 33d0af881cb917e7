/*
 * Converts a CoinProduct to and from a JSON object of fifteen keys. Reading starts every field at
 * a fallback, walks the object key by key, skips unknown keys and null values, then builds the
 * product positionally; writing emits all fifteen keys in a fixed order. Scalars go through
 * adapters inherited from LorvarixTypeAdapter, while store and currency use the two enum adapters
 * held by this class.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinProduct

class CoinProductTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinProduct>(gson) {

    /**
     * Wire key names; FOR_SALE is filled from and written as the isForSale property.
     */
    companion object {
        private const val ID: String = "id"
        private const val TITLE: String = "title"
        private const val DESCRIPTION: String = "description"
        private const val COIN: String = "coin"
        private const val BONUS_COIN: String = "bonusCoin"
        private const val POINT: String = "point"
        private const val PRICE: String = "price"
        private const val CURRENCY: String = "currency"
        private const val POINT_PRICE: String = "pointPrice"
        private const val EXTERNAL_STORE_PRODUCT_ID: String = "externalStoreProductId"
        private const val STORE: String = "store"
        private const val FOR_SALE: String = "forSale"
        private const val BADGE: String = "badge"
        private const val ORIGIN_PRICE: String = "originPrice"
        private const val RECOMMENDATIONS: String = "recommendations"
    }

    /**
     * Enum adapters created once per CoinProduct adapter; only the currency one is given the Gson
     * instance.
     */
    private val storeAdapter: TypeAdapter<Store> = StoreGsonTypeAdapter()
    private val currencyAdapter: TypeAdapter<Currency> = CurrencyGsonTypeAdapter(gson)

    /**
     * A JSON null yields a null product after its token is consumed.
     */
    override fun read(reader: JsonReader): CoinProduct? = if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        null
    } else {
        reader.beginObject()
        // Fallbacks for keys that are absent or null: -1 for ids, counts and prices, empty
        // strings, USD, GOOGLE_PLAY, not for sale and no recommendations. For example
        // {"id":7,"price":1.99} gives id 7, price 1.99, coin -1 and currency USD.
        var id = -1L
        var title = ""
        var description = ""
        var coin = -1
        var bonusCoin = -1
        var point = -1
        var price = -1F
        var currency = Currency.USD
        var pointPrice = -1
        var externalStoreProductId = ""
        var store = Store.GOOGLE_PLAY
        var forSale = false
        var badge = ""
        var originPrice = -1F
        var recommendations = emptyList<String>()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Consuming null here keeps the fallback and means the reads below are only reached
            // for non-null tokens.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                // The `!!` asserts a non-null result from the inherited adapter before it is
                // assigned to the non-null local.
                ID -> id = longAdapter.read(reader)!!
                TITLE -> title = stringAdapter.read(reader)
                DESCRIPTION -> description = stringAdapter.read(reader)
                COIN -> coin = intAdapter.read(reader)!!
                BONUS_COIN -> bonusCoin = intAdapter.read(reader)!!
                POINT -> point = intAdapter.read(reader)!!
                PRICE -> price = floatAdapter.read(reader)!!
                CURRENCY -> currency = currencyAdapter.read(reader)
                POINT_PRICE -> pointPrice = intAdapter.read(reader)!!
                EXTERNAL_STORE_PRODUCT_ID -> externalStoreProductId = stringAdapter.read(reader)
                STORE -> store = storeAdapter.read(reader)
                FOR_SALE -> forSale = booleanAdapter.read(reader)!!
                BADGE -> badge = stringAdapter.read(reader)
                ORIGIN_PRICE -> originPrice = floatAdapter.read(reader)!!
                RECOMMENDATIONS -> recommendations = stringListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Arguments are positional and must stay in CoinProduct's constructor order; adding a
        // field means adding a local, a key, a branch above and an argument here.
        CoinProduct(
            id,
            title,
            description,
            coin,
            bonusCoin,
            point,
            price,
            currency,
            pointPrice,
            externalStoreProductId,
            store,
            forSale,
            badge,
            originPrice,
            recommendations)
    }

    /**
     * A null product writes nothing. Every key is written even when it still holds a fallback such
     * as -1 or an empty string.
     */
    override fun write(out: JsonWriter, product: CoinProduct?) {
        product?.let {
            out.beginObject()

            out.name(ID)
            longAdapter.write(out, it.id)

            out.name(TITLE)
            stringAdapter.write(out, it.title)

            out.name(DESCRIPTION)
            stringAdapter.write(out, it.description)

            out.name(COIN)
            intAdapter.write(out, it.coin)

            out.name(BONUS_COIN)
            intAdapter.write(out, it.bonusCoin)

            out.name(POINT)
            intAdapter.write(out, it.point)

            out.name(PRICE)
            floatAdapter.write(out, it.price)

            out.name(CURRENCY)
            currencyAdapter.write(out, it.currency)

            out.name(POINT_PRICE)
            intAdapter.write(out, it.pointPrice)

            out.name(EXTERNAL_STORE_PRODUCT_ID)
            stringAdapter.write(out, it.externalStoreProductId)

            out.name(STORE)
            storeAdapter.write(out, it.store)

            out.name(FOR_SALE)
            booleanAdapter.write(out, it.isForSale)

            out.name(BADGE)
            stringAdapter.write(out, it.badge)

            out.name(ORIGIN_PRICE)
            floatAdapter.write(out, it.originPrice)

            out.name(RECOMMENDATIONS)
            // recommendations is written as an array through the inherited string-list adapter.
            stringListAdapter.write(out, it.recommendations)

            out.endObject()
        }
    }
}
