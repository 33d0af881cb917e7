/*
 * Converts PushAgreement to and from a JSON object with three boolean flags and two optional
 * timestamp strings, using the inherited booleanAdapter and stringAdapter. Key names live once in
 * the private Contract object and are shared by read and write, so renaming a key there changes
 * both directions together. Missing or null members fall back to false for the flags and to null
 * for the timestamps.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PushAgreement

class PushAgreementGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    override fun read(reader: JsonReader): Any? {

        // Stays null when the input is a JSON null, and that null becomes the result; otherwise it
        // is replaced by the object built after endObject.
        var pushAgreement: PushAgreement? = null

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {

            var pushAgreed: Boolean = false
            var daytimeAgreed: Boolean = false
            var nightAgreed: Boolean = false
            var daytimeAgreedAt: String? = null
            var nightAgreedAt: String? = null

            reader.beginObject()

            while (reader.hasNext()) {
                val name = reader.nextName()

                // Null values are consumed without assignment, which keeps the defaults above.
                // Unknown keys are skipped in the else branch, so extra fields do not break
                // parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()

                } else {
                    when (name) {
                        Contract.PUSH_AGREED -> pushAgreed = booleanAdapter.read(reader)
                        Contract.DAYTIME_AGREED -> daytimeAgreed = booleanAdapter.read(reader)
                        Contract.NIGHT_AGREED -> nightAgreed = booleanAdapter.read(reader)
                        Contract.DAYTIME_AGREED_AT -> daytimeAgreedAt = stringAdapter.read(reader)
                        Contract.NIGHT_AGREED_AT -> nightAgreedAt = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            pushAgreement = PushAgreement(pushAgreed, daytimeAgreed, nightAgreed, daytimeAgreedAt, nightAgreedAt)
        }

        return pushAgreement
    }

    private object Contract {
        val PUSH_AGREED = "pushAgreed"
        val DAYTIME_AGREED = "daytimeAgreed"
        val NIGHT_AGREED = "nightAgreed"
        val DAYTIME_AGREED_AT = "daytimeAgreedAt"
        val NIGHT_AGREED_AT = "nightAgreedAt"
    }

    /**
     * A null value writes a JSON null, which read turns back into null. Otherwise all five keys
     * are written, and null timestamps are handed unchanged to stringAdapter.
     */
    override fun write(writer: JsonWriter, value: Any?) {
        val pushAgreement = value as PushAgreement?
        if (pushAgreement == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name(Contract.PUSH_AGREED)
            booleanAdapter.write(writer, pushAgreement.pushAgreed)

            writer.name(Contract.DAYTIME_AGREED)
            booleanAdapter.write(writer, pushAgreement.daytimeAgreed)

            writer.name(Contract.NIGHT_AGREED)
            booleanAdapter.write(writer, pushAgreement.nightAgreed)

            writer.name(Contract.DAYTIME_AGREED_AT)
            stringAdapter.write(writer, pushAgreement.daytimeAgreedAt)

            writer.name(Contract.NIGHT_AGREED_AT)
            stringAdapter.write(writer, pushAgreement.nightAgreedAt)

            writer.endObject()
        }
    }
}
