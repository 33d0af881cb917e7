/*
 * Maps a payment JSON object to and from Payment, renaming wire keys such as idApproval, idUser
 * and receiptData to approvalId, userId and purchaseRecord. Reading collects each known field into
 * a local default and builds the Payment after endObject. Writing emits all six fields in a fixed
 * order. The state code is handled by PaymentStateGsonTypeAdapter through its readState and
 * writeState helpers rather than its Any-typed read and write. Ids go through longAdapter from the
 * base class.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PaymentState
import com.lorvarix.api.common.model.Payment

class PaymentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    private val paymentStateAdapter: PaymentStateGsonTypeAdapter = PaymentStateGsonTypeAdapter()

    override fun read(reader: JsonReader?): Any? {
        // A null reader yields null instead of throwing.
        if (reader == null) return null
        return if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()

            var key: String
            // Ids default to 0 and strings to empty when a key is absent or null, so a payload of
            // {"id": 5} gives id 5, userId 0, empty strings and state NONE.
            var id: Long = 0L
            var productId = ""
            var state = PaymentState.NONE
            var approvalId = ""
            var userId: Long = 0L
            var receiptData = ""

            while (reader.hasNext()) {
                key = reader.nextName()
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                    continue
                }
                // Ids are cast to Number and converted with toLong, so longAdapter may return any
                // Number subtype here.
                when (key) {
                    "id" -> id = (longAdapter.read(reader) as Number).toLong()
                    "externalStoreProductId" -> productId = stringAdapter.read(reader) as String
                    "state" -> state = paymentStateAdapter.readState(reader)
                    "idApproval" -> approvalId = stringAdapter.read(reader) as String
                    "idUser" -> userId = (longAdapter.read(reader) as Number).toLong()
                    "receiptData" -> receiptData = stringAdapter.read(reader) as String
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            Payment(
                    id = id,
                    externalStoreProductId = productId,
                    state = state,
                    approvalId = approvalId,
                    userId = userId,
                    purchaseRecord = receiptData
            )
        }
    }

    override fun write(writer: JsonWriter?, value: Any?) {
        // If either the writer or the value is null, nothing at all is written.
        if (writer != null && value != null) {
            value as Payment
            writer.apply {
                beginObject()
                name("id")
                longAdapter.write(writer, value.id)
                name("externalStoreProductId")
                stringAdapter.write(writer, value.externalStoreProductId)
                name("state")
                // A NONE state is written as JSON null by writeState, and readState reads that
                // back as NONE.
                paymentStateAdapter.writeState(writer, value.state)
                name("idApproval")
                stringAdapter.write(writer, value.approvalId)
                name("idUser")
                longAdapter.write(writer, value.userId)
                name("receiptData")
                stringAdapter.write(writer, value.purchaseRecord)
                endObject()
            }
        }
    }
}
