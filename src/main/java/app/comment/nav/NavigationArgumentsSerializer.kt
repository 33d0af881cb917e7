/*
 * Converts NavigationArguments to and from any kotlinx.serialization format by hand, using one
 * class descriptor of 18 elements. Indices 0 to 17 tie together the descriptor, childSerializers,
 * deserialize and serialize. Decoding either reads every element in fixed order or loops over
 * whatever indices the format reports, recording each element it sees as one bit of a mask. That
 * mask goes to the class constructor together with the collected values. Encoding writes the
 * elements in index order and drops the two nullable optional ones when they are null, unless the
 * encoder asks for defaults.
 */
package app.comment.nav

import app.comment2.ContentScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NavigationArgumentsSerializer : GeneratedSerializer<NavigationArguments> {
    /**
     * The order of elements here defines each field's index, and childSerializers, both decode
     * paths and serialize all use the same numbers. Inserting or reordering an element therefore
     * means renumbering all four places and the bit values in deserialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lorvarix.feature.comment.navigation.NavigationArguments") {
            // Element 0 takes its descriptor from the serializer held by NavigationArguments, the
            // same serializer used to read and write listType.
            element("listType", NavigationArguments.serializers[0].descriptor)
            element("contentId", String.serializer().descriptor)
            element("contentTitle", String.serializer().descriptor)
            // Only contentAlias and episodeDisplayName are marked optional, so a format may leave
            // them out; they are also the only nullable elements.
            element("contentAlias", String.serializer().nullable.descriptor, isOptional = true)
            element("episodeId", String.serializer().descriptor)
            element("episodeDisplayName", String.serializer().nullable.descriptor, isOptional = true)
            element("episodeType", String.serializer().descriptor)
            element("episodeAlias", String.serializer().descriptor)
            // userId is the only Long element; apart from index 0, every other element is a String
            // or a nullable String.
            element("userId", Long.serializer().descriptor)
            element("nickname", String.serializer().descriptor)
            element("userType", String.serializer().descriptor)
            element("locale", String.serializer().descriptor)
            element("deviceId", String.serializer().descriptor)
            element("topic", String.serializer().descriptor)
            element("lang", String.serializer().descriptor)
            element("countryCode", String.serializer().descriptor)
            element("xApiSecretKey", String.serializer().descriptor)
            element("appVersion", String.serializer().descriptor)
        }

    /**
     * Returns one serializer per element in descriptor index order, with nullable wrappers at 3
     * and 5 to match the optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        NavigationArguments.serializers[0],
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): NavigationArguments {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = NavigationArguments.serializers

        // Bit i is set once element i has been read; for example, index 8 (userId) sets 1 shl 8,
        // which is 0x100.
        var bitMask = 0

        var listType: ContentScope? = null
        var contentId: String? = null
        var contentTitle: String? = null
        var contentAlias: String? = null
        var episodeId: String? = null
        var episodeDisplayName: String? = null
        var episodeType: String? = null
        var episodeAlias: String? = null
        // userId is a primitive, so it starts at 0L, and only bit 0x100 shows whether it was
        // actually read.
        var userId = 0L
        var nickname: String? = null
        var userType: String? = null
        var locale: String? = null
        var deviceId: String? = null
        var topic: String? = null
        var lang: String? = null
        var countryCode: String? = null
        var xApiSecretKey: String? = null
        var appVersion: String? = null

        // A format that returns true here promises every element in descriptor order with none
        // skipped, so each one is read by its fixed index without asking for the next index.
        if (compositeDecoder.decodeSequentially()) {
            listType = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null) as ContentScope
            contentId = compositeDecoder.decodeStringElement(descriptor, 1)
            contentTitle = compositeDecoder.decodeStringElement(descriptor, 2)
            contentAlias = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            episodeId = compositeDecoder.decodeStringElement(descriptor, 4)
            episodeDisplayName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            episodeType = compositeDecoder.decodeStringElement(descriptor, 6)
            episodeAlias = compositeDecoder.decodeStringElement(descriptor, 7)
            userId = compositeDecoder.decodeLongElement(descriptor, 8)
            nickname = compositeDecoder.decodeStringElement(descriptor, 9)
            userType = compositeDecoder.decodeStringElement(descriptor, 10)
            locale = compositeDecoder.decodeStringElement(descriptor, 11)
            deviceId = compositeDecoder.decodeStringElement(descriptor, 12)
            topic = compositeDecoder.decodeStringElement(descriptor, 13)
            lang = compositeDecoder.decodeStringElement(descriptor, 14)
            countryCode = compositeDecoder.decodeStringElement(descriptor, 15)
            xApiSecretKey = compositeDecoder.decodeStringElement(descriptor, 16)
            appVersion = compositeDecoder.decodeStringElement(descriptor, 17)
            // 0x3FFFF is 2^18 - 1, the low 18 bits, which marks all elements 0 through 17 as seen.
            bitMask = 0x3FFFF
        } else {
            var isDone = false
            while (!isDone) {
                // Here the format reports which element comes next. Elements may arrive in any
                // order or be absent, and only the bits of those that arrive get set.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> isDone = true
                    0 -> {
                        // The listType read earlier is passed to the element serializer as the
                        // previous value in case index 0 appears more than once.
                        listType = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], listType) as ContentScope
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        // A repeated index simply overwrites the string, so the last occurrence
                        // wins; the bit ends up set either way.
                        contentId = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        contentTitle = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    3 -> {
                        // An explicit null read here still counts as present and sets bit 0x8,
                        // whereas an omitted element leaves that bit clear.
                        contentAlias = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), contentAlias)
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        episodeId = compositeDecoder.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        episodeDisplayName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), episodeDisplayName)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        episodeType = compositeDecoder.decodeStringElement(descriptor, 6)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        episodeAlias = compositeDecoder.decodeStringElement(descriptor, 7)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        // An omitted userId keeps 0L with bit 0x100 clear, which tells the
                        // constructor it was never read.
                        userId = compositeDecoder.decodeLongElement(descriptor, 8)
                        bitMask = bitMask or 0x100
                    }
                    9 -> {
                        nickname = compositeDecoder.decodeStringElement(descriptor, 9)
                        bitMask = bitMask or 0x200
                    }
                    10 -> {
                        userType = compositeDecoder.decodeStringElement(descriptor, 10)
                        bitMask = bitMask or 0x400
                    }
                    11 -> {
                        locale = compositeDecoder.decodeStringElement(descriptor, 11)
                        bitMask = bitMask or 0x800
                    }
                    12 -> {
                        deviceId = compositeDecoder.decodeStringElement(descriptor, 12)
                        bitMask = bitMask or 0x1000
                    }
                    13 -> {
                        topic = compositeDecoder.decodeStringElement(descriptor, 13)
                        bitMask = bitMask or 0x2000
                    }
                    14 -> {
                        lang = compositeDecoder.decodeStringElement(descriptor, 14)
                        bitMask = bitMask or 0x4000
                    }
                    15 -> {
                        countryCode = compositeDecoder.decodeStringElement(descriptor, 15)
                        bitMask = bitMask or 0x8000
                    }
                    16 -> {
                        xApiSecretKey = compositeDecoder.decodeStringElement(descriptor, 16)
                        bitMask = bitMask or 0x10000
                    }
                    17 -> {
                        appVersion = compositeDecoder.decodeStringElement(descriptor, 17)
                        bitMask = bitMask or 0x20000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed only after every element has been consumed on either path, and
        // before the object is built.
        compositeDecoder.endStructure(descriptor)

        // Missing required fields are reported by the constructor from the bit mask
        return NavigationArguments(
            seen1 = bitMask,
            listType = listType,
            contentId = contentId,
            contentTitle = contentTitle,
            contentAlias = contentAlias,
            episodeId = episodeId,
            episodeDisplayName = episodeDisplayName,
            episodeType = episodeType,
            episodeAlias = episodeAlias,
            userId = userId,
            nickname = nickname,
            userType = userType,
            locale = locale,
            deviceId = deviceId,
            topic = topic,
            lang = lang,
            countryCode = countryCode,
            xApiSecretKey = xApiSecretKey,
            appVersion = appVersion
        )
    }

    /**
     * The unchecked cast lets listType be written through the stored element-0 serializer, which
     * keeps encoding symmetric with the decode side.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NavigationArguments) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            NavigationArguments.serializers[0] as KSerializer<ContentScope>,
            value.listType
        )
        // Required strings are written unconditionally in index order, the same order the
        // sequential decode path expects.
        compositeEncoder.encodeStringElement(descriptor, 1, value.contentId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.contentTitle)

        // contentAlias is written when it is non-null, or when the encoder asks to encode defaults
        // for element 3. A null alias with defaults off therefore leaves no entry at all, and on
        // decoding its bit 0x8 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.contentAlias != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.contentAlias)
        }

        compositeEncoder.encodeStringElement(descriptor, 4, value.episodeId)

        // The same rule as for contentAlias applies to episodeDisplayName at index 5, which uses
        // bit 0x20.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.episodeDisplayName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.episodeDisplayName)
        }

        compositeEncoder.encodeStringElement(descriptor, 6, value.episodeType)
        compositeEncoder.encodeStringElement(descriptor, 7, value.episodeAlias)
        // userId is always written, including 0, so a round trip through serialize sets bit 0x100.
        compositeEncoder.encodeLongElement(descriptor, 8, value.userId)
        compositeEncoder.encodeStringElement(descriptor, 9, value.nickname)
        compositeEncoder.encodeStringElement(descriptor, 10, value.userType)
        compositeEncoder.encodeStringElement(descriptor, 11, value.locale)
        compositeEncoder.encodeStringElement(descriptor, 12, value.deviceId)
        compositeEncoder.encodeStringElement(descriptor, 13, value.topic)
        compositeEncoder.encodeStringElement(descriptor, 14, value.lang)
        compositeEncoder.encodeStringElement(descriptor, 15, value.countryCode)
        compositeEncoder.encodeStringElement(descriptor, 16, value.xApiSecretKey)
        compositeEncoder.encodeStringElement(descriptor, 17, value.appVersion)

        compositeEncoder.endStructure(descriptor)
    }
}
