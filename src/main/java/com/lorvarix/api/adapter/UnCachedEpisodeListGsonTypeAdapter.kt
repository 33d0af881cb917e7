/*
 * Reads and writes EpisodeListGroup.DynamicEpisodeList, which pairs a list of user free timers
 * with personal content info. On read, each of the two keys holds a DataResponse envelope and only
 * its data is kept. A missing key, a null value or null envelope data leaves an empty timer list
 * or a null info. On write, the timer list and the info object go out directly under the same
 * keys, through a plain list adapter and PersonalContentInfoGsonTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.model.PersonalContentInfo
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse

class UnCachedEpisodeListGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EpisodeListGroup.DynamicEpisodeList>(gson) {

    /**
     * Nested parameterized token for DataResponse<List<UserFreeTimer>>: the inner list token's
     * type supplies the type argument, which is why the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val userTimerResponseAdapter: TypeAdapter<DataResponse<List<UserFreeTimer>>> = gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, TypeToken.getParameterized(MutableList::class.java, UserFreeTimer::class.java).type)) as TypeAdapter<DataResponse<List<UserFreeTimer>>>
    @Suppress("UNCHECKED_CAST")
    private val personalContentInfoResponseAdapter: TypeAdapter<DataResponse<PersonalContentInfo>> = gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, PersonalContentInfo::class.java)) as TypeAdapter<DataResponse<PersonalContentInfo>>

    /**
     * Write-side adapters for the bare values, kept apart from the envelope adapters that read
     * uses.
     */
    @Suppress("UNCHECKED_CAST")
    private val userFreeTimerListAdapter: TypeAdapter<List<UserFreeTimer>> = gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, UserFreeTimer::class.java)) as TypeAdapter<List<UserFreeTimer>>
    private val personalContentInfoAdapter = PersonalContentInfoGsonTypeAdapter(gson)

    override fun read(`in`: JsonReader?): EpisodeListGroup.DynamicEpisodeList? {
        var userFreeTimer: List<UserFreeTimer> = emptyList()
        var personalContentInfo: PersonalContentInfo? = null

        if (`in` == null) return null

        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()

        while (`in`.hasNext()) {
            val key = `in`.nextName()

            // A null value is consumed and skipped, so the key behaves as if it were absent.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // user_timer falls back to an empty list when the envelope's data is null, while
            // personal_content_info simply stays null in that case; any other key is skipped.
            when (key) {
                "user_timer" -> userFreeTimer = userTimerResponseAdapter.read(`in`).data ?: emptyList()
                "personal_content_info" -> personalContentInfo = personalContentInfoResponseAdapter.read(`in`).data
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()

        return EpisodeListGroup.DynamicEpisodeList(userFreeTimer, personalContentInfo)
    }

    override fun write(`out`: JsonWriter?, value: EpisodeListGroup.DynamicEpisodeList?) {
        if (`out` == null || value == null) return

        `out`.beginObject()
        `out`.name("user_timer")
        userFreeTimerListAdapter.write(`out`, value.userFreeTimers)
        `out`.name("personal_content_info")
        personalContentInfoAdapter.write(`out`, value.personalContentInfo)
        `out`.endObject()
    }

}
