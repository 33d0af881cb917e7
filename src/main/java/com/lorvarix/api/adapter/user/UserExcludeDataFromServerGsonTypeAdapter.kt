/*
 * Converts UserExcludeDataFromServer to and from a JSON object whose only read or written key is
 * "excludes", an array of genre objects. Reading and writing both hand that array to a list
 * adapter obtained from the supplied Gson, so each element goes through whatever adapter that Gson
 * returns for UserExcludeGenre.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeDataFromServer
import com.lorvarix.api.common.model.user.UserExcludeGenre

class UserExcludeDataFromServerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeDataFromServer>(gson) {
    /**
     * Looked up once per adapter instance; the cast is needed because getParameterized yields an
     * untyped token, so getAdapter cannot infer the list type.
     */
    private val genreListAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, UserExcludeGenre::class.java)) as TypeAdapter<List<UserExcludeGenre>>

    override fun read(reader: JsonReader): UserExcludeDataFromServer? {
        var excludes: List<UserExcludeGenre> = emptyList()

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // A null value under any key is consumed and skipped, so {"excludes": null} keeps
                // the empty default list, as does an object with no "excludes" key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                when (key) {
                    "excludes" -> excludes = genreListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return UserExcludeDataFromServer(excludes)
        }
    }

    override fun write(out: JsonWriter?, value: UserExcludeDataFromServer?) {
        // A null value writes a JSON null.
        if (out != null && value != null) {
            out.beginObject()
            out.name("excludes")
            genreListAdapter.write(out, value.excludes)
            out.endObject()
        } else {
            out?.nullValue()
        }
    }
}
