/*
 * Converts PopupLayout values to and from any kotlinx.serialization format, mapping 26 nullable
 * fields to fixed snake_case element names at indices 0 to 25. The descriptor sets the names and
 * their order, and childSerializers, deserialize and serialize all refer to elements by those same
 * indices. Enum-typed elements take their serializer from the PopupLayout.serializers slot with
 * the same index. Decoding records each element it reads as one bit in a mask and passes that mask
 * to the PopupLayout constructor. Encoding writes a field only when it is non-null or the format
 * asks for defaults.
 */
package app.ads

import app.ads3.AdPosition
import app.ads3.AdState
import com.obleria.sdk.enums.popup.ButtonPosition
import com.obleria.sdk.enums.popup.ButtonStyle
import com.obleria.sdk.enums.popup.CornerStyle
import com.obleria.sdk.enums.popup.IndicatorPosition
import com.obleria.sdk.enums.popup.NumberIndicator
import com.obleria.sdk.enums.popup.NumberIndicatorPosition
import com.obleria.sdk.enums.popup.PauseEnabled
import com.obleria.sdk.enums.popup.PopupPosition
import banner2.BannerCoverage
import banner2.BannerPosition
import banner2.LayoutStyle
import banner2.ScrollOrientation
import banner2.TransitionType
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
 * GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the library's internal API, so
 * this opt-in is required to implement and build them. As a singleton object, one serializer
 * instance is shared by every PopupLayout conversion.
 */
