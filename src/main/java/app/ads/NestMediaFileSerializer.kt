/*
 * Converts NestMediaFile to and from any kotlinx.serialization format as a structure of ten
 * nullable elements, in the shape the serialization plugin generates. The descriptor fixes each
 * element's name and index, and childSerializers lists the element serializers in that same index
 * order. deserialize and serialize address elements by those indices, so all four must stay
 * aligned when an element is added, removed or reordered. Decoding records which elements it read
 * in a bit mask, which is passed to NestMediaFile's constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object NestMediaFileSerializer : GeneratedSerializer<NestMediaFile> {

    /**
     * The serial name is what formats see as the type name. The 10 must match the number of
     * addElement calls, and false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obleria.sdk.model.NestMediaFile", this, 10).apply {
            addElement("id", false)
            addElement("url", false)
            addElement("type", false)
            addElement("delivery", false)
            addElement("bitrate", false)
            addElement("width", false)
            addElement("height", false)
            addElement("isScalable", false)
            addElement("isMaintainAspectRatio", false)
            addElement("apiFramework", false)
        }

    /**
     * Formats use this array to learn each element's type. Position i must describe element i, and
     * every entry is nullable to match the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()

        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * Reads the ten elements from either a sequential or an indexed decoder, then builds the
     * object from the values and the mask of elements seen.
     */
    override fun deserialize(decoder: Decoder): NestMediaFile {
        val descriptor = this.descriptor
        val decoderInput = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been decoded; elements never decoded stay null with
        // their bit clear.
        var bitMask = 0
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var delivery: String? = null
        var bitrate: Int? = null
        var width: Int? = null
        var height: Int? = null
        var isScalable: Boolean? = null
        var isMaintainAspectRatio: Boolean? = null
        var apiFramework: String? = null

        // A sequential decoder guarantees that every element arrives in index order, so each one
        // is read once without asking for indices. The mask becomes 1023, which is 0x3FF: all ten
        // bits set.
        if (decoderInput.decodeSequentially()) {
            id = decoderInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            url = decoderInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            type = decoderInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            delivery = decoderInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            bitrate = decoderInput.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
            width = decoderInput.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null)
            height = decoderInput.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), null)
            isScalable = decoderInput.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), null)
            isMaintainAspectRatio = decoderInput.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), null)
            apiFramework = decoderInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            bitMask = 1023
        } else {
            // Otherwise the decoder names each next element's index, in any order and possibly
            // skipping some. For input {"width":320,"url":null}, bits 0x20 and 0x02 are set,
            // giving a mask of 0x22 (34), while id stays null with bit 0 clear.
            var done = false
            while (!done) {
                when (val index = decoderInput.decodeElementIndex(descriptor)) {
                    // -1 marks the end of the structure
                    -1 -> done = true
                    0 -> {
                        // The current value is passed as the previous value, so if a key repeats,
                        // the later read replaces or merges with the earlier one.
                        id = decoderInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        url = decoderInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), url)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        type = decoderInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), type)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        delivery = decoderInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), delivery)
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        bitrate = decoderInput.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), bitrate)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        width = decoderInput.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), width)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        height = decoderInput.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), height)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        isScalable = decoderInput.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), isScalable)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        isMaintainAspectRatio = decoderInput.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isMaintainAspectRatio)
                        bitMask = bitMask or 0x100
                    }
                    9 -> {
                        apiFramework = decoderInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), apiFramework)
                        bitMask = bitMask or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure the decoder opened; it must come after every element read.
        decoderInput.endStructure(descriptor)
        // The mask goes first, ahead of the ten values, in the same index order as the descriptor.
        return NestMediaFile(bitMask, id, url, type, delivery, bitrate, width, height, isScalable, isMaintainAspectRatio, apiFramework)
    }

    /**
     * Writes all ten elements in index order, including null ones. There is no check for default
     * values, so how nulls appear depends on the format's own settings.
     */
    override fun serialize(encoder: Encoder, value: NestMediaFile) {
        val nestMediaFile = value
        val descriptor = this.descriptor
        val encoderOutput = encoder.beginStructure(descriptor)

        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()

        encoderOutput.encodeNullableSerializableElement(descriptor, 0, stringSerializer, nestMediaFile.id)
        encoderOutput.encodeNullableSerializableElement(descriptor, 1, stringSerializer, nestMediaFile.url)
        encoderOutput.encodeNullableSerializableElement(descriptor, 2, stringSerializer, nestMediaFile.type)
        encoderOutput.encodeNullableSerializableElement(descriptor, 3, stringSerializer, nestMediaFile.delivery)
        encoderOutput.encodeNullableSerializableElement(descriptor, 4, intSerializer, nestMediaFile.bitrate)
        encoderOutput.encodeNullableSerializableElement(descriptor, 5, intSerializer, nestMediaFile.width)
        encoderOutput.encodeNullableSerializableElement(descriptor, 6, intSerializer, nestMediaFile.height)
        encoderOutput.encodeNullableSerializableElement(descriptor, 7, booleanSerializer, nestMediaFile.isScalable)
        encoderOutput.encodeNullableSerializableElement(descriptor, 8, booleanSerializer, nestMediaFile.isMaintainAspectRatio)
        encoderOutput.encodeNullableSerializableElement(descriptor, 9, stringSerializer, nestMediaFile.apiFramework)

        encoderOutput.endStructure(descriptor)
    }
}
