package app.ads

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One MediaFile of a VAST response: its attributes and the media url (the element's text).
 */
@Serializable(with = NestMediaFileSerializer::class)
data class NestMediaFile(
    val id: String?,
    val url: String?,
    val type: String?,
    val delivery: String?,
    val bitrate: Int?,
    val width: Int?,
    val height: Int?,
    val isScalable: Boolean?,
    val isMaintainAspectRatio: Boolean?,
    val apiFramework: String?,
) {
    /**
     * Used by the serializer: [seen] has one bit per element read, and all ten are required.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        id: String?,
        url: String?,
        type: String?,
        delivery: String?,
        bitrate: Int?,
        width: Int?,
        height: Int?,
        isScalable: Boolean?,
        isMaintainAspectRatio: Boolean?,
        apiFramework: String?,
    ) : this(id, url, type, delivery, bitrate, width, height, isScalable, isMaintainAspectRatio, apiFramework) {
        if (seen and 1023 != 1023) {
            throwMissingFieldException(seen, 1023, NestMediaFileSerializer.descriptor)
        }
    }
}
