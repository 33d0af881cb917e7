/*
 * Converts ErrorLog values to and from any kotlinx.serialization format by describing them as one
 * structure of 50 ordered elements. The descriptor fixes each element's name and index, and
 * childSerializers lists the serializer for each index. Both deserialize and serialize address
 * elements by those same indices, so all four places must change together. Reading goes straight
 * through the indices when the format allows it; otherwise a loop accepts elements in any order
 * and records the ones that arrived in two bit masks. Writing emits all 50 elements in index order
 * and then closes the structure.
 */
package app.ads

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Both opt-ins are required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong
 * to the library's internal and experimental API, whose signatures are not held stable.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ErrorLogSerializer : GeneratedSerializer<ErrorLog> {
    /**
     * The descriptor holds the serial name string, this serializer and an element count of 50,
     * which must equal the number of addElement calls below. Indices are assigned in call order
     * starting at 0, so each call's position is the index used by every decode and encode call in
     * this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obleria.sdk.model.ErrorLog", this, 50).apply {
        // Every element is marked isOptional = false, so anything that reads the descriptor sees
        // all 50 names as expected in input, with no defaults to fall back on.
        addElement("adRequest", isOptional = false)
        addElement("adResponse", isOptional = false)
        addElement("environment", isOptional = false)
        addElement("level", isOptional = false)
        addElement("message", isOptional = false)
        addElement("stackTrace", isOptional = false)
        addElement("placementCode", isOptional = false)
        addElement("timeoutValue", isOptional = false)
        addElement("requestUrl", isOptional = false)
        addElement("cause", isOptional = false)
        addElement("sdkName", isOptional = false)
        addElement("sdkVersion", isOptional = false)
        addElement("viewNames", isOptional = false)
        addElement("cuid", isOptional = false)
        addElement("country", isOptional = false)
        addElement("language", isOptional = false)
        addElement("screen", isOptional = false)
        addElement("deviceOrientation", isOptional = false)
        addElement("deviceBrand", isOptional = false)
        addElement("deviceModel", isOptional = false)
        addElement("screenHeight", isOptional = false)
        addElement("screenWidth", isOptional = false)
        addElement("network", isOptional = false)
        addElement("os", isOptional = false)
        addElement("osVersion", isOptional = false)
        addElement("apiLevel", isOptional = false)
        addElement("buildId", isOptional = false)
        addElement("buildName", isOptional = false)
        addElement("buildVersion", isOptional = false)
        addElement("inForeground", isOptional = false)
        addElement("permissions", isOptional = false)
        addElement("startTime", isOptional = false)
        // locale is index 32, the first element whose presence deserialize records in seen1
        // instead of seen0, because one Int mask holds only 32 bits, for indices 0 to 31.
        addElement("locale", isOptional = false)
        addElement("timezone", isOptional = false)
        addElement("batteryLevel", isOptional = false)
        addElement("bootTime", isOptional = false)
        addElement("charging", isOptional = false)
        addElement("deviceFamily", isOptional = false)
        addElement("freeMemory", isOptional = false)
        addElement("freeStorage", isOptional = false)
        addElement("lowMemory", isOptional = false)
        addElement("memorySize", isOptional = false)
        addElement("online", isOptional = false)
        addElement("screenDpi", isOptional = false)
        addElement("simulator", isOptional = false)
        addElement("storageSize", isOptional = false)
        addElement("archs", isOptional = false)
        addElement("batteryTemperature", isOptional = false)
        addElement("kernelVersion", isOptional = false)
        // rooted is index 49, the last of the 50 elements. An element appended after it would take
        // index 50, need bit 0x40000 in seen1 and raise the descriptor count to 51.
        addElement("rooted", isOptional = false)
    }

    /**
     * Returns one serializer per element in descriptor order, so each array position equals an
     * element index. Nullable wrappers appear only at indices 0, 1, 6, 7, 8 and 9, the same
     * elements that deserialize and serialize handle with the nullable calls. Indices 5, 12, 30
     * and 46 reuse ErrorLog.childSerializers at the same index, the same instances passed to the
     * decode and encode calls for those elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ErrorLog.childSerializers[5],
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        ErrorLog.childSerializers[12],
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        ErrorLog.childSerializers[30],
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        String.serializer(),
        ErrorLog.childSerializers[46],
        String.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    /**
     * Builds an ErrorLog by opening the structure, filling one local per element, closing the
     * structure and passing every local plus the two presence masks to ErrorLog's constructor. The
     * format decides which of the two read paths runs, through decodeSequentially.
     */
    override fun deserialize(decoder: Decoder): ErrorLog {
        // composite is the only reader used until endStructure. Every element must be read through
        // it with this same descriptor so that each index resolves to the right name.
        val composite = decoder.beginStructure(descriptor)
        // Bit masks of the elements read so far: seen0 for 0..31, seen1 for 32..49
        var seen0 = 0
        // seen1 uses only its low 18 bits, bit (index minus 32) for indices 32 to 49. For example,
        // index 40 (lowMemory) sets 1 shl 8 = 0x100.
        var seen1 = 0
        // Reference-typed locals start at null and stay null if their element never arrives in the
        // loop path. A missing element therefore reaches the constructor as null, even for a field
        // that is read with a non-null call.
        var _adRequest: String? = null
        var _adResponse: String? = null
        var _environment: String? = null
        var _level: String? = null
        var _message: String? = null
        var _stackTrace: ArrayList<String>? = null
        var _placementCode: String? = null
        var _timeoutValue: Int? = null
        var _requestUrl: String? = null
        var _cause: String? = null
        var _sdkName: String? = null
        var _sdkVersion: String? = null
        var _viewNames: ArrayList<String>? = null
        var _cuid: String? = null
        var _country: String? = null
        var _language: String? = null
        var _screen: String? = null
        var _deviceOrientation: String? = null
        var _deviceBrand: String? = null
        var _deviceModel: String? = null
        // Primitive locals start at 0 or false, so the value alone cannot tell a missing Int or
        // Boolean element from a real 0 or false. Only the clear bit in seen0 or seen1 shows that
        // it was absent.
        var _screenHeight: Int = 0
        var _screenWidth: Int = 0
        var _network: String? = null
        var _os: String? = null
        var _osVersion: String? = null
        var _apiLevel: String? = null
        var _buildId: String? = null
        var _buildName: String? = null
        var _buildVersion: String? = null
        var _inForeground: Boolean = false
        var _permissions: Map<String, String>? = null
        var _startTime: String? = null
        var _locale: String? = null
        var _timezone: String? = null
        var _batteryLevel: String? = null
        var _bootTime: String? = null
        var _charging: Boolean = false
        var _deviceFamily: String? = null
        var _freeMemory: String? = null
        var _freeStorage: String? = null
        var _lowMemory: Boolean = false
        var _memorySize: String? = null
        var _online: Boolean = false
        var _screenDpi: Int = 0
        var _simulator: Boolean = false
        var _storageSize: String? = null
        var _archs: ArrayList<String>? = null
        var _batteryTemperature: String? = null
        var _kernelVersion: String? = null
        var _rooted: Boolean = false
        // decodeSequentially returns true only for formats that promise every element in
        // descriptor order, which lets this branch read indices 0 to 49 without asking
        // decodeElementIndex. The calls here must stay in exact index order, or values would land
        // in the wrong fields.
        if (composite.decodeSequentially()) {
            // previousValue is null throughout this branch because each element is read exactly
            // once.
            _adRequest = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            _adResponse = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // decodeStringElement returns a non-null String, so environment and the other string
            // fields read this way cannot come back as null on this path.
            _environment = composite.decodeStringElement(descriptor, 2)
            _level = composite.decodeStringElement(descriptor, 3)
            _message = composite.decodeStringElement(descriptor, 4)
            // The cast checks only for ArrayList, not its element type, so the serializer at
            // ErrorLog.childSerializers[5] must produce an ArrayList or the cast throws
            // ClassCastException. The same holds for indices 12 and 46, and for Map at index 30.
            _stackTrace = composite.decodeSerializableElement(descriptor, 5, ErrorLog.childSerializers[5], null) as ArrayList<String>
            _placementCode = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            _timeoutValue = composite.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), null)
            _requestUrl = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            _cause = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            _sdkName = composite.decodeStringElement(descriptor, 10)
            _sdkVersion = composite.decodeStringElement(descriptor, 11)
            _viewNames = composite.decodeSerializableElement(descriptor, 12, ErrorLog.childSerializers[12], null) as ArrayList<String>
            _cuid = composite.decodeStringElement(descriptor, 13)
            _country = composite.decodeStringElement(descriptor, 14)
            _language = composite.decodeStringElement(descriptor, 15)
            _screen = composite.decodeStringElement(descriptor, 16)
            _deviceOrientation = composite.decodeStringElement(descriptor, 17)
            _deviceBrand = composite.decodeStringElement(descriptor, 18)
            _deviceModel = composite.decodeStringElement(descriptor, 19)
            // screenHeight and screenWidth use decodeIntElement, which yields a plain non-null
            // Int, unlike timeoutValue at index 7, which can be null.
            _screenHeight = composite.decodeIntElement(descriptor, 20)
            _screenWidth = composite.decodeIntElement(descriptor, 21)
            _network = composite.decodeStringElement(descriptor, 22)
            _os = composite.decodeStringElement(descriptor, 23)
            _osVersion = composite.decodeStringElement(descriptor, 24)
            _apiLevel = composite.decodeStringElement(descriptor, 25)
            _buildId = composite.decodeStringElement(descriptor, 26)
            _buildName = composite.decodeStringElement(descriptor, 27)
            _buildVersion = composite.decodeStringElement(descriptor, 28)
            _inForeground = composite.decodeBooleanElement(descriptor, 29)
            _permissions = composite.decodeSerializableElement(descriptor, 30, ErrorLog.childSerializers[30], null) as Map<String, String>
            _startTime = composite.decodeStringElement(descriptor, 31)
            _locale = composite.decodeStringElement(descriptor, 32)
            _timezone = composite.decodeStringElement(descriptor, 33)
            _batteryLevel = composite.decodeStringElement(descriptor, 34)
            _bootTime = composite.decodeStringElement(descriptor, 35)
            _charging = composite.decodeBooleanElement(descriptor, 36)
            _deviceFamily = composite.decodeStringElement(descriptor, 37)
            _freeMemory = composite.decodeStringElement(descriptor, 38)
            _freeStorage = composite.decodeStringElement(descriptor, 39)
            _lowMemory = composite.decodeBooleanElement(descriptor, 40)
            _memorySize = composite.decodeStringElement(descriptor, 41)
            _online = composite.decodeBooleanElement(descriptor, 42)
            _screenDpi = composite.decodeIntElement(descriptor, 43)
            _simulator = composite.decodeBooleanElement(descriptor, 44)
            _storageSize = composite.decodeStringElement(descriptor, 45)
            _archs = composite.decodeSerializableElement(descriptor, 46, ErrorLog.childSerializers[46], null) as ArrayList<String>
            _batteryTemperature = composite.decodeStringElement(descriptor, 47)
            _kernelVersion = composite.decodeStringElement(descriptor, 48)
            // rooted is the final read. After it this branch never calls decodeElementIndex, not
            // even to receive DECODE_DONE.
            _rooted = composite.decodeBooleanElement(descriptor, 49)
            // Every element has been read
            seen1 = 262143
            // -1 has all 32 bits set, one for each index from 0 to 31, so both masks now report
            // every element present.
            seen0 = -1
        } else {
            // The loop asks the decoder for the next element index and reads exactly that element,
            // so input may list elements in any order, repeat them or leave some out. The loop
            // ends only on DECODE_DONE or when an exception is thrown.
            loop@while(true) {
                // decodeElementIndex returns an index from 0 to 49, CompositeDecoder.DECODE_DONE
                // at the end of the structure, or another code the format uses for a name it
                // cannot match.
                val index = composite.decodeElementIndex(descriptor)
                when(index) {
                    // Each branch reads its element and ORs in bit (index) of seen0. A repeated
                    // element overwrites the local and sets the same bit again. Nullable elements
                    // pass the current value as previousValue for the library to use on repeats.
                    0 -> { _adRequest = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), _adRequest); seen0 = seen0 or 0x1 }
                    1 -> { _adResponse = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), _adResponse); seen0 = seen0 or 0x2 }
                    2 -> { _environment = composite.decodeStringElement(descriptor, 2); seen0 = seen0 or 0x4 }
                    3 -> { _level = composite.decodeStringElement(descriptor, 3); seen0 = seen0 or 0x8 }
                    4 -> { _message = composite.decodeStringElement(descriptor, 4); seen0 = seen0 or 0x10 }
                    // Collection elements also pass the current local as previousValue, which the
                    // library may use to combine a repeated stackTrace with the earlier one
                    // instead of replacing it.
                    5 -> { _stackTrace = composite.decodeSerializableElement(descriptor, 5, ErrorLog.childSerializers[5], _stackTrace) as ArrayList<String>; seen0 = seen0 or 0x20 }
                    6 -> { _placementCode = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), _placementCode); seen0 = seen0 or 0x40 }
                    7 -> { _timeoutValue = composite.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), _timeoutValue); seen0 = seen0 or 0x80 }
                    8 -> { _requestUrl = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), _requestUrl); seen0 = seen0 or 0x100 }
                    9 -> { _cause = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), _cause); seen0 = seen0 or 0x200 }
                    10 -> { _sdkName = composite.decodeStringElement(descriptor, 10); seen0 = seen0 or 0x400 }
                    11 -> { _sdkVersion = composite.decodeStringElement(descriptor, 11); seen0 = seen0 or 0x800 }
                    12 -> { _viewNames = composite.decodeSerializableElement(descriptor, 12, ErrorLog.childSerializers[12], _viewNames) as ArrayList<String>; seen0 = seen0 or 0x1000 }
                    13 -> { _cuid = composite.decodeStringElement(descriptor, 13); seen0 = seen0 or 0x2000 }
                    14 -> { _country = composite.decodeStringElement(descriptor, 14); seen0 = seen0 or 0x4000 }
                    15 -> { _language = composite.decodeStringElement(descriptor, 15); seen0 = seen0 or 0x8000 }
                    16 -> { _screen = composite.decodeStringElement(descriptor, 16); seen0 = seen0 or 0x10000 }
                    17 -> { _deviceOrientation = composite.decodeStringElement(descriptor, 17); seen0 = seen0 or 0x20000 }
                    18 -> { _deviceBrand = composite.decodeStringElement(descriptor, 18); seen0 = seen0 or 0x40000 }
                    19 -> { _deviceModel = composite.decodeStringElement(descriptor, 19); seen0 = seen0 or 0x80000 }
                    // Each seen0 mask is 1 shl index, so index 20 gives 1 shl 20 = 1048576 =
                    // 0x100000.
                    20 -> { _screenHeight = composite.decodeIntElement(descriptor, 20); seen0 = seen0 or 0x100000 }
                    21 -> { _screenWidth = composite.decodeIntElement(descriptor, 21); seen0 = seen0 or 0x200000 }
                    22 -> { _network = composite.decodeStringElement(descriptor, 22); seen0 = seen0 or 0x400000 }
                    23 -> { _os = composite.decodeStringElement(descriptor, 23); seen0 = seen0 or 0x800000 }
                    24 -> { _osVersion = composite.decodeStringElement(descriptor, 24); seen0 = seen0 or 0x1000000 }
                    25 -> { _apiLevel = composite.decodeStringElement(descriptor, 25); seen0 = seen0 or 0x2000000 }
                    26 -> { _buildId = composite.decodeStringElement(descriptor, 26); seen0 = seen0 or 0x4000000 }
                    27 -> { _buildName = composite.decodeStringElement(descriptor, 27); seen0 = seen0 or 0x8000000 }
                    28 -> { _buildVersion = composite.decodeStringElement(descriptor, 28); seen0 = seen0 or 0x10000000 }
                    29 -> { _inForeground = composite.decodeBooleanElement(descriptor, 29); seen0 = seen0 or 0x20000000 }
                    30 -> { _permissions = composite.decodeSerializableElement(descriptor, 30, ErrorLog.childSerializers[30], _permissions) as Map<String, String>; seen0 = seen0 or 0x40000000 }
                    // 0x80000000 is a Long literal because it exceeds Int.MAX_VALUE. toInt() keeps
                    // its low 32 bits, giving Int.MIN_VALUE, the sign bit, which marks index 31.
                    31 -> { _startTime = composite.decodeStringElement(descriptor, 31); seen0 = seen0 or 0x80000000.toInt() }
                    // From index 32 on, bits go into seen1 at position index minus 32, so locale
                    // at 32 sets 0x1 and rooted at 49 sets 0x20000.
                    32 -> { _locale = composite.decodeStringElement(descriptor, 32); seen1 = seen1 or 0x1 }
                    33 -> { _timezone = composite.decodeStringElement(descriptor, 33); seen1 = seen1 or 0x2 }
                    34 -> { _batteryLevel = composite.decodeStringElement(descriptor, 34); seen1 = seen1 or 0x4 }
                    35 -> { _bootTime = composite.decodeStringElement(descriptor, 35); seen1 = seen1 or 0x8 }
                    36 -> { _charging = composite.decodeBooleanElement(descriptor, 36); seen1 = seen1 or 0x10 }
                    37 -> { _deviceFamily = composite.decodeStringElement(descriptor, 37); seen1 = seen1 or 0x20 }
                    38 -> { _freeMemory = composite.decodeStringElement(descriptor, 38); seen1 = seen1 or 0x40 }
                    39 -> { _freeStorage = composite.decodeStringElement(descriptor, 39); seen1 = seen1 or 0x80 }
                    40 -> { _lowMemory = composite.decodeBooleanElement(descriptor, 40); seen1 = seen1 or 0x100 }
                    41 -> { _memorySize = composite.decodeStringElement(descriptor, 41); seen1 = seen1 or 0x200 }
                    42 -> { _online = composite.decodeBooleanElement(descriptor, 42); seen1 = seen1 or 0x400 }
                    43 -> { _screenDpi = composite.decodeIntElement(descriptor, 43); seen1 = seen1 or 0x800 }
                    44 -> { _simulator = composite.decodeBooleanElement(descriptor, 44); seen1 = seen1 or 0x1000 }
                    45 -> { _storageSize = composite.decodeStringElement(descriptor, 45); seen1 = seen1 or 0x2000 }
                    46 -> { _archs = composite.decodeSerializableElement(descriptor, 46, ErrorLog.childSerializers[46], _archs) as ArrayList<String>; seen1 = seen1 or 0x4000 }
                    47 -> { _batteryTemperature = composite.decodeStringElement(descriptor, 47); seen1 = seen1 or 0x8000 }
                    48 -> { _kernelVersion = composite.decodeStringElement(descriptor, 48); seen1 = seen1 or 0x10000 }
                    49 -> { _rooted = composite.decodeBooleanElement(descriptor, 49); seen1 = seen1 or 0x20000 }
                    // DECODE_DONE leaves the loop. Any other index, such as 50 or a negative code
                    // for an unknown name, throws UnknownFieldException with that index, so extra
                    // elements fail unless the format filters them out before returning an index.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs once after either branch and before the constructor call, so the
        // decoder has finished consuming the structure whatever the constructor then does with the
        // values.
        composite.endStructure(descriptor)
        // The two masks are passed ahead of the 50 named locals, so the constructor receives both
        // the values and the record of which elements were actually read.
        return ErrorLog(
            seen0,
            seen1,
            adRequest = _adRequest,
            adResponse = _adResponse,
            environment = _environment,
            level = _level,
            message = _message,
            stackTrace = _stackTrace,
            placementCode = _placementCode,
            timeoutValue = _timeoutValue,
            requestUrl = _requestUrl,
            cause = _cause,
            sdkName = _sdkName,
            sdkVersion = _sdkVersion,
            viewNames = _viewNames,
            cuid = _cuid,
            country = _country,
            language = _language,
            screen = _screen,
            deviceOrientation = _deviceOrientation,
            deviceBrand = _deviceBrand,
            deviceModel = _deviceModel,
            screenHeight = _screenHeight,
            screenWidth = _screenWidth,
            network = _network,
            os = _os,
            osVersion = _osVersion,
            apiLevel = _apiLevel,
            buildId = _buildId,
            buildName = _buildName,
            buildVersion = _buildVersion,
            inForeground = _inForeground,
            permissions = _permissions,
            startTime = _startTime,
            locale = _locale,
            timezone = _timezone,
            batteryLevel = _batteryLevel,
            bootTime = _bootTime,
            charging = _charging,
            deviceFamily = _deviceFamily,
            freeMemory = _freeMemory,
            freeStorage = _freeStorage,
            lowMemory = _lowMemory,
            memorySize = _memorySize,
            online = _online,
            screenDpi = _screenDpi,
            simulator = _simulator,
            storageSize = _storageSize,
            archs = _archs,
            batteryTemperature = _batteryTemperature,
            kernelVersion = _kernelVersion,
            rooted = _rooted
        )
    }

    /**
     * Writes every element of value in index order from 0 to 49 without skipping any, so the
     * output always holds 50 elements. The indices and serializers must match descriptor and
     * childSerializers for deserialize to read the output back.
     */
    override fun serialize(encoder: Encoder, value: ErrorLog) {
        // As with decoding, each element must be written through this composite before
        // endStructure closes the structure.
        val composite = encoder.beginStructure(descriptor)
        // Nullable elements go through encodeNullableSerializableElement, so a null adRequest is
        // handed to the format as null rather than being passed to String.serializer().
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.adRequest)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.adResponse)
        composite.encodeStringElement(descriptor, 2, value.environment)
        composite.encodeStringElement(descriptor, 3, value.level)
        composite.encodeStringElement(descriptor, 4, value.message)
        // The cast to KSerializer<Any?> lets the serializer at ErrorLog.childSerializers[5] accept
        // the property value. Because the cast is unchecked, that serializer has to handle
        // whatever type stackTrace holds, and the same applies at indices 12, 30 and 46.
        composite.encodeSerializableElement(descriptor, 5, ErrorLog.childSerializers[5] as KSerializer<Any?>, value.stackTrace)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.placementCode)
        composite.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.timeoutValue)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.requestUrl)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.cause)
        composite.encodeStringElement(descriptor, 10, value.sdkName)
        composite.encodeStringElement(descriptor, 11, value.sdkVersion)
        composite.encodeSerializableElement(descriptor, 12, ErrorLog.childSerializers[12] as KSerializer<Any?>, value.viewNames)
        composite.encodeStringElement(descriptor, 13, value.cuid)
        composite.encodeStringElement(descriptor, 14, value.country)
        composite.encodeStringElement(descriptor, 15, value.language)
        composite.encodeStringElement(descriptor, 16, value.screen)
        composite.encodeStringElement(descriptor, 17, value.deviceOrientation)
        composite.encodeStringElement(descriptor, 18, value.deviceBrand)
        composite.encodeStringElement(descriptor, 19, value.deviceModel)
        // Int and Boolean properties use the primitive encode calls, matching the decodeIntElement
        // and decodeBooleanElement calls for the same indices in deserialize.
        composite.encodeIntElement(descriptor, 20, value.screenHeight)
        composite.encodeIntElement(descriptor, 21, value.screenWidth)
        composite.encodeStringElement(descriptor, 22, value.network)
        composite.encodeStringElement(descriptor, 23, value.os)
        composite.encodeStringElement(descriptor, 24, value.osVersion)
        composite.encodeStringElement(descriptor, 25, value.apiLevel)
        composite.encodeStringElement(descriptor, 26, value.buildId)
        composite.encodeStringElement(descriptor, 27, value.buildName)
        composite.encodeStringElement(descriptor, 28, value.buildVersion)
        composite.encodeBooleanElement(descriptor, 29, value.inForeground)
        composite.encodeSerializableElement(descriptor, 30, ErrorLog.childSerializers[30] as KSerializer<Any?>, value.permissions)
        composite.encodeStringElement(descriptor, 31, value.startTime)
        composite.encodeStringElement(descriptor, 32, value.locale)
        composite.encodeStringElement(descriptor, 33, value.timezone)
        composite.encodeStringElement(descriptor, 34, value.batteryLevel)
        composite.encodeStringElement(descriptor, 35, value.bootTime)
        composite.encodeBooleanElement(descriptor, 36, value.charging)
        composite.encodeStringElement(descriptor, 37, value.deviceFamily)
        composite.encodeStringElement(descriptor, 38, value.freeMemory)
        composite.encodeStringElement(descriptor, 39, value.freeStorage)
        composite.encodeBooleanElement(descriptor, 40, value.lowMemory)
        composite.encodeStringElement(descriptor, 41, value.memorySize)
        composite.encodeBooleanElement(descriptor, 42, value.online)
        composite.encodeIntElement(descriptor, 43, value.screenDpi)
        composite.encodeBooleanElement(descriptor, 44, value.simulator)
        composite.encodeStringElement(descriptor, 45, value.storageSize)
        composite.encodeSerializableElement(descriptor, 46, ErrorLog.childSerializers[46] as KSerializer<Any?>, value.archs)
        composite.encodeStringElement(descriptor, 47, value.batteryTemperature)
        composite.encodeStringElement(descriptor, 48, value.kernelVersion)
        composite.encodeBooleanElement(descriptor, 49, value.rooted)
        // endStructure pairs with beginStructure above and must follow the last element write.
        composite.endStructure(descriptor)
    }
}
