package app.comics.deserialization

import androidx.room.EntityUpsertionAdapter
import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl
import room.ImpressionCapAdapter
import room.ImpressionCapUpdateAdapter
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import java.io.PrintWriter
import java.util.Collections
import app.comics.deserialization.ComicsHolder.Companion.findLineBreak
import app.comics.deserialization.ComicsHolder.Companion.spaces
import app.comics.deserialization.ComicsHolder.Companion.trimTrailing

/**
 * The library parts that were merged into ComicsHolder: kotlin-reflect's type parameter upper
 * bound eraser, nullability annotation states and signature enhancement builder, commons-cli's
 * help formatter and the ad SDK's Room adapters of the impression cap database. Nothing in the
 * app builds or calls them, so this file stays out of the build.
 */
class ComicsHolderLibraryRepeats {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(options: TypeParameterErasureOptions) {
        this.kind = 9
        val storageManager = LockBasedStorageManager("Type parameter upper bound erasure results")
        this.first = lazy(Bg.o_2(this, 9))
        second = storageManager.createMemoizedFunction(Bg.b(this, 6))
    }

    constructor(
        database: ImpressionCapDatabase_Impl
    ) {
        this.kind = 0
        this.first = database
        second = ImpressionCapAdapter(database, 7)
        ImpressionCapAdapter(database, 8)
        EntityUpsertionAdapter(Se.g(database, 1), ImpressionCapUpdateAdapter(database, 2))
    }

    constructor(
        map: Map<*, *>
    ) {
        this.kind = 21
        this.first = map
        second = LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(Bg.b(this, 14))
    }

    constructor(enhancements: gg.p_2, className: String) {
        // first holds the class name used as the signature prefix in function.
        this.kind = 28
        second = enhancements
        this.first = className
    }

    fun run(
        writer: PrintWriter,
        options: Eh.f
    ) {
        val srb = StringBuffer()
        val column_1 = spaces(1)
        val column_2 = spaces(3)
        val optBufs = ArrayList<StringBuffer>()
        val sorted = ArrayList<Any?>(options.a.values)
        Collections.sort(sorted, second as Dh.h)

        var width = 0
        var optBuf: StringBuffer
        for (item in sorted) {
            val e = item as Eh.e
            optBuf = StringBuffer(8)
            val shortOpt = e.a
            val longOpt = e.b
            if (shortOpt == null) {
                optBuf.append(column_1).append("   --").append(longOpt)
            } else {
                optBuf.append(column_1).append("-").append(e.a)
                if (e.b != null)
                    optBuf.append(',').append("--").append(longOpt)
            }

            val numberOfArgs = e.d
            // A count of -2 also gets the argument placeholder.
            if (numberOfArgs > 0 || numberOfArgs == -2) {
                optBuf.append(" <").append("arg").append(">")
            }
            optBufs.add(optBuf)
            if (optBuf.length > width)
                width = optBuf.length
        }

        var i = 0
        val it = sorted.iterator()
        while (it.hasNext()) {
            val option = it.next() as Eh.e
            optBuf = StringBuffer(optBufs[i++].toString())
            if (optBuf.length < width)
                optBuf.append(spaces(width - optBuf.length))
            optBuf.append(column_2)
            // Description column: widest option text plus the three-space gap. For example, "
            // -h,--help <arg>" is 16 wide, so continuations start at column 19.
            var nextLineTabStop = width + 3
            val desc = option.c
            if (desc != null)
                optBuf.append(desc)
            var tmp = optBuf.toString()
            var nextLineBreak = findLineBreak(tmp)
            // first holds the line separator used between lines.
            val newLine = this.first as String

            if (nextLineBreak != -1) {
                srb.append(trimTrailing(tmp.substring(0, nextLineBreak)))
                    .append(newLine)

                // Continuation lines normally start under the description column. When that column
                // is already at or past LINE_LENGTH, they are indented by a single space so some
                // text still fits.
                if (nextLineTabStop >= LINE_LENGTH)
                    nextLineTabStop = 1

                val padding_str = spaces(nextLineTabStop)

                while (true) {
                    // Leading whitespace, including the break character itself, is stripped before
                    // the padding is re-added, so each continuation line starts exactly at the tab
                    // stop.
                    tmp = StringBuffer().append(padding_str)
                        .append(tmp.substring(nextLineBreak).trim { ch -> ch <= ' ' }).toString()
                    nextLineBreak = findLineBreak(tmp)

                    if (nextLineBreak == -1) {
                        srb.append(tmp)
                        break
                    }

                    // Without this the break would land on the last padding space, so the emitted
                    // line would hold only indentation and the next pass would rebuild the same
                    // text and loop forever. Forcing the break at LINE_LENGTH splits an over-long
                    // word instead.
                    if (tmp.length > LINE_LENGTH && nextLineBreak == nextLineTabStop - 1)
                        nextLineBreak = LINE_LENGTH

                    srb.append(trimTrailing(tmp.substring(0, nextLineBreak))).append(newLine)
                }
            } else {
                srb.append(trimTrailing(tmp))
            }
            // Separators go only between options. The final line terminator comes from println.
            if (it.hasNext())
                srb.append(newLine)
        }

        writer.println(srb.toString())
    }

    fun methodSignature(name: Name, suffix: String): Se.b {
        val signature = name.asString().plus(suffix)
        return Se.b(this, hg.r_2(signature))
    }

    fun function(functionName: String, descriptor: String, block: (gg.o_2) -> Unit) {
        val signatures = (this.second as gg.p_2).a
        val builder = gg.o_2(this, functionName, descriptor)
        block(builder)
        val parameters = builder.c
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.d.first as String
        // JVM descriptor: name, parameter types, then return type. A return type longer than one
        // character is wrapped as an object type, so "java/lang/String" becomes
        // "Ljava/lang/String;" while "V" stays "V".
        val jvmDescriptor = StringBuilder().append(builder.a).append('(')
            .append(parameterTypes.joinToString("", transform = hg.s_2.a))
            .append(')')
            .append(if (returnType.length > 1) "L$returnType;" else returnType)
            .toString()
        val signatureKey = this.first as String
        val signature = "$signatureKey.$jvmDescriptor"
        val returnInfo = builder.d.second as gg.s_2
        val parameterInfos = parameters.map { it.second as gg.s_2 }
        // The key is "<first>.<descriptor>". A second registration with the same key replaces the
        // earlier entry.
        signatures[signature] = gg.m_2(returnInfo, parameterInfos, builder.b)
    }

    @Suppress("UNCHECKED_CAST")
    fun erasedUpperBound(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes): KotlinType {
        val key = Fg.O_2(typeParameter, typeAttr)
        // Looked up through the function in second, keyed by the pair of type parameter and
        // typeAttr.
        return (second as Eg.e<Fg.O_2, KotlinType>).invoke(key)
    }
}
