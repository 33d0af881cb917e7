/*
 * Maps a challenge's content state to and from the uppercase strings used on the wire, and
 * provides a Gson adapter that reads and writes that string form.
 */
package com.lorvarix.api.common.model.challenge

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

enum class ChallengeContentState(val value : String) {

    Normal("NORMAL"),
    Blind("BLIND"),
    Deleted("DELETED");

    companion object {

        // Unknown values fall back to Deleted
        fun getInstance(value : String) : ChallengeContentState {
            // The match is exact and case-sensitive, so "normal" does not find Normal.
            for (state in values()) {
                if (state.value == value) {
                    return state
                }
            }
            return Deleted
        }
    }

    internal class GsonTypeAdapter : TypeAdapter<ChallengeContentState>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeContentState) {
            out.value(value.value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChallengeContentState {
            // A JSON null is consumed with nextNull so the reader moves past it, and it maps to
            // Deleted just as an unknown string does.
            return if (JsonToken.NULL !== reader.peek()) ChallengeContentState.getInstance(reader.nextString()) else {
                reader.nextNull()
                ChallengeContentState.Deleted
            }
        }
    }
}