@OptIn(InternalSerializationApi::class)
object LayoutSerializer : GeneratedSerializer<PopupLayout> {
    /**
     * Formats see the serial name given here as this type's name, not the Kotlin class name. The
     * element count of 26 must equal the number of addElement calls below. The descriptor gets its
     * element descriptors from this object's childSerializers, so both must list elements in the
     * same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obleria.sdk.model.Layout", LayoutSerializer, 26).apply {
        // The second argument marks the element as optional, so input that leaves out this key
        // still decodes. The field then stays null, or keeps whatever value it was given while
        // reading. This holds for all 26 elements.
        addElement("popup_position", true)
        addElement("corner_style", true)
        addElement("button_style", true)
        addElement("button_position", true)
        addElement("left_button_text", true)
        addElement("right_button_text", true)
        addElement("indicator_position", true)
        addElement("number_indicator_position", true)
        addElement("number_indicator", true)
        addElement("pause_enabled", true)
        addElement("view_all_text", true)
        addElement("expandable_type", true)
        addElement("expandable_display_method", true)
        addElement("expandable_position", true)
        addElement("expand_animation", true)
        // The key "layout" is index 15, so it uses bit 0x8000 in deserialize and slot 15 of
        // PopupLayout.serializers.
        addElement("layout", true)
        addElement("countdown_enabled", true)
        addElement("countdown_time_in_seconds", true)
        addElement("countdown_end_function", true)
        addElement("countdown_message", true)
        addElement("countdown_end_message", true)
        addElement("media_position", true)
        addElement("media_radius_in_pixel", true)
        addElement("media_background_opacity", true)
        addElement("media_vertical_margin_in_pixel", true)
        // The last element, index 25, must remain last: its position fixes the 0x2000000 bit and
        // the index used in both decode and encode.
        addElement("media_horizontal_margin_in_pixel", true)
    }

    /**
     * Returns one serializer per element, in descriptor order. Every entry is wrapped with
     * nullable so that an explicit null in the input is accepted for any field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The shared array is indexed by element number. Only enum-typed slots are read from it,
        // and plain String, Boolean and Int elements use the built-in serializers instead.
        val serializers = PopupLayout.serializers
        // Position n in this array must describe element n. For example, entry 17 is Int for
        // countdown_time_in_seconds, matching the Int.serializer() used at index 17 when decoding
        // and encoding.
        return arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable,
            serializers[3].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[6].nullable,
            serializers[7].nullable,
            serializers[8].nullable,
            serializers[9].nullable,
            String.serializer().nullable,
            serializers[11].nullable,
            serializers[12].nullable,
            serializers[13].nullable,
            serializers[14].nullable,
            serializers[15].nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            serializers[18].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[21].nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }

    /**
     * Reads one structure and fills a local variable per element. It then builds PopupLayout from
     * the bit mask followed by the 26 values in descriptor order. A key the format reports with an
     * index outside 0 to 25 raises UnknownFieldException before any object is built.
     */
    override fun deserialize(decoder: Decoder): PopupLayout {
        // Opens the nested object or record. Every element read must come between this call and
        // endStructure.
        val structure = decoder.beginStructure(descriptor)
        // This must be the same array used by childSerializers, so that slot n decodes the same
        // type the descriptor declares for element n.
        val serializers = PopupLayout.serializers
        // Bit n is set when element n was read from the input
        var seen = 0
        // Every local starts as null. An element missing from the input therefore reaches the
        // constructor as null, with its bit in seen left clear.
        var popupPosition: PopupPosition? = null
        var cornerStyle: CornerStyle? = null
        var buttonStyle: ButtonStyle? = null
        var buttonPosition: ButtonPosition? = null
        var leftButtonText: String? = null
        var rightButtonText: String? = null
        var indicatorPosition: IndicatorPosition? = null
        var numberIndicatorPosition: NumberIndicatorPosition? = null
        var numberIndicator: NumberIndicator? = null
        var pauseEnabled: PauseEnabled? = null
        var viewAllText: String? = null
        var expandableType: ScrollOrientation? = null
        var expandableDisplayMethod: BannerCoverage? = null
        var expandablePosition: BannerPosition? = null
        var expandAnimation: TransitionType? = null
        var layout: LayoutStyle? = null
        var countdownEnabled: Boolean? = null
        var countdownTimeInSeconds: Int? = null
        var countdownEndFunction: AdState? = null
        var countdownMessage: String? = null
        var countdownEndMessage: String? = null
        var mediaPosition: AdPosition? = null
        var mediaRadiusInPixel: Int? = null
        var mediaBackgroundOpacity: Int? = null
        var mediaVerticalMarginInPixel: Int? = null
        var mediaHorizontalMarginInPixel: Int? = null

        // Formats that guarantee every element arrives in index order return true here. Each
        // element is then read once, directly, with no key lookup.
        if (structure.decodeSequentially()) {
            // No value has been read yet, so the previous value passed is null. The cast narrows
            // the untyped result to the field's type, and the same pattern repeats for indices 1
            // to 25.
            popupPosition = structure.decodeNullableSerializableElement(descriptor, 0, serializers[0], null) as PopupPosition?
            cornerStyle = structure.decodeNullableSerializableElement(descriptor, 1, serializers[1], null) as CornerStyle?
            buttonStyle = structure.decodeNullableSerializableElement(descriptor, 2, serializers[2], null) as ButtonStyle?
            buttonPosition = structure.decodeNullableSerializableElement(descriptor, 3, serializers[3], null) as ButtonPosition?
            leftButtonText = structure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null) as String?
            rightButtonText = structure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null) as String?
            indicatorPosition = structure.decodeNullableSerializableElement(descriptor, 6, serializers[6], null) as IndicatorPosition?
            numberIndicatorPosition = structure.decodeNullableSerializableElement(descriptor, 7, serializers[7], null) as NumberIndicatorPosition?
            numberIndicator = structure.decodeNullableSerializableElement(descriptor, 8, serializers[8], null) as NumberIndicator?
            pauseEnabled = structure.decodeNullableSerializableElement(descriptor, 9, serializers[9], null) as PauseEnabled?
            viewAllText = structure.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null) as String?
            expandableType = structure.decodeNullableSerializableElement(descriptor, 11, serializers[11], null) as ScrollOrientation?
            expandableDisplayMethod = structure.decodeNullableSerializableElement(descriptor, 12, serializers[12], null) as BannerCoverage?
            expandablePosition = structure.decodeNullableSerializableElement(descriptor, 13, serializers[13], null) as BannerPosition?
            expandAnimation = structure.decodeNullableSerializableElement(descriptor, 14, serializers[14], null) as TransitionType?
            layout = structure.decodeNullableSerializableElement(descriptor, 15, serializers[15], null) as LayoutStyle?
            countdownEnabled = structure.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), null) as Boolean?
            countdownTimeInSeconds = structure.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), null) as Int?
            countdownEndFunction = structure.decodeNullableSerializableElement(descriptor, 18, serializers[18], null) as AdState?
            countdownMessage = structure.decodeNullableSerializableElement(descriptor, 19, String.serializer(), null) as String?
            countdownEndMessage = structure.decodeNullableSerializableElement(descriptor, 20, String.serializer(), null) as String?
            mediaPosition = structure.decodeNullableSerializableElement(descriptor, 21, serializers[21], null) as AdPosition?
            mediaRadiusInPixel = structure.decodeNullableSerializableElement(descriptor, 22, Int.serializer(), null) as Int?
            mediaBackgroundOpacity = structure.decodeNullableSerializableElement(descriptor, 23, Int.serializer(), null) as Int?
            mediaVerticalMarginInPixel = structure.decodeNullableSerializableElement(descriptor, 24, Int.serializer(), null) as Int?
            mediaHorizontalMarginInPixel = structure.decodeNullableSerializableElement(descriptor, 25, Int.serializer(), null) as Int?
            // All 26 elements are present
            seen = 0x3FFFFFF
        } else {
            // Set to false only when the decoder reports the end of the structure, which stops the
            // do-while loop.
            var shouldContinue = true
            var field: Int
            // Keys may arrive in any order, be missing, or repeat. Each pass handles exactly one
            // key that the decoder reports.
            do {
                // Returns the descriptor index of the next key, or -1 once the structure has no
                // more keys.
                field = structure.decodeElementIndex(descriptor)
                when (field) {
                    -1 -> shouldContinue = false
                    // A case decodes only its own element and sets only its own bit. For example,
                    // input holding only corner_style and layout leaves seen = 0x2 or 0x8000 =
                    // 0x8002.
                    0 -> {
                        // The current value is passed as the previous value. If a key repeats, the
                        // later occurrence is decoded with the earlier result available, and its
                        // result replaces the local.
                        popupPosition = structure.decodeNullableSerializableElement(descriptor, 0, serializers[0], popupPosition) as PopupPosition?
                        seen = seen or 0x1
                    }
                    1 -> {
                        cornerStyle = structure.decodeNullableSerializableElement(descriptor, 1, serializers[1], cornerStyle) as CornerStyle?
                        seen = seen or 0x2
                    }
                    2 -> {
                        buttonStyle = structure.decodeNullableSerializableElement(descriptor, 2, serializers[2], buttonStyle) as ButtonStyle?
                        seen = seen or 0x4
                    }
                    3 -> {
                        buttonPosition = structure.decodeNullableSerializableElement(descriptor, 3, serializers[3], buttonPosition) as ButtonPosition?
                        seen = seen or 0x8
                    }
                    // Text elements use String.serializer() rather than the shared array. The mask
                    // bit is 1 shl 4 = 0x10.
                    4 -> {
                        leftButtonText = structure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), leftButtonText) as String?
                        seen = seen or 0x10
                    }
                    5 -> {
                        rightButtonText = structure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), rightButtonText) as String?
                        seen = seen or 0x20
                    }
                    6 -> {
                        indicatorPosition = structure.decodeNullableSerializableElement(descriptor, 6, serializers[6], indicatorPosition) as IndicatorPosition?
                        seen = seen or 0x40
                    }
                    7 -> {
                        numberIndicatorPosition = structure.decodeNullableSerializableElement(descriptor, 7, serializers[7], numberIndicatorPosition) as NumberIndicatorPosition?
                        seen = seen or 0x80
                    }
                    8 -> {
                        numberIndicator = structure.decodeNullableSerializableElement(descriptor, 8, serializers[8], numberIndicator) as NumberIndicator?
                        seen = seen or 0x100
                    }
                    9 -> {
                        pauseEnabled = structure.decodeNullableSerializableElement(descriptor, 9, serializers[9], pauseEnabled) as PauseEnabled?
                        seen = seen or 0x200
                    }
                    10 -> {
                        viewAllText = structure.decodeNullableSerializableElement(descriptor, 10, String.serializer(), viewAllText) as String?
                        seen = seen or 0x400
                    }
                    11 -> {
                        expandableType = structure.decodeNullableSerializableElement(descriptor, 11, serializers[11], expandableType) as ScrollOrientation?
                        seen = seen or 0x800
                    }
                    12 -> {
                        expandableDisplayMethod = structure.decodeNullableSerializableElement(descriptor, 12, serializers[12], expandableDisplayMethod) as BannerCoverage?
                        seen = seen or 0x1000
                    }
                    13 -> {
                        expandablePosition = structure.decodeNullableSerializableElement(descriptor, 13, serializers[13], expandablePosition) as BannerPosition?
                        seen = seen or 0x2000
                    }
                    14 -> {
                        expandAnimation = structure.decodeNullableSerializableElement(descriptor, 14, serializers[14], expandAnimation) as TransitionType?
                        seen = seen or 0x4000
                    }
                    15 -> {
                        layout = structure.decodeNullableSerializableElement(descriptor, 15, serializers[15], layout) as LayoutStyle?
                        seen = seen or 0x8000
                    }
                    // Boolean element. An explicit null in the input is stored as null, yet bit
                    // 0x10000 is still set because the key was present.
                    16 -> {
                        countdownEnabled = structure.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), countdownEnabled) as Boolean?
                        seen = seen or 0x10000
                    }
                    // Int element at index 17. The mask bit is 1 shl 17 = 0x20000.
                    17 -> {
                        countdownTimeInSeconds = structure.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), countdownTimeInSeconds) as Int?
                        seen = seen or 0x20000
                    }
                    18 -> {
                        countdownEndFunction = structure.decodeNullableSerializableElement(descriptor, 18, serializers[18], countdownEndFunction) as AdState?
                        seen = seen or 0x40000
                    }
                    19 -> {
                        countdownMessage = structure.decodeNullableSerializableElement(descriptor, 19, String.serializer(), countdownMessage) as String?
                        seen = seen or 0x80000
                    }
                    20 -> {
                        countdownEndMessage = structure.decodeNullableSerializableElement(descriptor, 20, String.serializer(), countdownEndMessage) as String?
                        seen = seen or 0x100000
                    }
                    // Enum taken from slot 21 of the shared array, with mask bit 1 shl 21 =
                    // 0x200000.
                    21 -> {
                        mediaPosition = structure.decodeNullableSerializableElement(descriptor, 21, serializers[21], mediaPosition) as AdPosition?
                        seen = seen or 0x200000
                    }
                    22 -> {
                        mediaRadiusInPixel = structure.decodeNullableSerializableElement(descriptor, 22, Int.serializer(), mediaRadiusInPixel) as Int?
                        seen = seen or 0x400000
                    }
                    23 -> {
                        mediaBackgroundOpacity = structure.decodeNullableSerializableElement(descriptor, 23, Int.serializer(), mediaBackgroundOpacity) as Int?
                        seen = seen or 0x800000
                    }
                    24 -> {
                        mediaVerticalMarginInPixel = structure.decodeNullableSerializableElement(descriptor, 24, Int.serializer(), mediaVerticalMarginInPixel) as Int?
                        seen = seen or 0x1000000
                    }
                    // The highest element, with bit 1 shl 25 = 0x2000000. That is why the full
                    // mask in the sequential branch is 0x3FFFFFF, bits 0 through 25.
                    25 -> {
                        mediaHorizontalMarginInPixel = structure.decodeNullableSerializableElement(descriptor, 25, Int.serializer(), mediaHorizontalMarginInPixel) as Int?
                        seen = seen or 0x2000000
                    }
                    else -> throw UnknownFieldException(field)
                }
            } while (shouldContinue)
        }
        // Closes the structure opened by beginStructure. It is called on both branches before the
        // object is built, leaving the decoder positioned after this structure for whatever reads
        // next.
        structure.endStructure(descriptor)
        // Argument order must follow descriptor indices 0 to 25 after the mask. Swapping two
        // values of the same type, such as two Int margins, would still compile but put each value
        // in the wrong field.
        return PopupLayout(seen, popupPosition, cornerStyle, buttonStyle, buttonPosition, leftButtonText, rightButtonText, indicatorPosition, numberIndicatorPosition, numberIndicator, pauseEnabled, viewAllText, expandableType, expandableDisplayMethod, expandablePosition, expandAnimation, layout, countdownEnabled, countdownTimeInSeconds, countdownEndFunction, countdownMessage, countdownEndMessage, mediaPosition, mediaRadiusInPixel, mediaBackgroundOpacity, mediaVerticalMarginInPixel, mediaHorizontalMarginInPixel)
    }

    /**
     * Writes the elements in index order inside one structure. Each element's condition is checked
     * on its own, so the output holds any subset of the 26 keys.
     */
    override fun serialize(encoder: Encoder, value: PopupLayout) {
        // Opens the structure. Every element write must happen before the endStructure call at the
        // end.
        val structure = encoder.beginStructure(descriptor)
        // Must match the array used in deserialize, so that a written value can be read back with
        // the same serializer.
        val serializers = PopupLayout.serializers
        // An element is written when the format asks for default values to be encoded, or when the
        // field is non-null. For example, with defaults off, a PopupLayout whose only non-null
        // field is layout writes just the "layout" key.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.popupPosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, serializers[0], value.popupPosition)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.cornerStyle != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, serializers[1], value.cornerStyle)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.buttonStyle != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.buttonStyle)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.buttonPosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.buttonPosition)
        }
        // When defaults are requested and leftButtonText is null, this still runs and writes an
        // explicit null. Decoding that output sets the element's bit even though the value is
        // null.
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.leftButtonText != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.leftButtonText)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.rightButtonText != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.rightButtonText)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.indicatorPosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, serializers[6], value.indicatorPosition)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 7) || value.numberIndicatorPosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 7, serializers[7], value.numberIndicatorPosition)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.numberIndicator != null) {
            structure.encodeNullableSerializableElement(descriptor, 8, serializers[8], value.numberIndicator)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 9) || value.pauseEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 9, serializers[9], value.pauseEnabled)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 10) || value.viewAllText != null) {
            structure.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.viewAllText)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 11) || value.expandableType != null) {
            structure.encodeNullableSerializableElement(descriptor, 11, serializers[11], value.expandableType)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 12) || value.expandableDisplayMethod != null) {
            structure.encodeNullableSerializableElement(descriptor, 12, serializers[12], value.expandableDisplayMethod)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 13) || value.expandablePosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 13, serializers[13], value.expandablePosition)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 14) || value.expandAnimation != null) {
            structure.encodeNullableSerializableElement(descriptor, 14, serializers[14], value.expandAnimation)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 15) || value.layout != null) {
            structure.encodeNullableSerializableElement(descriptor, 15, serializers[15], value.layout)
        }
        // The same rule applies to Boolean elements: false is non-null and always written, while
        // null is skipped unless defaults are requested.
        if (structure.shouldEncodeElementDefault(descriptor, 16) || value.countdownEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.countdownEnabled)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 17) || value.countdownTimeInSeconds != null) {
            structure.encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.countdownTimeInSeconds)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 18) || value.countdownEndFunction != null) {
            structure.encodeNullableSerializableElement(descriptor, 18, serializers[18], value.countdownEndFunction)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 19) || value.countdownMessage != null) {
            structure.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.countdownMessage)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 20) || value.countdownEndMessage != null) {
            structure.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.countdownEndMessage)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 21) || value.mediaPosition != null) {
            structure.encodeNullableSerializableElement(descriptor, 21, serializers[21], value.mediaPosition)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 22) || value.mediaRadiusInPixel != null) {
            structure.encodeNullableSerializableElement(descriptor, 22, Int.serializer(), value.mediaRadiusInPixel)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 23) || value.mediaBackgroundOpacity != null) {
            structure.encodeNullableSerializableElement(descriptor, 23, Int.serializer(), value.mediaBackgroundOpacity)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 24) || value.mediaVerticalMarginInPixel != null) {
            structure.encodeNullableSerializableElement(descriptor, 24, Int.serializer(), value.mediaVerticalMarginInPixel)
        }
        // The last element is written under the same rule. Decoding output from this method never
        // meets an unknown index, since only indices 0 to 25 are written.
        if (structure.shouldEncodeElementDefault(descriptor, 25) || value.mediaHorizontalMarginInPixel != null) {
            structure.encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.mediaHorizontalMarginInPixel)
        }
        // Closes the structure opened at the start of this method, after all element writes have
        // been made.
        structure.endStructure(descriptor)
    }
}
