package app.cache.evict

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * Long 또는 Double 타입으로 전송되는 JSON 값을 String 필드로 읽는 serializer.
 *
 * 숫자 JSON 값을 String으로 변환하여 타입 불일치로 인한 파싱 오류를 막는다.
 */
internal object StringAsLongSerializer : KSerializer<String> {
    // The library rejects blank names and names already taken by a built-in serializer.
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StringAsLong", PrimitiveKind.STRING)
    
    /**
     * Long is tried first so integers keep no fraction: 42 gives "42", while 4.5 fails as Long and
     * gives "4.5". A value that fails both is read as a string.
     */
    override fun deserialize(decoder: Decoder): String {
        // Long → Double → String 순서로 시도
        return try {
            decoder.decodeLong().toString()
        } catch (e: SerializationException) {
            try {
                decoder.decodeDouble().toString()
            } catch (e2: SerializationException) {
                decoder.decodeString()
            }
        }
    }
    
    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
