/*
 * Maps MembershipStateType to the lowercase JSON strings "membership", "expired" and "pause", and
 * back.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MembershipStateType
import java.io.IOException

class MembershipStateTypeGsonTypeAdapter : TypeAdapter<MembershipStateType>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): MembershipStateType? {
        // EXPIRED is the fallback for a JSON null and for any unrecognised string, so read never
        // returns null despite its nullable type. For example, "Pause" with a capital letter
        // becomes EXPIRED.
        var membershipState = MembershipStateType.EXPIRED
        if (JsonToken.NULL==reader.peek()) {
            reader.nextNull()
        } else {

            // nextString also accepts a JSON number and returns its text, which then falls through
            // to the else branch.
            val value = reader.nextString()
            membershipState = when (value) {
                "membership" -> MembershipStateType.MEMBERSHIP
                "expired" -> MembershipStateType.EXPIRED
                "pause" -> MembershipStateType.PAUSE
                else -> MembershipStateType.EXPIRED
            }

        }
        return membershipState
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: MembershipStateType?) {
        when (value) {
            MembershipStateType.MEMBERSHIP -> out.value("membership")
            MembershipStateType.EXPIRED -> out.value("expired")
            MembershipStateType.PAUSE -> out.value("pause")
            // A null value writes no token at all.
            null -> {}
        }
    }
}
