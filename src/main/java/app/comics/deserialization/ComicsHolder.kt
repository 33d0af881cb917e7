/*
 * Packs many unrelated roles into one class, and the integer kind picks which role an instance
 * plays. first and second hold that role's two pieces of state, and each method casts them to the
 * types its role expects, so calling a method from another role fails at the cast. The roles shown
 * here are: annotation and compile-time constant loading from Kotlin metadata protobufs,
 * forwarding paging load states to view models, relaying download player callbacks, serving as a
 * view binding root, screen tracking and string interning. For annotation loading, a kind 3
 * instance reads protobuf extensions through the SerializerExtensionProtocol in first. It hands
 * descriptor building to a kind 4 instance in second, which holds the ModuleDescriptor and
 * NotFoundClasses. The companion adds stateless helpers for JSON-quoted okio Options, whitespace
 * trimming, view binding, type attributes and help-text line wrapping.
 */
package app.comics.deserialization

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import app.browse.AllProductFragment
import com.lorvarix.library.core.coroutines.CoroutineState
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.remote.offline.OfflineRemoteApi
import app.comic2.LambdaDispatcher
import app.comic2.LoadStateListener
import app.transfer.DownloadAction
import app.collections.adapter.EpisodeViewHolder
import app.genre.detail.HomeFragment as GenreFragment
import app.genre.detail2.GenresState
import app.genre.detail2.UiModel2
import app.purchase.EpisodeViewHolder as DownloadViewHolder
import holders.IntListHolder
import app.button.PlayerCallback
import storage.OfflineStorage as OfflineLocalDataSource
import app.comic.episodes2.EpisodeUI
import app.request.key.Screen
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import okio.Buffer
import okio.Options
import java.io.IOException
import java.io.PrintWriter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared implementation whose behaviour is selected by [kind]; [first] and [second]
 * hold the state of the selected behaviour.
 */
class ComicsHolder : AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>, AnnotationLoader<AnnotationDescriptor>, LoadStateListener, PlayerCallback, ViewBinding {

