/*
 * Converts PreSubscription to and from a JSON object, with the content nested as an object under
 * the "content" key. Status goes through the state adapter, content through the content adapter,
 * and the remaining fields through the inherited primitive adapters. Reading follows the same
 * pattern as the content adapter. Every field starts at a default, keys may come in any order,
 * null values and unknown keys are skipped, and the object is assembled only after endObject.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.api.common.model.presubscribe.PreSubscriptionContent
import com.lorvarix.api.common.model.presubscribe.PreSubscriptionState
import java.io.IOException

class PreSubscriptionTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PreSubscription>(gson) {

    /**
     * Unrecognized status strings become READY through this adapter, which matches the local
     * default used when the key is absent.
     */
    private val stateAdapter = PreSubscriptionStateTypeAdapter()

    /**
     * Built with the same Gson passed to this adapter. Its write emits JSON null when given a null
     * content.
     */
    private val contentAdapter = PreSubscriptionContentTypeAdapter(gson)

    @Throws(IOException::class)
    override fun write(out: JsonWriter, subscription: PreSubscription?) {
        if (subscription == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        with(out) {
            name("id")
            stringAdapter.write(this, subscription.id)

            name("status")
            stateAdapter.write(this, subscription.status)

            name("coin")
            intAdapter.write(this, subscription.coin)

            name("description")
            stringAdapter.write(this, subscription.description)

            name("createdAt")
            longAdapter.write(this, subscription.createdAt)

            name("updatedAt")
            longAdapter.write(this, subscription.updatedAt)

            name("startedAt")
            longAdapter.write(this, subscription.startedAt)

            name("endedAt")
            longAdapter.write(this, subscription.endedAt)

            name("issuedAt")
            longAdapter.write(this, subscription.issuedAt)

            name("episodePublishedAt")
            longAdapter.write(this, subscription.episodePublishedAt)

            name("presentedAt")
            longAdapter.write(this, subscription.presentedAt)

            name("closedAt")
            longAdapter.write(this, subscription.closedAt)

            name("interruptedAt")
            longAdapter.write(this, subscription.interruptedAt)

            // Written as a nested object, not a string, so read has to descend into it with the
            // same content adapter.
            name("content")
            contentAdapter.write(this, subscription.content)
        }

        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): PreSubscription? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Defaults for absent or null keys are READY for status, 0 for coin and every timestamp,
        // and empty strings. For example, {"id":"p1","coin":null} gives id "p1", coin 0 and the
        // placeholder content below.
        var id: String = ""
        var status: PreSubscriptionState = PreSubscriptionState.READY
        var coin: Int = 0
        var description: String = ""
        var createdAt: Long = 0
        var updatedAt: Long = 0
        var startedAt: Long = 0
        var endedAt: Long = 0
        var issuedAt: Long = 0
        var episodePublishedAt: Long = 0
        var presentedAt: Long = 0
        var closedAt: Long = 0
        var interruptedAt: Long = 0
        // The placeholder content has empty strings, COMIC, no genres and updatedAt 0, the same
        // values the content adapter falls back to. It is kept when the JSON has no content key or
        // the key holds null.
        var content: PreSubscriptionContent = PreSubscriptionContent(
            "", false, "",
            ContentType.COMIC, "",
            "", listOf(), 0
        )

        while (reader.hasNext()) {
            val key = reader.nextName()

            // Skipping nulls keeps each field at its default instead of handing a null token to an
            // adapter that expects a value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (key) {
                "id" -> id = stringAdapter.read(reader)
                "status" -> status = stateAdapter.read(reader)
                "coin" -> coin = intAdapter.read(reader)
                "description" -> description = stringAdapter.read(reader)
                "createdAt" -> createdAt = longAdapter.read(reader)
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "startedAt" -> startedAt = longAdapter.read(reader)
                "endedAt" -> endedAt = longAdapter.read(reader)
                "issuedAt" -> issuedAt = longAdapter.read(reader)
                "episodePublishedAt" -> episodePublishedAt = longAdapter.read(reader)
                "presentedAt" -> presentedAt = longAdapter.read(reader)
                "closedAt" -> closedAt = longAdapter.read(reader)
                "interruptedAt" -> interruptedAt = longAdapter.read(reader)
                // The value was checked to be non-null above, so the nested adapter returns an object
                "content" -> content = contentAdapter.read(reader)!!
                else -> reader.skipValue()
            }
        }

        // endObject needs every name/value pair to have been consumed, and the skipValue branch
        // ensures this for keys not listed above.
        reader.endObject()

        // Named arguments tie each local to its parameter. A reordered constructor therefore
        // cannot silently swap the many same-typed Long timestamps.
        return PreSubscription(
            id = id,
            status = status,
            coin = coin,
            description = description,
            createdAt = createdAt,
            updatedAt = updatedAt,
            startedAt = startedAt,
            endedAt = endedAt,
            issuedAt = issuedAt,
            episodePublishedAt = episodePublishedAt,
            presentedAt = presentedAt,
            closedAt = closedAt,
            interruptedAt = interruptedAt,
            content = content
        )
    }
}
