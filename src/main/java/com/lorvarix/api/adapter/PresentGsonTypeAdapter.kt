/*
 * Converts Present to and from JSON. State is delegated to PresentStateGsonTypeAdapter and the
 * nested reward object to PresentRewardGsonTypeAdapter, which in turn handles the balance type,
 * kind and usage restriction. Here write emits a JSON null for a null Present rather than writing
 * nothing. Reading fills defaults first and overwrites them key by key, so a missing reward yields
 * a placeholder reward rather than null.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.PresentState
import com.lorvarix.api.common.enums.RewardKind
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.model.PresentReward
import com.lorvarix.api.common.model.UsageRestriction

class PresentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Present>(gson) {

    private val stateAdapter: TypeAdapter<PresentState> = PresentStateGsonTypeAdapter()
    private val rewardAdapter: TypeAdapter<PresentReward> = PresentRewardGsonTypeAdapter(gson)

    override fun write(out: JsonWriter, value: Present?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("id").also { stringAdapter.write(out, value.id) }
        out.name("title").also { stringAdapter.write(out, value.title) }
        out.name("description").also { stringAdapter.write(out, value.description) }
        // The timestamps go out under issuedAt, rewardedAt and expiredAt, and read maps these same
        // keys back to issuedTime, rewardedTime and expiredTime.
        out.name("issuedAt").also { longAdapter.write(out, value.issuedTime) }
        out.name("rewardedAt").also { longAdapter.write(out, value.rewardedTime) }
        out.name("expiredAt").also { longAdapter.write(out, value.expireTime) }
        out.name("state").also { stateAdapter.write(out, value.state) }
        out.name("isRead").also { booleanAdapter.write(out, value.isRead) }
        out.name("reward").also { rewardAdapter.write(out, value.reward) }
        out.endObject()
    }

    override fun read(reader: JsonReader): Present? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        var id = ""
        var title = ""
        var description = ""
        var issuedTime = 0L
        // rewardedTime and expiredTime stay null when their keys are absent or null, while
        // issuedTime falls back to 0.
        var rewardedTime: Long? = null
        var expiredTime: Long? = null
        var state = PresentState.VALID
        var isRead = false
        // Placeholder reward used when "reward" is absent or null: empty id, null title and
        // expiry, COIN balance, IMMEDIATE kind, amount 0 and an empty UsageRestriction.
        var reward = PresentReward(
                "",
                null,
                BalanceType.COIN,
                null,
                RewardKind.IMMEDIATE,
                0,
                UsageRestriction("", 0, null, null, null, null, null, null)
        )

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null value is consumed and skipped, so the field keeps its default; a null reward
            // therefore still gives the placeholder above.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "title" -> title = stringAdapter.read(reader)
                "description" -> description = stringAdapter.read(reader)
                "issuedAt" -> issuedTime = longAdapter.read(reader)
                "rewardedAt" -> rewardedTime = longAdapter.read(reader)
                "expiredAt" -> expiredTime = longAdapter.read(reader)
                "state" -> state = stateAdapter.read(reader)
                "isRead" -> isRead = booleanAdapter.read(reader)
                "reward" -> reward = rewardAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        // endObject must follow the loop so the reader sits past this object's closing brace
        // before the next value in the enclosing stream is read.
        reader.endObject()

        return Present(
                id,
                title,
                description,
                issuedTime,
                rewardedTime,
                expiredTime,
                state,
                isRead,
                reward
        )
    }

}
