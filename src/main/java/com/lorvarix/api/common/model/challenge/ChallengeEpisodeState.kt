/*
 * Maps an episode's state to and from the uppercase wire strings used by ChallengeEpisode's JSON
 * and parcel forms, and provides a Gson adapter for the string form.
 */
package com.lorvarix.api.common.model.challenge

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

enum class ChallengeEpisodeState(val value : String) {

    Normal("NORMAL"),
    Blind("BLIND"),
    Deleted("DELETED");

    companion object {

        // Unknown values fall back to Deleted
        fun getInstance(value : String) : ChallengeEpisodeState {
            // The match is exact and case-sensitive. ChallengeEpisode's parcel and JSON reads both
            // come through here, so either one can produce Deleted for a string it does not
            // recognise.
            for (state in ChallengeEpisodeState.values()) {
                if (state.value == value) {
                    return state
                }
            }
            return ChallengeEpisodeState.Deleted
        }
    }


    internal class GsonTypeAdapter : TypeAdapter<ChallengeEpisodeState>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeEpisodeState) {
            out.value(value.value)

        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChallengeEpisodeState {
            // A JSON null is consumed and read as Deleted. ChallengeEpisode skips null values
            // before calling this, so this branch only matters for other callers.
            return if (JsonToken.NULL !== reader.peek()) ChallengeEpisodeState.getInstance(reader.nextString()) else {
                reader.nextNull()
                ChallengeEpisodeState.Deleted
            }
        }

    }

}
