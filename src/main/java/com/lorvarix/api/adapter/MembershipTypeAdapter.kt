/*
 * Converts Membership to and from a JSON object with sixteen keys. The membership status, detail
 * type and currency each use a dedicated adapter held in a field, while strings, numbers and the
 * stop flag use adapters inherited from LorvarixTypeAdapter. Reading fills locals pre-set to
 * defaults and builds the Membership only after the closing brace, so key order does not matter
 * and absent keys keep their defaults. Writing emits every key in a fixed order, and the JSON key
 * "type" corresponds to the membershipType property.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType
import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.MembershipDetailType

class MembershipTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Membership>(gson) {

    /**
     * Turns the status string into MEMBERSHIP, EXPIRED or PAUSE, with EXPIRED for anything
     * unrecognised.
     */
    private val membershipState:TypeAdapter<MembershipStateType> = MembershipStateTypeGsonTypeAdapter()

    private val membershipDetailTypeAdapter:TypeAdapter<MembershipDetailType> = MembershipTypeTypeAdapter(gson)

    private val currencyGsonTypeAdapter:TypeAdapter<Currency> = CurrencyGsonTypeAdapter(gson)

    /**
     * Returns null only for a JSON null. An empty object still yields a Membership made entirely
     * of the defaults below.
     */
    public override fun read(reader: JsonReader): Membership? {
        var membership: Membership? = null

        if(reader.peek() == JsonToken.NULL){
            reader.nextNull()
        }else{
            reader.beginObject()

            var id = ""
            var userId = ""
            var coinProductId = ""
            // type is the only field without a non-null default, and it stays null unless a
            // non-null "type" value is read.
            var type:MembershipDetailType? = null
            // Defaults are empty strings, zero for counts, timestamps and price, false for stop,
            // EXPIRED status and USD currency.
            var status = MembershipStateType.EXPIRED
            var stop = false
            var streak:Int = 0
            var startedAt:Long = 0
            var endedAt:Long = 0
            var nextPayment:Long = 0
            var coin:Int = 0
            var bonusCoin = 0
            var price:Float = 0.0f
            var currency:Currency = Currency.USD
            var externalId:String = ""
            var paymentInfo:String = ""

            while (reader.hasNext()){
                val name = reader.nextName()

                // Consuming the null token keeps the reader in step and leaves the field at its
                // default, so a null status stays EXPIRED.
                if(reader.peek() == JsonToken.NULL){
                    reader.nextNull()
                    continue                }
                when(name){
                    "id" -> id = stringAdapter.read(reader)
                    "userId" -> userId = stringAdapter.read(reader)
                    "coinProductId" -> coinProductId = stringAdapter.read(reader)
                    "type" -> type = membershipDetailTypeAdapter.read(reader)
                    "status" -> status = membershipState.read(reader)
                    "stop" -> stop = booleanAdapter.read(reader)
                    "streak" -> streak = intAdapter.read(reader)
                    "startedAt" -> startedAt = longAdapter.read(reader)
                    "endedAt" -> endedAt = longAdapter.read(reader)
                    "nextPayment" -> nextPayment = longAdapter.read(reader)
                    "coin" -> coin = intAdapter.read(reader)
                    "bonusCoin" -> bonusCoin = intAdapter.read(reader)
                    "price" -> price = floatAdapter.read(reader)
                    "currency" -> currency = currencyGsonTypeAdapter.read(reader)
                    "externalId" -> externalId = stringAdapter.read(reader)
                    "paymentInfo" -> paymentInfo = stringAdapter.read(reader)
                    else-> reader.skipValue()
                }
            }
            reader.endObject()
            membership = Membership(
                id = id,
                userId = userId,
                coinProductId = coinProductId,
                externalId = externalId,
                membershipType = type,
                status = status,
                stop =stop,
                streak = streak,
                startedAt =startedAt,
                endedAt = endedAt,
                nextPayment = nextPayment,
                coin = coin,
                bonusCoin = bonusCoin,
                price = price,
                currency = currency,
                paymentInfo = paymentInfo
            )
        }
        return membership
    }

    /**
     * A null membership writes nothing, because the elvis return exits before any token is
     * emitted.
     */
    public override fun write(out: JsonWriter, value: Membership?) {

        val membership: Membership = value ?: return
        with(out) {
            beginObject()
            name("id")
            stringAdapter.write(out, membership.id)
            name("userId")
            stringAdapter.write(out, membership.userId)
            name("coinProductId")
            stringAdapter.write(out, membership.coinProductId)
            // externalId is written fourth here, but read accepts it in any position because it
            // dispatches on the key name.
            name("externalId")
            stringAdapter.write(out, membership.externalId)
            name("type")
            // membershipType may be null; it is passed unchanged to the detail adapter, which
            // decides what gets written.
            membershipDetailTypeAdapter.write(out, membership.membershipType)
            name("status")
            membershipState.write(out, membership.status)
            name("stop")
            booleanAdapter.write(out, membership.stop)
            name("streak")
            intAdapter.write(out, membership.streak)
            name("startedAt")
            longAdapter.write(out, membership.startedAt)
            name("endedAt")
            longAdapter.write(out, membership.endedAt)
            name("nextPayment")
            longAdapter.write(out, membership.nextPayment)
            name("coin")
            intAdapter.write(out, membership.coin)
            name("bonusCoin")
            intAdapter.write(out, membership.bonusCoin)
            name("price")
            floatAdapter.write(out, membership.price)
            name("currency")
            currencyGsonTypeAdapter.write(out, membership.currency)
            name("paymentInfo")
            stringAdapter.write(out, membership.paymentInfo)
            endObject()
        }
    }
}
