/*
 * Converts UserWaitForFreeTimer to and from JSON. The "type" string goes to
 * UserWaitForFreeTypeGsonTypeAdapter and the nested "comic" object to
 * FragmentationComicForWaitForFreeGsonTypeAdapter, both created once per instance. On read, after
 * all keys are collected, it builds the timer and also derives a value from the current clock and
 * remainingExpire. Write emits only the stored fields. The derived value is never written, so it
 * is recomputed from the clock on every read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.FragmentationComicForWaitForFree
import com.lorvarix.api.common.enums.UserWaitForFreeType
import com.lorvarix.api.common.model.UserWaitForFreeTimer

class UserWaitForFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserWaitForFreeTimer>(gson) {
    private val userWaitForFreeTypeAdapter = UserWaitForFreeTypeGsonTypeAdapter()
    private val fragmentationComicAdapter = FragmentationComicForWaitForFreeGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): UserWaitForFreeTimer? =
            reader.run {
                when {
                    peek() == JsonToken.NULL -> { nextNull(); null}
                    else -> {
                        var episodeId = ""
                        var remainingExpire: Long = -1
                        var baseTime: Long = -1
                        var expiredAt: Long = -1
                        // type stays NONE when "type" is absent or null, because the null check
                        // below consumes a null before the type adapter can see it; that adapter's
                        // own null branch would give CLOSE.
                        var type = UserWaitForFreeType.NONE
                        var fragmentationComicForWaitForFree: FragmentationComicForWaitForFree? = null

                        beginObject()
                        while (hasNext()) {
                            val name = nextName()

                            if (peek() == JsonToken.NULL) { nextNull(); continue }

                            when (name) {
                                "episodeId" -> episodeId = stringAdapter.read(this)
                                "remainingExpire" -> remainingExpire = longAdapter.read(this)
                                "baseTime" -> baseTime = longAdapter.read(this)
                                "type" -> type = userWaitForFreeTypeAdapter.read(this)
                                "expiredAt" -> expiredAt = longAdapter.read(this)
                                "comic" -> fragmentationComicForWaitForFree =
                                        fragmentationComicAdapter.read(this)
                                else -> skipValue()
                            }
                        }
                        endObject()

                        // The sixth argument is -1 when expiredAt is still -1. Otherwise it is the
                        // current time plus remainingExpire; for example, a clock of 1000 and
                        // remainingExpire of 500 give 1500, whatever expiredAt holds.
                        UserWaitForFreeTimer(episodeId, remainingExpire, expiredAt, baseTime, type,
                                (if (-1L == expiredAt) expiredAt else System.currentTimeMillis() + remainingExpire),
                                fragmentationComicForWaitForFree)
                    }
                }
            }

    override fun write(out: JsonWriter, value: UserWaitForFreeTimer?) {
        when (value) {
            null -> { out.nullValue(); return }
            else -> with(out) {
                beginObject()
                name("episodeId"); stringAdapter.write(out, value.episodeId)
                name("remainingExpire"); longAdapter.write(out, value.remainingExpire)
                name("expiredAt"); longAdapter.write(out, value.expiredAt)
                name("baseTime"); longAdapter.write(out, value.baseTime)
                // NONE, or any type other than OPEN and CLOSE, is written as JSON null, which the
                // null check in read turns back into NONE.
                name("type"); userWaitForFreeTypeAdapter.write(out, value.type)
                name("comic"); fragmentationComicAdapter.write(out, value.fragmentationComicForWaitForFree)
                endObject()
            }
        }
    }
}
