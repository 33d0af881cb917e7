/*
 * Reads and writes PersonalContentInfoWrapper as an object with the single key
 * personal_content_info. On read, that key's value is parsed with Gson's adapter for
 * DataResponse<PersonalContentInfo> and only its data is kept. On write, the info is emitted
 * directly through PersonalContentInfoGsonTypeAdapter, not inside a DataResponse.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PersonalContentInfo
import com.lorvarix.api.common.model.PersonalContentInfoWrapper
import com.lorvarix.api.common.response.DataResponse

class PersonalContentInfoWrapperGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PersonalContentInfoWrapper>(gson) {

    /**
     * getParameterized returns an untyped TypeToken, so the cast restores the
     * DataResponse<PersonalContentInfo> type; the adapter is looked up once for each instance of
     * this class.
     */
    private val dataResponseAdapter: TypeAdapter<DataResponse<PersonalContentInfo>> = gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, PersonalContentInfo::class.java)) as TypeAdapter<DataResponse<PersonalContentInfo>>
    private val personalContentInfoAdapter = PersonalContentInfoGsonTypeAdapter(gson)

    override fun read(reader: JsonReader?): PersonalContentInfoWrapper? {
        if (reader == null) return null

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        var personalContentInfo: PersonalContentInfo? = null

        reader.beginObject()

        // Any key other than personal_content_info is skipped, and a null value leaves
        // personalContentInfo null, so the wrapper is still built.
        while (reader.hasNext()) {
            val name: String = reader.nextName()

            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "personal_content_info" -> dataResponseAdapter.read(reader)?.also {
                    personalContentInfo = it.data
                }
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return PersonalContentInfoWrapper(personalContentInfo)
    }

    override fun write(out: JsonWriter?, value: PersonalContentInfoWrapper?) {
        if (out != null && value != null) {
            out.beginObject()
            // An explicit nullValue is written here because PersonalContentInfoGsonTypeAdapter
            // writes nothing for a null value, which would leave the name with no value after it.
            if (value.personalContentInfo == null) out.name("personal_content_info").nullValue() else out.name("personal_content_info").also { personalContentInfoAdapter.write(out, value.personalContentInfo) }
            out.endObject()
        }
    }
}