    /**
     * Fixed at construction. onStart, onStop, onPause, onResume, onCompleted, onLoadStateChanged
     * and getRoot branch on it; every other method assumes the caller built the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * Primary state of the role. For example it is the SerializerExtensionProtocol for kind 3, the
     * ModuleDescriptor for kind 4, the Screen for kind 5 and the ConcurrentHashMap for kind 8.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary state of the role. For example it is the nested kind 4 holder for kind 3, the
     * NotFoundClasses for kind 4, the screen name for kind 5 and the AtomicInteger counter for
     * kind 8.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores all three values as given, with no check that first and second have the types the
     * kind's methods will cast them to.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes first before kind, unlike the three-argument constructor above; extra is accepted but
     * not stored anywhere.
     */
    constructor(first: Any?, kind: Int, second: Any?, extra: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
            }
            8 -> {
                // Interning state for internString: the map from string to id, and a counter
                // starting at 0, so the first distinct string gets id 0.
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            else -> {
                // Any kind other than 7 and 8 gets this default state (kind 17 moved to
                // app.comic.archive.ManifestImages). Kind 7 leaves both
                // slots null.
                val list = listOf(8, 8, 8, 8)
                val holder = IntListHolder()
                holder.values = list
                first = true
                second = holder
            }
        }
    }

    /**
     * Kind 5 screen tracking: track() later sends this screen and name to the shared
     * screenHandler.
     */
    constructor(screen: Screen, name: String) {
        this.kind = 5
        this.first = screen
        second = name
    }

    constructor(
        provider: ComicsApplication
    ) {
        this.kind = 10
        this.first = provider
        // The NotificationManager is looked up once here and kept for the instance's lifetime; a
        // null system service fails this cast immediately.
        second = provider.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: SerializerExtensionProtocol) {
        this.kind = 3
        this.first = protocol
        // The nested kind 4 holder does the descriptor work. The annotation loading methods on
        // this kind 3 instance call into it through loadAnnotation and loadPropertyConstant.
        second = ComicsHolder(module, notFoundClasses)
    }

    constructor(api: OfflineRemoteApi, localDataSource: OfflineLocalDataSource) {
        this.kind = 1
        this.first = api
        second = localDataSource
    }

    /**
     * Kind 6 records the value together with the thread that ran this constructor, not a thread
     * chosen later.
     */
    constructor(value: Any?) {
        this.kind = 6
        this.first = value
        second = Thread.currentThread()
    }

    /**
     * Kind 4 state read by deserializeAnnotation, resolveValue and matchesType: first must stay
     * the ModuleDescriptor and second the NotFoundClasses.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses) {
        this.kind = 4
        this.first = module
        second = notFoundClasses
    }

    constructor(
        setting: LocaleSettings,
        provider: ServerProvider
    ) {
        // The parameters are swapped when stored: the provider goes into first and the setting
        // into second, the reverse of their order in the signature.
        this.kind = 20
        this.first = provider
        second = setting
    }

    companion object {
        /**
         * Shared by every instance through the companion; track() reads it at call time and does
         * nothing while it is null.
         */
        @JvmField
        var screenHandler: LambdaDispatcher? = null

        /**
         * Column limit used by findLineBreak: a line may break at any index up to and including
         * 74.
         */
        private const val LINE_LENGTH = 74

        /**
         * JSON escapes for the characters below 0x80 that need one: the control characters, the
         * quote and the backslash. Null means the character is written as it is.
         */
        private val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
            for (code in 0..0x1f) table[code] = String.format("\\u%04x", code)
            table['"'.code] = "\\\""
            table['\\'.code] = "\\\\"
            table['\t'.code] = "\\t"
            table['\b'.code] = "\\b"
            table['\n'.code] = "\\n"
            table['\r'.code] = "\\r"
            table['\u000c'.code] = "\\f"
        }

        @JvmStatic
        fun options(vararg names: String): ComicsHolder {
            // A single Buffer is reused across names: each iteration writes one quoted name and
            // then reads it all back out, leaving the buffer empty for the next name.
            try {
                val buffer = Buffer()
                val byteStrings = Array(names.size) { i ->
                    val name = names[i]
                    val replacements = REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        // ASCII characters with a null table entry, and non-ASCII characters other
                        // than U+2028 and U+2029, hit continue. They are not written here; they
                        // stay in the pending run from last and are copied in one block later.
                        val replacement: String = if (ch < '\u0080') {
                            replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            "\\u2028"
                        } else if (ch == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }
                        // Flushes the unescaped run before the escaped character. For "a\tb": at
                        // index 1 "a" is written, then backslash-t, and last becomes 2; after the
                        // loop "b" is written, giving a, backslash-t, b.
                        if (last < index) {
                            buffer.writeUtf8(name, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    // A quote is written at each end of the name.
                    buffer.writeByte(34)
                    // Drops the opening quote, so each stored ByteString is the escaped name
                    // followed by its closing quote. For the name a"b, the buffer holds "a\"b",
                    // and a\"b" is read back.
                    buffer.readByte()
                    buffer.readByteString(buffer.size)
                }
                // The names array is cloned, so later changes to the caller's array do not change
                // the names paired with the Options. The result is a kind 19 holder.
                return ComicsHolder(19, names.clone(), Options.of(*byteStrings))
            } catch (e: IOException) {
                // An in-memory Buffer is not expected to throw, so any IOException is rethrown as
                // an AssertionError instead of being declared.
                throw AssertionError(e)
            }
        }

        /**
         * Null and empty input come back unchanged. Otherwise trailing characters are dropped
         * while Character.isWhitespace holds, so "ab \n" becomes "ab" and a string of only spaces
         * becomes "".
         */
        @JvmStatic
        fun trimTrailing(text: String?): String? {
            var text1 = text
            if (text1 != null && text1.isNotEmpty()) {
                var len = text1.length

                while (len > 0 && Character.isWhitespace(text1[len - 1])) {
                    --len
                }
                text1 = text1.substring(0, len)
            }
            return text1
        }

        @JvmStatic
        fun bindView(view: View): ComicsHolder {
            // The view must be a ConstraintLayout, or this cast throws before any lookup.
            val layout = view as ConstraintLayout
            var id = R.id.error
            // Checks children in order, error first and then error_message. Only when both exist
            // is a kind 24 holder returned, with the layout in both slots.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = R.id.error_message
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    return ComicsHolder(24, layout, layout)
                }
            }
            // id now names the first missing child. If error is present but error_message is
            // absent, the message reports error_message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ValueKey(
            x: List<*>
        ): TypeAttributes = when {
            // An empty list maps to the shared empty attributes instead of calling create. A
            // non-empty list is passed through an unchecked cast, so its elements must already be
            // type attributes.
            x.isEmpty() -> (TypeAttributes.Companion as TypeAttributes.Companion).getEmpty()
            else -> (TypeAttributes.Companion as TypeAttributes.Companion).create(x as List<Nothing>)
        }

        @JvmStatic
        fun spaces(n: Int): String {
            // n of 0 yields "". A negative n makes the StringBuffer constructor throw before the
            // loop runs.
            val sb = StringBuffer(n)
            for (i in 0 until n) sb.append(' ')
            return sb.toString()
        }

        /**
         * Returns the position at which a help line should be wrapped, or -1 if it fits.
         */
        @JvmStatic
        fun findLineBreak(text: String): Int {
            // Checks in priority order. A newline at index 74 or earlier wins, then a tab at index
            // 74 or earlier; for either, the break position is just after that character.
            var pos = text.indexOf('\n', 0)
            var i = LINE_LENGTH

            if (pos == -1 || pos > LINE_LENGTH) {
                pos = text.indexOf('\t', 0)
                if (pos == -1 || pos > LINE_LENGTH) {
                    // Text of 74 characters or fewer with no early newline or tab fits, so -1 is
                    // returned.
                    if (LINE_LENGTH < text.length) {
                        // Scans backward from index 74, which exists because the text is longer
                        // than 74, for the nearest space, newline or carriage return.
                        var back = LINE_LENGTH
                        while (back >= 0) {
                            val ch = text[back]
                            if (ch == ' ' || ch == '\n' || ch == '\r')
                                break
                            back--
                        }
                        // A break found at index 0 is not used, because back > 0 is required. For
                        // 100 characters with the last space at index 60, the result is 60.
                        if (back > 0)
                            return back
                        // With no usable break at or before 74, this scans forward for the first
                        // separator after it. If the text has none, the result is -1 and the whole
                        // remainder is one unbreakable line.
                        while (i < text.length) {
                            val ch = text[i]
                            if (ch == ' ' || ch == '\n' || ch == '\r')
                                break
                            i++
                        }
                        if (i == text.length)
                            return -1
                        return i
                    }
                    return -1
                }
            }

            // For "abc\ndef" the newline is at 3, so the break is 4, the start of "def".
            return pos + 1
        }
    }

    /**
     * Valid only on a kind 3 instance: second must be the kind 4 holder that builds the
     * descriptor.
     */
    fun loadAnnotation(proto: ProtoBuf.Annotation, nameResolver: NameResolver): AnnotationDescriptor {
        return (second as ComicsHolder).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Converts one protobuf argument value to a ConstantValue. It needs the ModuleDescriptor in
     * first, so it is called on the kind 4 holder.
     */
    fun resolveValue(expectedType: KotlinType, value: ProtoBuf.Annotation.Argument.Value, nameResolver: NameResolver): ConstantValue<*> {
        val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
        val type = value.type
        // Maps the proto type to 1 through 13 by ordinal + 1, and a missing type to -1. The -1
        // falls to the else branch and throws.
        return when (if (type == null) -1 else type.ordinal + 1) {
            1 -> {
                // intValue is a long and is narrowed by keeping the low bits. Stored 200 becomes
                // byte -56, and with IS_UNSIGNED set, UByteValue(-56) stands for 200.
                val byteValue = value.intValue.toInt().toByte()
                if (isUnsigned) UByteValue(byteValue) else ByteValue(byteValue)
            }
            2 -> CharValue(value.intValue.toInt().toChar())
            3 -> {
                val shortValue = value.intValue.toInt().toShort()
                if (isUnsigned) UShortValue(shortValue) else ShortValue(shortValue)
            }
            4 -> {
                val intValue = value.intValue.toInt()
                if (isUnsigned) UIntValue(intValue) else IntValue(intValue)
            }
            5 -> {
                val longValue = value.intValue
                if (isUnsigned) ULongValue(longValue) else LongValue(longValue)
            }
            6 -> FloatValue(value.floatValue)
            7 -> DoubleValue(value.doubleValue)
            // Any nonzero intValue is true, so 2 and -1 both give true.
            8 -> BooleanValue(value.intValue != 0L)
            9 -> StringValue(nameResolver.getString(value.stringValue))
            10 -> KClassValue(NameResolverUtilKt.getClassId(nameResolver, value.classId), value.arrayDimensionCount)
            11 -> EnumValue(NameResolverUtilKt.getClassId(nameResolver, value.classId), NameResolverUtilKt.getName(nameResolver, value.enumValueId))
            12 -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))
            // Array elements are each resolved against the built-in Any type, and the expected
            // type is applied only to the array as a whole. matchesType later checks each element
            // against the real element type.
            13 -> TypedArrayValue(
                value.arrayElementList.map { element ->
                    val elementType = (first as ModuleDescriptor).builtIns.anyType
                    resolveValue(elementType, element, nameResolver)
                },
                expectedType
            )
            else -> throw IllegalStateException(
                "Unsupported annotation argument type: ${value.type} (expected $expectedType)"
            )
        }
    }

    /**
     * Builds the erased upper bounds. A class bound has its arguments erased and is substituted. A
     * type parameter bound is expanded through its own upper bounds, or replaced by defaultType if
     * the parameter is already being visited. An empty bounds list gives an empty set.
     */
    fun collectBounds(substitutor: TypeSubstitutor, bounds: List<*>, typeAttr: ErasureTypeAttributes): Set<KotlinType> = buildSet {
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as KotlinType
            val descriptor = bound.constructor.declarationDescriptor
            if (descriptor is ClassDescriptor) {
                val visited = typeAttr.visitedTypeParameters
                val unwrapped = bound.unwrap()
                // A FlexibleType is handled by erasing its lower and upper bounds separately and recombining
                // them.
                val erased: UnwrappedType = when (unwrapped) {
                    is FlexibleType -> {
                        val lower = eraseArguments(unwrapped.lowerBound, bound, substitutor, visited)
                        val upper = eraseArguments(unwrapped.upperBound, bound, substitutor, visited)
                        KotlinTypeFactory.flexibleType(lower, upper)
                    }
                    is SimpleType -> eraseArguments(unwrapped, bound, substitutor, visited)
                    else -> throw NoWhenBranchMatchedException()
                }
                // inheritEnhancement carries any enhancement of the original type over to the
                // erased one before substitution, which is done with out variance.
                add(substitutor.safeSubstitute(TypeWithEnhancementKt.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE))
            } else if (descriptor is TypeParameterDescriptor) {
                val visited = typeAttr.visitedTypeParameters
                // A type parameter already in the visited set is not expanded again. defaultType
                // is used instead, which stops the recursion through its bounds from repeating.
                if (visited != null && visited.contains(descriptor)) {
                    add(defaultType(typeAttr))
                } else {
                    val upperBounds = descriptor.upperBounds
                    // Recurses with the same typeAttr, so the visited set is neither added to nor
                    // cleared on the way down.
                    addAll(collectBounds(substitutor, upperBounds, typeAttr))
                }
            }
        }
    }

    // Keeps the bound's arguments that substitute and are not being visited, star-projects the rest.
    private fun eraseArguments(
        type: SimpleType,
        bound: KotlinType,
        substitutor: TypeSubstitutor,
        visited: Set<TypeParameterDescriptor>?
    ): SimpleType {
        // Types with no parameters, or whose constructor has no declaration descriptor, have
        // nothing to erase and are returned unchanged.
        if (type.constructor.parameters.isEmpty() || type.constructor.declarationDescriptor == null) {
            return type
        }
        val parameters = type.constructor.parameters
        // Each parameter is matched to the bound's argument at the same index. A missing argument,
        // a parameter being visited, or an argument type the substitution does not map each turn
        // into a star projection. So for List<T> with T unmapped, the result is List<*>.
        val arguments = parameters.map { parameter ->
            val argument = bound.arguments.getOrNull(parameter.index)
            if (argument != null
                && !(visited != null && visited.contains(parameter))
                && substitutor.substitution.get(argument.type) != null
            ) {
                argument
            } else {
                StarProjectionImpl(parameter)
            }
        }
        // Only the argument list is replaced; the type's constructor and attributes are kept.
        return TypeSubstitutionKt.replace(type, arguments, type.attributes)
    }

    fun track() {
        // Valid only on a kind 5 instance, where first holds the Screen.
        track(first as Screen)
    }

    fun track(screen: Screen) {
        // The static handler is read once into a local, so a concurrent reset to null between the
        // check and the call cannot cause a null call. second must be the screen name String.
        val handler = screenHandler
        handler?.invoke(screen, second as String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoBuf.ValueParameter
    ): List<AnnotationDescriptor> {
        // A parameter without the extension yields an empty list. The container, callable, kind
        // and index arguments play no part in the lookup.
        val annotations = proto.getExtension((first as SerializerExtensionProtocol).parameterAnnotation) as List<ProtoBuf.Annotation>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * The five download callbacks share one pattern. Kind 22 expects an EpisodeViewHolder and an
     * Episode; every other kind expects a DownloadViewHolder and an EpisodeUI whose episode is
     * passed on. Only the DownloadAction differs between them.
     */
    override fun onStart() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.START
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUI).episode,
                DownloadAction.START
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((first as SerializerExtensionProtocol).enumEntryAnnotation) as List<ProtoBuf.Annotation>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): ConstantValue<*>? {
        // This loader supplies no annotation default values: the result is null for every
        // property.
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadClassAnnotations(container: ProtoContainer.Class): List<AnnotationDescriptor> {
        val extension = (first as SerializerExtensionProtocol).classAnnotation
        // A class proto without the annotation extension gives an empty list, not an error.
        val annotations = container.classProto.getExtension(extension) as List<ProtoBuf.Annotation>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<AnnotationDescriptor> {
        val protocol = first as SerializerExtensionProtocol
        // Constructors and functions each read their own extension whatever the callable kind. For
        // properties the kind selects the property, getter or setter extension, and any other
        // kind, or any other message type, throws.
        val annotations: List<ProtoBuf.Annotation>? = if (proto is ProtoBuf.Constructor) {
            proto.getExtension(protocol.constructorAnnotation) as List<ProtoBuf.Annotation>?
        } else if (proto is ProtoBuf.Function) {
            proto.getExtension(protocol.functionAnnotation) as List<ProtoBuf.Annotation>?
        } else {
            if (proto !is ProtoBuf.Property) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                AnnotatedCallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation) as List<ProtoBuf.Annotation>?
                AnnotatedCallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation) as List<ProtoBuf.Annotation>?
                AnnotatedCallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation) as List<ProtoBuf.Annotation>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        // A missing extension on any branch becomes an empty list before each annotation is
        // loaded.
        return (annotations ?: emptyList()).map { loadAnnotation(it, container.nameResolver) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadTypeAnnotations(proto: ProtoBuf.Type, nameResolver: NameResolver): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((first as SerializerExtensionProtocol).typeAnnotation) as List<ProtoBuf.Annotation>? ?: emptyList()
        return annotations.map { loadAnnotation(it, nameResolver) }
    }

    /**
     * Kind 25 roots are CoordinatorLayouts. Kind 24, the kind bindView creates, and every other
     * kind cast first to ConstraintLayout.
     */
    override fun getRoot(): View = when (kind) {
        24 -> this.first as ConstraintLayout
        25 -> this.first as CoordinatorLayout
        else -> this.first as ConstraintLayout
    }

    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<AnnotationDescriptor> {
        // The cast fails unless first holds the protocol, so only a kind 3 instance gets past this
        // line.
        first as SerializerExtensionProtocol
        // A function proto passes with any kind, and a property proto only with the property,
        // getter or setter kinds. Any other message or kind throws; for the accepted inputs the
        // returned list is empty.
        if (proto !is ProtoBuf.Function) {
            if (proto !is ProtoBuf.Property) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                AnnotatedCallableKind.PROPERTY, AnnotatedCallableKind.PROPERTY_GETTER, AnnotatedCallableKind.PROPERTY_SETTER -> Unit
                else -> throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kind"
                )
            }
        }
        return emptyList<ProtoBuf.Annotation>().map { loadAnnotation(it, container.nameResolver) }
    }

    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<AnnotationDescriptor> {
        // Only checks that first is the protocol; the result is an empty list for every property.
        first as SerializerExtensionProtocol
        return emptyList<ProtoBuf.Annotation>().map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * Kind 12 reports to a HomeFragment's content view model, kind 7 to an AllProductFragment's
     * product view model, and every other kind to a GenreFragment's genre view model.
     */
    override fun onLoadStateChanged(it: CombinedLoadStates) {
        when (kind) {
            12 -> {

                // Order matters: an empty result needs refresh finished, append at its end and
                // zero items. Loading becomes Refreshing when the UI state's refresh flag is true
                // and Initializing otherwise; an error becomes Error; every remaining case, such
                // as a finished refresh with items, becomes Initialized.
                if (it.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && (this.first as AllProductView).currentItemCount == 0
                ) {

                    (this.second as app.comic.detail.HomeFragment)
                        .contentViewModel
                        .send(explore.detail.LoadState2.Empty)
                } else if (it.refresh is LoadState.Loading) {

                    (this.second as app.comic.detail.HomeFragment)
                        .contentViewModel
                        .send(
                            if ((this.second as app.comic.detail.HomeFragment)
                                    .contentViewModel
                                    .uiState().value.refresh == true
                            )
                                explore.detail.LoadState2.Refreshing
                            else
                                explore.detail.LoadState2.Initializing
                        )
                } else if (it.refresh is LoadState.Error) {
                    (this.second as app.comic.detail.HomeFragment)
                        .contentViewModel
                        .send(explore.detail.LoadState2.Error)

                } else {

                    (this.second as app.comic.detail.HomeFragment)
                        .contentViewModel
                        .send(explore.detail.LoadState2.Initialized)
                }
            }
            7 -> {
                // AllProductFragment's books: the spinner follows the refresh, a failed refresh is
                // the books error, retried through the list's paging adapter.
                val viewModel = (this.second as AllProductFragment).productViewModel
                val refresh = it.refresh
                // The loading flag and the error are both recomputed on each change. When refresh
                // is not an Error, secondaryError is set back to null.
                viewModel.loading.value = refresh is LoadState.Loading
                // The retry action finds the first PagingDataAdapter inside the view's
                // ConcatAdapter. If the view's adapter is not a ConcatAdapter or holds no paging
                // adapter, the retry does nothing.
                viewModel.secondaryError.value = (refresh as? LoadState.Error)?.let { error ->
                    CoroutineState.Error(error.error) {
                        ((this.first as AllProductView).adapter as? ConcatAdapter)?.adapters
                            ?.filterIsInstance<PagingDataAdapter<*, *>>()?.firstOrNull()?.retry()
                    }
                }
            }
            else -> {

                // Same state order as kind 12, written to GenresState. The view model's state
                // value must be a UiModel2, or the Loading branch fails at the cast.
                if (it.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && (this.first as AllProductView).currentItemCount == 0
                ) {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .setGenresState(GenresState.Empty)
                } else if (it.refresh is LoadState.Loading) {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .setGenresState(
                            if (((this.second as GenreFragment)
                                    .getGenreViewModel()
                                    .getState().value as UiModel2).refresh == true
                            )
                                GenresState.Refreshing
                            else
                                GenresState.Initializing
                        )
                } else if (it.refresh is LoadState.Error) {
                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .setGenresState(GenresState.Error)

                } else {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .setGenresState(GenresState.Initialized)
                }
            }
        }
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<AnnotationDescriptor> {
        first as SerializerExtensionProtocol
        // Only checks that first is the protocol; the result is an empty list for every property.
        return emptyList<ProtoBuf.Annotation>().map { loadAnnotation(it, container.nameResolver) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<AnnotationDescriptor> {
        // A type parameter without the extension gives an empty list.
        val annotations = proto.getExtension((first as SerializerExtensionProtocol).typeParameterAnnotation) as List<ProtoBuf.Annotation>? ?: emptyList()
        return annotations.map { loadAnnotation(it, nameResolver) }
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): ConstantValue<*>? {
        // A property without a compile-time value extension has no constant and returns null.
        // Otherwise the value is resolved by the kind 4 holder in second against the property's
        // expected type.
        val value = ProtoBufUtilKt.getExtensionOrNull(proto, (first as SerializerExtensionProtocol).compileTimeValue) as ProtoBuf.Annotation.Argument.Value? ?: return null
        return (second as ComicsHolder).resolveValue(expectedType, value, container.nameResolver)
    }

    /**
     * This callback sends DownloadAction.RETRY, not a pause or stop action.
     */
    override fun onStop() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.RETRY
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUI).episode,
                DownloadAction.RETRY
            )
        }
    }

    /**
     * This callback sends DownloadAction.COMPLETED.
     */
    override fun onCompleted() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.COMPLETED
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUI).episode,
                DownloadAction.COMPLETED
            )
        }
    }

    /**
     * This callback sends DownloadAction.PAUSE.
     */
    override fun onPause() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.PAUSE
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUI).episode,
                DownloadAction.PAUSE
            )
        }
    }

    /**
     * This callback sends DownloadAction.RESUME.
     */
    override fun onResume() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.RESUME
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUI).episode,
                DownloadAction.RESUME
            )
        }
    }

    fun deserializeAnnotation(proto: ProtoBuf.Annotation, nameResolver: NameResolver): AnnotationDescriptor {
        // The class is looked up across the module's dependencies, with second's NotFoundClasses
        // passed along for the lookup.
        val classId = NameResolverUtilKt.getClassId(nameResolver, proto.id)
        val annotationClass = FindClassInModuleKt.findNonGenericClassAcrossDependencies(first as ModuleDescriptor, classId, second as NotFoundClasses)
        var arguments: Map<Name, ConstantValue<*>> = emptyMap()
        // Arguments stay empty when the proto has none or when the class is an error class. They also stay
        // empty when the class is not of kind ANNOTATION_CLASS or does not have exactly one
        // constructor.
        if (proto.argumentList.size != 0 && !ErrorUtils.isError(annotationClass)) {
            if (DescriptorUtils.isAnnotationClass(annotationClass)) {
                val constructors = annotationClass.constructors
                val constructor = constructors.singleOrNull() as ClassConstructorDescriptor?
                if (constructor != null) {
                    val parameters = constructor.valueParameters
                    val byName = parameters.associateBy { parameter -> parameter.name }
                    val resolved = ArrayList<Pair<Name, ConstantValue<*>>>()
                    for (argument in proto.argumentList) {
                        // A proto argument whose name matches no constructor parameter is skipped
                        // without error.
                        val parameter = byName[NameResolverUtilKt.getName(nameResolver, argument.nameId)] as ValueParameterDescriptor?
                        if (parameter != null) {
                            val name = NameResolverUtilKt.getName(nameResolver, argument.nameId)
                            val type = parameter.type
                            val value = argument.value
                            val constant = resolveValue(type, value, nameResolver)
                            // A value whose type does not match the parameter is kept as an
                            // ErrorValue carrying a message rather than thrown, so one bad
                            // argument does not fail the whole annotation.
                            val checked = if (matchesType(constant, type, value)) {
                                constant
                            } else {
                                ErrorValue.ErrorValueWithMessage("Unexpected argument value: actual type ${value.type} != expected type $type")
                            }
                            resolved.add(Pair(name, checked))
                        }
                    }
                    // toMap keeps the last pair when two arguments share a name.
                    arguments = resolved.toMap()
                }
            }
        }
        // The descriptor always uses the class's default type and NO_SOURCE; arguments may be
        // empty.
        return AnnotationDescriptorImpl(annotationClass.defaultType, arguments, SourceElement.NO_SOURCE)
    }

    /**
     * Index 10 is the class case, and index 13 the array case that recurses element by element.
     * Every other type compares the constant's type in the module with the expected type by
     * equality.
     */
    fun matchesType(result: ConstantValue<*>, expectedType: KotlinType, value: ProtoBuf.Annotation.Argument.Value): Boolean {
        val type = value.type
        val index = if (type == null) -1 else type.ordinal + 1
        if (index != 10) {
            val module = first as ModuleDescriptor
            if (index != 13) {
                return result.getType(module) == expectedType
            }
            // An ArrayValue matches only when it has as many elements as the proto and each
            // element matches the expected array's element type. A one-element mismatch gives
            // false, not an exception.
            if (result is ArrayValue) {
                val elements = result.value
                if (elements.size == value.arrayElementList.size) {
                    val elementType = module.builtIns.getArrayElementType(expectedType)
                    return elements.indices.all { i ->
                        matchesType(elements[i], elementType, value.arrayElementList[i])
                    }
                }
            }
            // Reached for an array value that is not an ArrayValue, or whose element count differs from
            // the proto's.
            throw IllegalStateException(
                "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
            )
        }
        // An expected type without a class descriptor is accepted.
        val classDescriptor = expectedType.constructor.declarationDescriptor as? ClassDescriptor ?: return true
        return KotlinBuiltIns.isKClass(classDescriptor)
    }

    fun defaultType(typeAttr: ErasureTypeAttributes): KotlinType {
        // A non-null typeAttr.defaultType is used, with its arguments star-projected. Otherwise the
        // lazy fallback in first is used, and it is computed once on first access.
        val defaultType = typeAttr.defaultType
        if (defaultType != null) {
            // Map<String, Int> becomes Map<*, *>. A null result from the replacement falls through
            // to the fallback below.
            val replaced = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        // The fallback requires first to be a Lazy whose value is an ErrorType; any other content
        // fails at the cast.
        return (first as Lazy<*>).value as ErrorType
    }

    @Suppress("UNCHECKED_CAST")
    fun internString(value: String): Int {
        val m = first as ConcurrentHashMap<String, Int>
        // A hit is read without locking. A miss takes the map's lock and checks again, so two
        // threads racing on the same new string get one id, and the counter moves only inside the
        // lock.
        return m[value] ?: synchronized(m)
        {
            m[value] ?: (second as AtomicInteger).getAndIncrement().also { m.putIfAbsent(value, it) }
        }
    }
}
