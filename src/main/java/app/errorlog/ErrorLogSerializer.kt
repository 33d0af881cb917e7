/*
 * Converts ErrorLog values to and from any kotlinx.serialization format as a structure of 50 named
 * elements in a fixed index order. The descriptor fixes the names and indexes, and serialize
 * writes each property at its index. deserialize reads the values back either in one sequential
 * pass or through a loop driven by element index. childSerializers supplies a serializer for each
 * index, taking the list and map serializers from ErrorLog.childSerializers. The descriptor,
 * serialize, deserialize and childSerializers must agree index for index: changing one without the
 * others shifts values into the wrong elements. deserialize records which elements it read in two
 * bit masks, which it passes to the ErrorLog constructor together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.errorlog

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The object holds no state besides the descriptor, and each call works only on the encoder or
 * decoder it is given, so one instance serves every ErrorLog.
 */
object ErrorLogSerializer : GeneratedSerializer<ErrorLog> {
    /**
     * Formats see the serial name, element names and indexes from this descriptor. The count 50
     * passed to the constructor must equal the number of addElement calls. The descriptor receives
     * this serializer so it can ask childSerializers for each element's descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obleria.sdk.offerwall.internal.error.ErrorLog", this, 50).apply {
            // Each addElement call assigns the next index starting at 0, so adRequest is 0 and
            // rooted is 49. The false argument marks the element as not optional. Inserting or
            // reordering a line here renumbers every later element, and the change must be
            // mirrored in serialize, deserialize and childSerializers.
            addElement("adRequest", false)
            addElement("adResponse", false)
            addElement("environment", false)
            addElement("level", false)
            addElement("message", false)
            addElement("stackTrace", false)
            addElement("placementCode", false)
            addElement("timeoutValue", false)
            addElement("requestUrl", false)
            addElement("cause", false)
            addElement("sdkName", false)
            addElement("sdkVersion", false)
            // Index 12 is one of the four collection elements (5, 12, 30, 46) whose serializers
            // come from ErrorLog.childSerializers rather than from a builtin serializer.
            addElement("viewNames", false)
            addElement("cuid", false)
            addElement("country", false)
            addElement("language", false)
            addElement("screen", false)
            addElement("deviceOrientation", false)
            addElement("deviceBrand", false)
            addElement("deviceModel", false)
            addElement("screenHeight", false)
            addElement("screenWidth", false)
            addElement("network", false)
            addElement("os", false)
            addElement("osVersion", false)
            addElement("apiLevel", false)
            addElement("buildId", false)
            addElement("buildName", false)
            addElement("buildVersion", false)
            addElement("inForeground", false)
            addElement("permissions", false)
            // Index 31 is the last element tracked in deserialize's first mask; locale at 32
            // starts the second mask.
            addElement("startTime", false)
            addElement("locale", false)
            addElement("timezone", false)
            addElement("batteryLevel", false)
            addElement("bootTime", false)
            addElement("charging", false)
            addElement("deviceFamily", false)
            addElement("freeMemory", false)
            addElement("freeStorage", false)
            addElement("lowMemory", false)
            addElement("memorySize", false)
            addElement("online", false)
            addElement("screenDpi", false)
            addElement("simulator", false)
            addElement("storageSize", false)
            addElement("archs", false)
            addElement("batteryTemperature", false)
            addElement("kernelVersion", false)
            // Index 49 is the last element; in deserialize it sets bit 17 of the second mask, the
            // highest bit that mask uses.
            addElement("rooted", false)
        }

    /**
     * Writes all 50 elements in index order, whatever their values. Nullable elements go through
     * the nullable encoding call, so how a null appears in the output is left to the format.
     */
    override fun serialize(encoder: Encoder, value: ErrorLog) {
        // beginStructure returns the composite encoder that every element goes through; the
        // endStructure call at the end must close the same descriptor.
        val output = encoder.beginStructure(descriptor)
        // Shared array of per-index serializers from ErrorLog. Only slots 5, 12, 30 and 46 are
        // read here, and each is cast to KSerializer<Any?> so the property value can be passed
        // without its exact type.
        val childSerializers = ErrorLog.childSerializers
        // Elements 0, 1, 6, 7, 8 and 9 are the nullable ones, matching the .nullable entries in
        // childSerializers.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.adRequest)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.adResponse)
        // Non-null strings use the primitive element call, and its index must match the addElement
        // position; here environment is at 2.
        output.encodeStringElement(descriptor, 2, value.environment)
        output.encodeStringElement(descriptor, 3, value.level)
        output.encodeStringElement(descriptor, 4, value.message)
        // Uses encodeSerializableElement, not the nullable variant, because stackTrace is written
        // as a non-null list with the serializer in slot 5.
        output.encodeSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any?>, value.stackTrace)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.placementCode)
        // timeoutValue is the only nullable Int. It is written with IntSerializer through the
        // nullable call, so both null and a number pass through.
        output.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.timeoutValue)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.requestUrl)
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.cause)
        output.encodeStringElement(descriptor, 10, value.sdkName)
        output.encodeStringElement(descriptor, 11, value.sdkVersion)
        output.encodeSerializableElement(descriptor, 12, childSerializers[12] as KSerializer<Any?>, value.viewNames)
        output.encodeStringElement(descriptor, 13, value.cuid)
        output.encodeStringElement(descriptor, 14, value.country)
        output.encodeStringElement(descriptor, 15, value.language)
        output.encodeStringElement(descriptor, 16, value.screen)
        output.encodeStringElement(descriptor, 17, value.deviceOrientation)
        output.encodeStringElement(descriptor, 18, value.deviceBrand)
        output.encodeStringElement(descriptor, 19, value.deviceModel)
        // screenHeight, screenWidth and screenDpi (43) are the Int elements written as primitives,
        // unlike timeoutValue at 7.
        output.encodeIntElement(descriptor, 20, value.screenHeight)
        output.encodeIntElement(descriptor, 21, value.screenWidth)
        output.encodeStringElement(descriptor, 22, value.network)
        output.encodeStringElement(descriptor, 23, value.os)
        output.encodeStringElement(descriptor, 24, value.osVersion)
        output.encodeStringElement(descriptor, 25, value.apiLevel)
        output.encodeStringElement(descriptor, 26, value.buildId)
        output.encodeStringElement(descriptor, 27, value.buildName)
        output.encodeStringElement(descriptor, 28, value.buildVersion)
        // inForeground is the first of the six Boolean elements: 29, 36, 40, 42, 44 and 49.
        output.encodeBooleanElement(descriptor, 29, value.inForeground)
        // permissions at 30 is a map, encoded with the map serializer held in slot 30.
        output.encodeSerializableElement(descriptor, 30, childSerializers[30] as KSerializer<Any?>, value.permissions)
        output.encodeStringElement(descriptor, 31, value.startTime)
        output.encodeStringElement(descriptor, 32, value.locale)
        output.encodeStringElement(descriptor, 33, value.timezone)
        output.encodeStringElement(descriptor, 34, value.batteryLevel)
        output.encodeStringElement(descriptor, 35, value.bootTime)
        output.encodeBooleanElement(descriptor, 36, value.charging)
        output.encodeStringElement(descriptor, 37, value.deviceFamily)
        output.encodeStringElement(descriptor, 38, value.freeMemory)
        output.encodeStringElement(descriptor, 39, value.freeStorage)
        output.encodeBooleanElement(descriptor, 40, value.lowMemory)
        output.encodeStringElement(descriptor, 41, value.memorySize)
        output.encodeBooleanElement(descriptor, 42, value.online)
        output.encodeIntElement(descriptor, 43, value.screenDpi)
        output.encodeBooleanElement(descriptor, 44, value.simulator)
        output.encodeStringElement(descriptor, 45, value.storageSize)
        output.encodeSerializableElement(descriptor, 46, childSerializers[46] as KSerializer<Any?>, value.archs)
        output.encodeStringElement(descriptor, 47, value.batteryTemperature)
        output.encodeStringElement(descriptor, 48, value.kernelVersion)
        output.encodeBooleanElement(descriptor, 49, value.rooted)
        // Closes the structure opened at the start so the format can finish the object.
        output.endStructure(descriptor)
    }

    /**
     * Builds an ErrorLog from a decoder in one of two modes, chosen by decodeSequentially. One
     * mode is a fixed pass over all 50 indexes; the other is a loop that takes elements in
     * whatever order the input gives and records each one in a bit mask. Both modes end by closing
     * the structure and passing the masks and values to the ErrorLog constructor.
     */
    override fun deserialize(decoder: Decoder): ErrorLog {
        val input = decoder.beginStructure(descriptor)
        // Same shared array as in serialize; here its slots 5, 12, 30 and 46 deserialize the
        // collection elements.
        val childSerializers = ErrorLog.childSerializers
        // Bits of the elements read: bitMask0 for elements 0-31, bitMask1 for elements 32-49
        var bitMask0 = 0
        // Element 32 maps to bit 0 of this mask and element 49 to bit 17. When every element from
        // 32 on has been read, the mask equals 2^18 - 1 = 262143.
        var bitMask1 = 0
        // Reference holders start as null. An element the input never supplies keeps that start
        // value when it is passed to the constructor.
        var adRequest: String? = null // 0
        var adResponse: String? = null // 1
        var environment: String? = null // 2
        var level: String? = null // 3
        var message: String? = null // 4
        var stackTrace: ArrayList<String>? = null // 5
        var placementCode: String? = null // 6
        var timeoutValue: Int? = null // 7
        var requestUrl: String? = null // 8
        var cause: String? = null // 9
        var sdkName: String? = null // 10
        var sdkVersion: String? = null // 11
        var viewNames: ArrayList<String>? = null // 12
        var cuid: String? = null // 13
        var country: String? = null // 14
        var language: String? = null // 15
        var screen: String? = null // 16
        var deviceOrientation: String? = null // 17
        var deviceBrand: String? = null // 18
        var deviceModel: String? = null // 19
        // screenHeight, screenWidth, screenDpi and the Boolean holders are primitive, so a missing
        // one shows as 0 or false, not null. Only the masks tell a missing element apart from a
        // real 0 or false.
        var screenHeight: Int = 0 // 20
        var screenWidth: Int = 0 // 21
        var network: String? = null // 22
        var os: String? = null // 23
        var osVersion: String? = null // 24
        var apiLevel: String? = null // 25
        var buildId: String? = null // 26
        var buildName: String? = null // 27
        var buildVersion: String? = null // 28
        var inForeground: Boolean = false // 29
        var permissions: Map<String, String>? = null // 30
        var startTime: String? = null // 31
        var locale: String? = null // 32
        var timezone: String? = null // 33
        var batteryLevel: String? = null // 34
        var bootTime: String? = null // 35
        var charging: Boolean = false // 36
        var deviceFamily: String? = null // 37
        var freeMemory: String? = null // 38
        var freeStorage: String? = null // 39
        var lowMemory: Boolean = false // 40
        var memorySize: String? = null // 41
        var online: Boolean = false // 42
        var screenDpi: Int = 0 // 43
        var simulator: Boolean = false // 44
        var storageSize: String? = null // 45
        var archs: ArrayList<String>? = null // 46
        var batteryTemperature: String? = null // 47
        var kernelVersion: String? = null // 48
        var rooted: Boolean = false // 49
        // The decoder returns true when it will supply every element in index order, so the fixed
        // pass can read indexes 0 to 49 without asking decodeElementIndex. When it returns false,
        // the loop in the else branch is used instead.
        if (input.decodeSequentially()) {
            // Each element is read exactly once in this pass, so null is passed as the previous
            // value.
            adRequest = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            adResponse = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            environment = input.decodeStringElement(descriptor, 2)
            level = input.decodeStringElement(descriptor, 3)
            message = input.decodeStringElement(descriptor, 4)
            // The result of the collection serializer is cast to ArrayList<String>, the type the
            // holder and the constructor use. The same cast applies at 12 and 46, while element 30
            // is cast to Map<String, String>.
            stackTrace = input.decodeSerializableElement(descriptor, 5, childSerializers[5], null) as ArrayList<String>
            placementCode = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            timeoutValue = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer, null)
            requestUrl = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            cause = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            sdkName = input.decodeStringElement(descriptor, 10)
            sdkVersion = input.decodeStringElement(descriptor, 11)
            viewNames = input.decodeSerializableElement(descriptor, 12, childSerializers[12], null) as ArrayList<String>
            cuid = input.decodeStringElement(descriptor, 13)
            country = input.decodeStringElement(descriptor, 14)
            language = input.decodeStringElement(descriptor, 15)
            screen = input.decodeStringElement(descriptor, 16)
            deviceOrientation = input.decodeStringElement(descriptor, 17)
            deviceBrand = input.decodeStringElement(descriptor, 18)
            deviceModel = input.decodeStringElement(descriptor, 19)
            screenHeight = input.decodeIntElement(descriptor, 20)
            screenWidth = input.decodeIntElement(descriptor, 21)
            network = input.decodeStringElement(descriptor, 22)
            os = input.decodeStringElement(descriptor, 23)
            osVersion = input.decodeStringElement(descriptor, 24)
            apiLevel = input.decodeStringElement(descriptor, 25)
            buildId = input.decodeStringElement(descriptor, 26)
            buildName = input.decodeStringElement(descriptor, 27)
            buildVersion = input.decodeStringElement(descriptor, 28)
            inForeground = input.decodeBooleanElement(descriptor, 29)
            permissions =
                input.decodeSerializableElement(descriptor, 30, childSerializers[30], null) as Map<String, String>
            startTime = input.decodeStringElement(descriptor, 31)
            locale = input.decodeStringElement(descriptor, 32)
            timezone = input.decodeStringElement(descriptor, 33)
            batteryLevel = input.decodeStringElement(descriptor, 34)
            bootTime = input.decodeStringElement(descriptor, 35)
            charging = input.decodeBooleanElement(descriptor, 36)
            deviceFamily = input.decodeStringElement(descriptor, 37)
            freeMemory = input.decodeStringElement(descriptor, 38)
            freeStorage = input.decodeStringElement(descriptor, 39)
            lowMemory = input.decodeBooleanElement(descriptor, 40)
            memorySize = input.decodeStringElement(descriptor, 41)
            online = input.decodeBooleanElement(descriptor, 42)
            screenDpi = input.decodeIntElement(descriptor, 43)
            simulator = input.decodeBooleanElement(descriptor, 44)
            storageSize = input.decodeStringElement(descriptor, 45)
            archs = input.decodeSerializableElement(descriptor, 46, childSerializers[46], null) as ArrayList<String>
            batteryTemperature = input.decodeStringElement(descriptor, 47)
            kernelVersion = input.decodeStringElement(descriptor, 48)
            rooted = input.decodeBooleanElement(descriptor, 49)
            // Every element was read, so all 18 bits of the second mask are set: 2^18 - 1 = 262143
            // covers elements 32 to 49.
            bitMask1 = 262143
            // -1 has all 32 bits set in two's complement, which marks elements 0 to 31 as read.
            bitMask0 = -1
        } else {
            // The loop runs while complete is true. Only the DECODE_DONE branch sets it to false;
            // an unknown index leaves the loop by throwing.
            var complete = true
            while (complete) {
                // decodeElementIndex returns the index of the next element in the input, in any
                // order and possibly repeated, so each branch must decode exactly that index
                // before asking again. Any other value outside 0..49 throws UnknownFieldException.
                when (val elementIndex = input.decodeElementIndex(descriptor)) {
                    // DECODE_DONE is a negative constant, so it never collides with an element
                    // index.
                    CompositeDecoder.DECODE_DONE -> complete = false
                    0 -> {
                        // The current adRequest is passed as the previous value. If the same
                        // element appears again, the value returned by this read replaces the
                        // holder.
                        adRequest = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, adRequest)
                        // Element i below 32 sets bit i of bitMask0, that is 1 shl i: index 0
                        // gives 1, and index 20 gives 1048576 (2^20).
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        adResponse =
                            input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, adResponse)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        environment = input.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        level = input.decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        message = input.decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }

                    5 -> {
                        // The current list is passed as the previous value, so if stackTrace
                        // occurs twice the decoder may build on the first list. Either way, the
                        // result replaces the holder.
                        stackTrace = input.decodeSerializableElement(
                            descriptor, 5, childSerializers[5], stackTrace
                        ) as ArrayList<String>
                        bitMask0 = bitMask0 or 32
                    }

                    6 -> {
                        placementCode =
                            input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, placementCode)
                        bitMask0 = bitMask0 or 64
                    }

                    7 -> {
                        // timeoutValue is nullable, so a null in the input is stored as null and
                        // bit 7 is still set. A missing element, by contrast, leaves bit 7 clear.
                        timeoutValue =
                            input.decodeNullableSerializableElement(descriptor, 7, IntSerializer, timeoutValue)
                        bitMask0 = bitMask0 or 128
                    }

                    8 -> {
                        requestUrl =
                            input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, requestUrl)
                        bitMask0 = bitMask0 or 256
                    }

                    9 -> {
                        cause = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, cause)
                        bitMask0 = bitMask0 or 512
                    }

                    10 -> {
                        sdkName = input.decodeStringElement(descriptor, 10)
                        bitMask0 = bitMask0 or 1024
                    }

                    11 -> {
                        sdkVersion = input.decodeStringElement(descriptor, 11)
                        bitMask0 = bitMask0 or 2048
                    }

                    12 -> {
                        viewNames = input.decodeSerializableElement(
                            descriptor, 12, childSerializers[12], viewNames
                        ) as ArrayList<String>
                        bitMask0 = bitMask0 or 4096
                    }

                    13 -> {
                        cuid = input.decodeStringElement(descriptor, 13)
                        bitMask0 = bitMask0 or 8192
                    }

                    14 -> {
                        country = input.decodeStringElement(descriptor, 14)
                        bitMask0 = bitMask0 or 16384
                    }

                    15 -> {
                        language = input.decodeStringElement(descriptor, 15)
                        bitMask0 = bitMask0 or 32768
                    }

                    16 -> {
                        screen = input.decodeStringElement(descriptor, 16)
                        bitMask0 = bitMask0 or 65536
                    }

                    17 -> {
                        deviceOrientation = input.decodeStringElement(descriptor, 17)
                        bitMask0 = bitMask0 or 131072
                    }

                    18 -> {
                        deviceBrand = input.decodeStringElement(descriptor, 18)
                        bitMask0 = bitMask0 or 262144
                    }

                    19 -> {
                        deviceModel = input.decodeStringElement(descriptor, 19)
                        bitMask0 = bitMask0 or 524288
                    }

                    20 -> {
                        // Element 20 sets 2^20 = 1048576 in bitMask0.
                        screenHeight = input.decodeIntElement(descriptor, 20)
                        bitMask0 = bitMask0 or 1048576
                    }

                    21 -> {
                        screenWidth = input.decodeIntElement(descriptor, 21)
                        bitMask0 = bitMask0 or 2097152
                    }

                    22 -> {
                        network = input.decodeStringElement(descriptor, 22)
                        bitMask0 = bitMask0 or 4194304
                    }

                    23 -> {
                        os = input.decodeStringElement(descriptor, 23)
                        bitMask0 = bitMask0 or 8388608
                    }

                    24 -> {
                        osVersion = input.decodeStringElement(descriptor, 24)
                        bitMask0 = bitMask0 or 16777216
                    }

                    25 -> {
                        apiLevel = input.decodeStringElement(descriptor, 25)
                        bitMask0 = bitMask0 or 33554432
                    }

                    26 -> {
                        buildId = input.decodeStringElement(descriptor, 26)
                        bitMask0 = bitMask0 or 67108864
                    }

                    27 -> {
                        buildName = input.decodeStringElement(descriptor, 27)
                        bitMask0 = bitMask0 or 134217728
                    }

                    28 -> {
                        buildVersion = input.decodeStringElement(descriptor, 28)
                        bitMask0 = bitMask0 or 268435456
                    }

                    29 -> {
                        inForeground = input.decodeBooleanElement(descriptor, 29)
                        bitMask0 = bitMask0 or 536870912
                    }

                    30 -> {
                        permissions = input.decodeSerializableElement(
                            descriptor, 30, childSerializers[30], permissions
                        ) as Map<String, String>
                        bitMask0 = bitMask0 or 1073741824
                    }

                    31 -> {
                        startTime = input.decodeStringElement(descriptor, 31)
                        // Element 31 is the top bit of a 32-bit Int, which is its sign bit, so the
                        // flag is written as Int.MIN_VALUE (-2147483648) rather than as a positive
                        // constant.
                        bitMask0 = bitMask0 or Int.MIN_VALUE
                    }

                    32 -> {
                        locale = input.decodeStringElement(descriptor, 32)
                        // From element 32 on, flags go to bitMask1 at bit i - 32: locale (32) sets
                        // 1, and lowMemory (40) sets 2^8 = 256.
                        bitMask1 = bitMask1 or 1
                    }

                    33 -> {
                        timezone = input.decodeStringElement(descriptor, 33)
                        bitMask1 = bitMask1 or 2
                    }

                    34 -> {
                        batteryLevel = input.decodeStringElement(descriptor, 34)
                        bitMask1 = bitMask1 or 4
                    }

                    35 -> {
                        bootTime = input.decodeStringElement(descriptor, 35)
                        bitMask1 = bitMask1 or 8
                    }

                    36 -> {
                        charging = input.decodeBooleanElement(descriptor, 36)
                        bitMask1 = bitMask1 or 16
                    }

                    37 -> {
                        deviceFamily = input.decodeStringElement(descriptor, 37)
                        bitMask1 = bitMask1 or 32
                    }

                    38 -> {
                        freeMemory = input.decodeStringElement(descriptor, 38)
                        bitMask1 = bitMask1 or 64
                    }

                    39 -> {
                        freeStorage = input.decodeStringElement(descriptor, 39)
                        bitMask1 = bitMask1 or 128
                    }

                    40 -> {
                        lowMemory = input.decodeBooleanElement(descriptor, 40)
                        bitMask1 = bitMask1 or 256
                    }

                    41 -> {
                        memorySize = input.decodeStringElement(descriptor, 41)
                        bitMask1 = bitMask1 or 512
                    }

                    42 -> {
                        online = input.decodeBooleanElement(descriptor, 42)
                        bitMask1 = bitMask1 or 1024
                    }

                    43 -> {
                        screenDpi = input.decodeIntElement(descriptor, 43)
                        bitMask1 = bitMask1 or 2048
                    }

                    44 -> {
                        simulator = input.decodeBooleanElement(descriptor, 44)
                        bitMask1 = bitMask1 or 4096
                    }

                    45 -> {
                        storageSize = input.decodeStringElement(descriptor, 45)
                        bitMask1 = bitMask1 or 8192
                    }

                    46 -> {
                        archs = input.decodeSerializableElement(
                            descriptor, 46, childSerializers[46], archs
                        ) as ArrayList<String>
                        // archs at 46 sets bit 46 - 32 = 14, which is 2^14 = 16384.
                        bitMask1 = bitMask1 or 16384
                    }

                    47 -> {
                        batteryTemperature = input.decodeStringElement(descriptor, 47)
                        bitMask1 = bitMask1 or 32768
                    }

                    48 -> {
                        kernelVersion = input.decodeStringElement(descriptor, 48)
                        bitMask1 = bitMask1 or 65536
                    }

                    49 -> {
                        rooted = input.decodeBooleanElement(descriptor, 49)
                        // Element 49 sets 2^17 = 131072. Once bits 0 to 17 are all set, bitMask1
                        // reaches the same 262143 that the sequential pass assigns.
                        bitMask1 = bitMask1 or 131072
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Called in both modes after the last element, so the decoder can check and consume the
        // end of the structure.
        input.endStructure(descriptor)
        // The two masks come first, followed by the 50 values in index order. The constructor thus
        // receives which elements were actually read, which matters because a 0, false or null
        // holder looks the same whether it was read or absent.
        return ErrorLog(
            bitMask0, bitMask1,
            adRequest, adResponse, environment, level, message, stackTrace, placementCode, timeoutValue, requestUrl,
            cause, sdkName, sdkVersion, viewNames, cuid, country, language, screen, deviceOrientation,
            deviceBrand, deviceModel, screenHeight, screenWidth, network, os, osVersion, apiLevel,
            buildId, buildName, buildVersion, inForeground, permissions, startTime, locale, timezone,
            batteryLevel, bootTime, charging, deviceFamily, freeMemory, freeStorage, lowMemory, memorySize,
            online, screenDpi, simulator, storageSize, archs, batteryTemperature, kernelVersion, rooted
        )
    }

    /**
     * Returns one serializer per element in descriptor order. The descriptor calls this method to
     * find each element's descriptor, so position i here must serialize element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ErrorLog.childSerializers
        // The entries wrapped with .nullable match the elements written with the nullable calls
        // (0, 1, 6, 7, 8, 9). The four collection slots reuse ErrorLog's array, so this list and
        // serialize and deserialize use the same serializers for those elements.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            childSerializers[5],
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            childSerializers[12],
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            childSerializers[30],
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            BooleanSerializer,
            IntSerializer,
            BooleanSerializer,
            StringSerializer,
            childSerializers[46],
            StringSerializer,
            StringSerializer,
            BooleanSerializer
        )
    }

}
