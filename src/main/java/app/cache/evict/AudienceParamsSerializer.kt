/*
 * Encodes a map of string keys to arrays of mixed values as a JSON object whose values are JSON
 * arrays of primitives. serialize first requires a JsonEncoder, then builds a JsonObject tree in
 * memory and hands it to JsonObject's own serializer, so the output shape comes from that tree and
 * not from the descriptor. Each element becomes a string, number or boolean primitive, and any
 * other element type aborts the whole encoding. deserialize always throws, so values written with
 * this serializer cannot be read back through it.
 */
package app.cache.evict

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.SerializationException

/**
 * [Map]<[String], [Array]>을 JSON 객체로 인코딩하는 [KSerializer].
 *
 * 각 배열의 원소를 값에 따라 `JsonPrimitive`(String/Number/Boolean)로 바꿔 [JsonArray]로 묶은 뒤
 * [JsonObject]로 인코딩한다. 역직렬화는 지원하지 않는다.
 */
internal object AudienceParamsSerializer : KSerializer<Map<String, Array<Any>>> {
    /**
     * A MAP-kind descriptor with no element descriptors, named "Secure"; encoding never consults
     * it.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("Secure", StructureKind.MAP)

    /**
     * Every decode attempt fails with UnsupportedOperationException.
     */
    override fun deserialize(decoder: Decoder): Map<String, Array<Any>> =
        throw UnsupportedOperationException("Deserialization not supported")

    override fun serialize(encoder: Encoder, value: Map<String, Array<Any>>) {
        // Any non-JSON encoder is rejected here with SerializationException, before anything is
        // written.
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This class can be saved only by Json")
        jsonEncoder.encodeSerializableValue(
            JsonObject.serializer(),
            buildJsonObject {
                // Keys follow the map's iteration order; an empty array gives [], an empty map
                // gives {}. Example: mapOf("tier" to arrayOf("gold", 3, true)) encodes as
                // {"tier":["gold",3,true]}.
                value.forEach { (k, values) ->
                    put(
                        k, JsonArray(values.map { v ->
                            when (v) {
                                is String -> JsonPrimitive(v)
                                is Number -> JsonPrimitive(v)
                                is Boolean -> JsonPrimitive(v)
                                else -> throw SerializationException("Unsupported type in audienceParameters: ${v::class.java}")
                            }
                        })
                    )
                }
            },
        )
    }
}
