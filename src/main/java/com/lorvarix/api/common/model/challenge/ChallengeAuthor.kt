/*
 * Represents a challenge author as an id and a nickname. It can be passed between Android
 * components as a Parcelable, and a Gson adapter converts it to and from JSON. The parcel
 * constructor reads fields in the same order that writeToParcel writes them. The JSON reader
 * starts from the getInstance placeholder, so any key missing from the input keeps the
 * placeholder's value.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.lorvarix.api.adapter.LorvarixTypeAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class ChallengeAuthor(val id: Long,
                           val nickname: String) : Parcelable {

    companion object {

        /**
         * Android looks up this static field by name to rebuild instances, so JvmField exposes it
         * as a plain field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeAuthor> = object : Parcelable.Creator<ChallengeAuthor> {

            override fun createFromParcel(source: Parcel): ChallengeAuthor {
                return ChallengeAuthor(source)
            }

            override fun newArray(size: Int): Array<ChallengeAuthor?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with id -1 and an empty nickname; read() uses its values as defaults for
         * absent keys.
         */
        fun getInstance(): ChallengeAuthor = ChallengeAuthor(-1, "")
    }

    /**
     * Reads a long and then a string, matching writeToParcel; a null string becomes an empty
     * nickname.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel ?: return) {
            writeLong(id)
            writeString(nickname)
        }
    }

    override fun describeContents(): Int = 0

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeAuthor>(gson) {

        override fun read(reader: JsonReader): ChallengeAuthor? {
            var obj: ChallengeAuthor? = null
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
            } else {
                val challenger = getInstance()

                var id = challenger.id
                var nickname = challenger.nickname

                reader.beginObject()
                while (reader.hasNext()) {

                    val key = reader.nextName()
                    // A JSON null is consumed and ignored, so that field keeps its placeholder
                    // value instead of becoming null.
                    if (JsonToken.NULL === reader.peek()) {
                        reader.nextNull()
                        continue
                    }

                    // Unknown keys have their whole value skipped, so extra fields in the input do
                    // not break parsing.
                    when (key) {
                        "id" -> id = longAdapter.read(reader)
                        "nickname" -> nickname = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }

                }
                reader.endObject()
                obj = ChallengeAuthor(id, nickname)
            }
            return obj
        }

        override fun write(out: JsonWriter, obj: ChallengeAuthor?) {
            if (obj == null) {
                out.nullValue()
            } else {
                out.beginObject()

                out.name("id")
                longAdapter.write(out, obj.id)

                out.name("nickname")
                stringAdapter.write(out, obj.nickname)


                out.endObject()
            }
        }
    }
}
