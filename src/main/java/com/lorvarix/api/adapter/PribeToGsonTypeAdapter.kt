/*
 * Maps the PribeTo states to and from lowercase JSON strings such as completed and scheduled,
 * falling back to NONE for null or unknown input.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PribeTo

class PribeToGsonTypeAdapter : TypeAdapter<PribeTo>() {

    /**
     * With a null reader the comparison is false and nextString is never called, so the inner when
     * sees null, lands in else and returns NONE.
     */
    override fun read(`in`: JsonReader?): PribeTo? = when (JsonToken.NULL == `in`?.peek()) {
        true -> {
            `in`?.nextNull()
            PribeTo.NONE
        }
        false -> when (`in`?.nextString()) {
            "completed" -> PribeTo.COMPLETED
            "delayed"   -> PribeTo.DELAYED
            "deleted"   -> PribeTo.DELETED
            "postponed" -> PribeTo.POSTPONED
            "scheduled" -> PribeTo.SCHEDULED
            "suspended" -> PribeTo.SUSPENDED
            else -> PribeTo.NONE
        }
    }

    override fun write(out: JsonWriter?, state: PribeTo?) {
        // No token is written for a null writer or a null state.
        if (out == null || state == null) {
            return
        }
        // Each named state writes its lowercase name; any other state, NONE included, falls to
        // else and writes an empty string.
        when (state) {
            PribeTo.COMPLETED    -> out.value("completed")
            PribeTo.DELAYED      -> out.value("delayed")
            PribeTo.POSTPONED    -> out.value("postponed")
            PribeTo.SUSPENDED    -> out.value("suspended")
            PribeTo.SCHEDULED    -> out.value("scheduled")
            PribeTo.DELETED      -> out.value("deleted")
            else -> out.value("")
        }
    }
}
