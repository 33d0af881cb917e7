/*
 * Serializes PresentReward as a JSON object and back. It uses BalanceTypeGsonTypeAdapter for type,
 * RewardKindGsonTypeAdapter for kind and UsageRestrictionGsonTypeAdapter for the nested
 * usageRestriction object. A null reward is written as JSON null and read back as null. Null
 * fields inside the object keep their defaults.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.RewardKind
import com.lorvarix.api.common.model.PresentReward
import com.lorvarix.api.common.model.UsageRestriction

class PresentRewardGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PresentReward>(gson) {

    private val typeAdapter: TypeAdapter<BalanceType> = BalanceTypeGsonTypeAdapter()

    private val kindAdapter: TypeAdapter<RewardKind> = RewardKindGsonTypeAdapter()

    private val usageRestrictionAdapter: TypeAdapter<UsageRestriction> = UsageRestrictionGsonTypeAdapter(gson)

    override fun write(out: JsonWriter, value: PresentReward?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("id").also { stringAdapter.write(out, value.id) }
        out.name("title").also { stringAdapter.write(out, value.title) }
        out.name("type").also { typeAdapter.write(out, value.type) }
        // expiredTime is written under "expiredAt", the same key that read maps back to it.
        out.name("expiredAt").also { longAdapter.write(out, value.expiredTime) }
        out.name("kind").also { kindAdapter.write(out, value.kind) }
        out.name("amount").also { intAdapter.write(out, value.amount) }
        out.name("usageRestriction").also { usageRestrictionAdapter.write(out, value.usageRestriction) }
        out.endObject()
    }

    override fun read(reader: JsonReader): PresentReward? {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        var id = ""
        // title and expiredTime are nullable and stay null when absent; id defaults to empty,
        // amount to 0, type to COIN and kind to IMMEDIATE.
        var title: String? = null
        var type = BalanceType.COIN
        var kind = RewardKind.IMMEDIATE
        var amount = 0
        var expiredTime: Long? = null
        // This is the same empty UsageRestriction that PresentGsonTypeAdapter builds for its
        // default reward, kept when "usageRestriction" is absent or null.
        var usageRestriction = UsageRestriction("", 0, null, null, null, null, null, null)

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // Null values are skipped so defaults survive; for example {"amount":null,"kind":null}
            // still reads as amount 0 and kind IMMEDIATE.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "title" -> title = stringAdapter.read(reader)
                "type" -> type = typeAdapter.read(reader)
                "kind" -> kind = kindAdapter.read(reader)
                "amount" -> amount = intAdapter.read(reader)
                "expiredAt" -> expiredTime = longAdapter.read(reader)
                "usageRestriction" -> usageRestriction = usageRestrictionAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return PresentReward(
                id,
                title,
                type,
                expiredTime,
                kind,
                amount,
                usageRestriction
        )
    }
}
