/*
 * Maps PreSubscriptionState to and from JSON strings equal to the enum constant names. Writing
 * emits the name of each listed state. Reading treats JSON null and every unrecognized string as
 * READY, including lowercase forms such as "started", so a malformed value is silently downgraded
 * instead of raising an error.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.presubscribe.PreSubscriptionState
import java.io.IOException

class PreSubscriptionStateTypeAdapter : TypeAdapter<PreSubscriptionState>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: PreSubscriptionState) {
        when (value) {
            PreSubscriptionState.READY -> out.value("READY") // 사전예약 준비
            PreSubscriptionState.STARTED -> out.value("STARTED") // 사전예약 진행중
            PreSubscriptionState.ENDED -> out.value("ENDED") // 사전예약 종료
            PreSubscriptionState.INTERRUPTED -> out.value("INTERRUPTED") // 사전예약 중단됨
            PreSubscriptionState.PRESENTED -> out.value("PRESENTED")
            PreSubscriptionState.CLOSED -> out.value("CLOSED")
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): PreSubscriptionState {
        // The null has to be consumed with nextNull before returning, or the reader would still
        // sit on the null token when the caller reads the next name.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return PreSubscriptionState.READY
        }

        return when (reader.nextString()) {
            "STARTED" -> PreSubscriptionState.STARTED
            "ENDED" -> PreSubscriptionState.ENDED
            "INTERRUPTED" -> PreSubscriptionState.INTERRUPTED
            "PRESENTED" -> PreSubscriptionState.PRESENTED
            "CLOSED" -> PreSubscriptionState.CLOSED
            else -> PreSubscriptionState.READY
        }
    }
}
