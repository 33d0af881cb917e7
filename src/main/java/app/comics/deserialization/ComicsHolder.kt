package app.comics.deserialization

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.EntityUpsertionAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.remote.offline.OfflineRemoteApi
import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl
import app.comic2.LambdaDispatcher
import common.LoadStatesListener
import content.ContentState
import crypto.Decryptor
import app.binding.ProductListBinding
import decrypt.DecryptorContext
import app.transfer.DownloadAction
import episode.EpisodeViewHolder
import genre.GenreFragment
import app.genre.detail2.GenresState
import holder.DownloadViewHolder
import holders.IntListHolder
import home.HomeFragment
import listener.DownloadListener
import local.OfflineLocalDataSource
import app.comic.episodes2.EpisodeUi
import app.episode.page.PageViewHolder
import pager.TurnController
import app.genre.detail.GenreFragmentBase
import room.ImpressionCapAdapter
import room.ImpressionCapUpdateAdapter
import app.request.key.Screen
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import source.LongProvider
import java.io.IOException
import java.io.PrintWriter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared implementation whose behaviour is selected by [kind]; [first] and [second]
 * hold the state of the selected behaviour.
 */
class ComicsHolder : Bg.d_2<Rf.c_2, tg.g<*>>, Bg.f, LoadStatesListener, Zf.A_2, DownloadListener, ViewBinding {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * extra is not stored.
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
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            17 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = ArrayList<Any?>()
            }
            else -> {
                // Any kind other than 7, 8 and 17 gets this default state. Kind 7 leaves both
                // slots null.
                val list = listOf(8, 8, 8, 8)
                val holder = IntListHolder()
                holder.values = list
                first = true
                second = holder
            }
        }
    }

    constructor(decryptor: Decryptor, provider: LongProvider) {
        this.kind = 18
        this.first = decryptor
        second = provider
    }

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
        second = provider.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    constructor(module: Qf.D_2, notFoundClasses: Se.b, protocol: Cg.a_2) {
        this.kind = 3
        this.first = protocol
        // Annotations are built by this nested kind-4 holder, which owns the module and
        // notFoundClasses.
        second = ComicsHolder(module, notFoundClasses)
    }

    constructor(options: eg.f) {
        this.kind = 9
        val storageManager = Eg.m_2("Type parameter upper bound erasure results")
        this.first = k3.s_2.n(Bg.o_2(this, 9))
        second = storageManager.b(Bg.b(this, 6))
    }

    constructor(api: OfflineRemoteApi, localDataSource: OfflineLocalDataSource) {
        this.kind = 1
        this.first = api
        second = localDataSource
    }

    constructor(value: Any?) {
        this.kind = 6
        this.first = value
        // Records the constructing thread.
        second = Thread.currentThread()
    }

    constructor(module: Qf.D_2, notFoundClasses: Se.b) {
        this.kind = 4
        this.first = module
        second = notFoundClasses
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
        setting: LocaleSettings,
        provider: ServerProvider
    ) {
        this.kind = 20
        this.first = provider
        second = setting
    }

    constructor(
        map: Map<*, *>
    ) {
        this.kind = 21
        this.first = map
        second = Eg.m_2("Java nullability annotation states").c(Bg.b(this, 14))
    }

    constructor(enhancements: gg.p_2, className: String) {
        // first holds the class name used as the signature prefix in function.
        this.kind = 28
        second = enhancements
        this.first = className
    }

    companion object {
        @JvmField
        var screenHandler: LambdaDispatcher? = null

        private const val LINE_LENGTH = 74

        /**
         * Each name is written between the same delimiter byte, as an escaped string, and kept as
         * a byte string in the same order as names. The holder gets a copy of the array, so later
         * changes to the caller's array do not reach it.
         */
        @JvmStatic
        fun options(vararg names: String): ComicsHolder {
            try {
                val buffer = Ch.j()
                val byteStrings = Array(names.size) { i ->
                    val name = names[i]
                    val replacements = V.c_2.e
                    buffer.T(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        // Characters below 0x80 are replaced only where the table has an entry.
                        // U+2028 and U+2029 are always escaped. Everything else is copied
                        // unchanged.
                        val replacement: String = if (ch < '\u0080') {
                            replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            "\\u2028"
                        } else if (ch == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }
                        // Unchanged runs are copied in one call, from the last escape up to the
                        // current index.
                        if (last < index) {
                            buffer.Z(last, index, name)
                        }
                        buffer.a0(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.Z(last, length, name)
                    }
                    buffer.T(34)
                    buffer.readByte()
                    buffer.p(buffer.b_3)
                }
                return ComicsHolder(19, names.clone(), Fh.b.z(*byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun trimTrailing(text: String?): String? {
            var text1 = text
            if (text1 != null && text1.isNotEmpty()) {
                var len = text1.length

                // Only trailing whitespace is removed. Null and empty input are returned as they
                // are.
                while (len > 0 && Character.isWhitespace(text1[len - 1])) {
                    --len
                }
                text1 = text1.substring(0, len)
            }
            return text1
        }

        @JvmStatic
        fun bindView(view: View): ComicsHolder {
            // Throws ClassCastException if the view is not a ConstraintLayout.
            val layout = view as ConstraintLayout
            var id = R.id.error
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = R.id.error_message
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    return ComicsHolder(24, layout, layout)
                }
            }
            // Names the first required child that is missing.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ValueKey(
            x: List<*>
        ): Fg.I_2 = when {
            // An empty list maps to the constant c instead of a new instance.
            x.isEmpty() -> Fg.I_2.c
            else -> Fg.I_2(x as List<Nothing>)
        }

        @JvmStatic
        fun spaces(n: Int): String {
            // A negative n throws, because a StringBuffer capacity cannot be negative. Zero gives
            // an empty string.
            val sb = StringBuffer(n)
            for (i in 0 until n) sb.append(' ')
            return sb.toString()
        }

        /**
         * Returns the position at which a help line should be wrapped, or -1 if it fits.
         */
        @JvmStatic
        fun findLineBreak(text: String): Int {
            // Rules, with LINE_LENGTH 74. A newline or tab at index 74 or earlier wins, and the
            // break goes just after it. Otherwise text of 74 characters or fewer fits, and -1 is
            // returned. Longer text breaks at the last space, newline or CR at or before index 74.
            // With only a leading one at index 0, it breaks at the first one after index 74, or
            // returns -1 if there is none. Example: 80 characters with the last space at index 70
            // returns 70.
            var pos = text.indexOf('\n', 0)
            var i = LINE_LENGTH

            if (pos == -1 || pos > LINE_LENGTH) {
                pos = text.indexOf('\t', 0)
                if (pos == -1 || pos > LINE_LENGTH) {
                    if (LINE_LENGTH < text.length) {
                        var back = LINE_LENGTH
                        while (back >= 0) {
                            val ch = text[back]
                            if (ch == ' ' || ch == '\n' || ch == '\r')
                                break
                            back--
                        }
                        // A hit at index 0 is not used, because breaking there would emit an empty
                        // line.
                        if (back > 0)
                            return back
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

            return pos + 1
        }
    }

    fun loadAnnotation(proto: jg.g, nameResolver: lg.f): Rf.c_2 {
        // Requires a kind-3 holder, whose second slot is the nested holder.
        return (second as ComicsHolder).deserializeAnnotation(proto, nameResolver)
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

    fun resolveValue(expectedType: Fg.x_2?, value: jg.d_2, nameResolver: lg.f): tg.g<*> {
        val isUnsigned = lg.e.N.c(value.m)
        val type = value.c
        // A null type maps to -1, which falls through to the exception below.
        return when (if (type == null) -1 else Bg.e.`$SwitchMap$jg$c_2`[type.ordinal]) {
            1 -> {
                // The stored value is a Long. Narrowing keeps the low bits, so 300 becomes the
                // byte 44.
                val byteValue = value.d.toInt().toByte()
                if (isUnsigned) tg.A_2(byteValue) else tg.d_2(byteValue)
            }
            2 -> tg.e(value.d.toInt().toChar())
            3 -> {
                val shortValue = value.d.toInt().toShort()
                if (isUnsigned) tg.A_2(shortValue) else tg.x_2(shortValue)
            }
            4 -> {
                val intValue = value.d.toInt()
                if (isUnsigned) tg.A_2(intValue) else tg.k_2(intValue)
            }
            5 -> {
                val longValue = value.d
                if (isUnsigned) tg.A_2(longValue) else tg.v_2(longValue)
            }
            6 -> tg.c_2(value.e_3)
            7 -> tg.c_2(value.f)
            8 -> tg.c_2(value.d != 0L)
            9 -> tg.y_2(nameResolver.getString(value.g_2))
            10 -> tg.u_2(a.a_2.m(nameResolver, value.h), value.l)
            11 -> tg.i(a.a_2.m(nameResolver, value.h), a.a_2.n(nameResolver, value.i))
            12 -> tg.a_2(deserializeAnnotation(value.j, nameResolver) as Any)
            // Array elements are resolved recursively, one call per element.
            13 -> tg.z_2(
                value.k.map { element ->
                    val elementType = (first as Qf.D_2).e().e()
                    resolveValue(elementType, element, nameResolver)
                },
                expectedType
            )
            else -> throw IllegalStateException(
                "Unsupported annotation argument type: ${value.c} (expected $expectedType)"
            )
        }
    }

    fun collectBounds(substitutor: Fg.X_2, bounds: List<*>, typeAttr: eg.a_2): Set<Fg.x_2> = buildSet {
        val iterator = bounds.iterator()
        // Only the first bound is examined. An empty list yields an empty set.
        if (iterator.hasNext()) {
            val bound = iterator.next() as Fg.x_2
            val descriptor = bound.o0().f()
            if (descriptor is Qf.f) {
                val visited = typeAttr.f
                val unwrapped = bound.u0()
                // A Fg.q_2 is handled by erasing its parts b and c separately and recombining
                // them.
                val erased: Fg.c0_2 = when (unwrapped) {
                    is Fg.q_2 -> {
                        val lower = eraseArguments(unwrapped.b, bound, substitutor, visited)
                        val upper = eraseArguments(unwrapped.c, bound, substitutor, visited)
                        Fg.c_2.e(lower, upper)
                    }
                    is Fg.B_2 -> eraseArguments(unwrapped, bound, substitutor, visited)
                    else -> throw NoWhenBranchMatchedException()
                }
                add(substitutor.g(Fg.c_2.h(erased, unwrapped), Fg.d0.OUT_VARIANCE))
            } else if (descriptor is Qf.W_2) {
                val visited = typeAttr.f
                // A type parameter already in the visited set yields the default type instead of
                // recursing into its own bounds.
                if (visited != null && visited.contains(descriptor)) {
                    add(defaultType(typeAttr))
                } else {
                    val upperBounds = descriptor.getUpperBounds()
                    addAll(collectBounds(substitutor, upperBounds, typeAttr))
                }
            }
        }
    }

    // Keeps the bound's arguments that substitute and are not being visited, star-projects the rest.
    private fun eraseArguments(
        type: Fg.B_2,
        bound: Fg.x_2,
        substitutor: Fg.X_2,
        visited: Set<Qf.W_2>?
    ): Fg.B_2 {
        // Types without parameters or without a descriptor are returned as they are.
        if (type.o0().getParameters().isEmpty() || type.o0().f() == null) {
            return type
        }
        val parameters = type.o0().getParameters()
        // An argument missing at the parameter's index is star-projected too.
        val arguments = parameters.map { parameter ->
            val argument = bound.M().getOrNull(parameter.getIndex()) as Fg.P_2?
            if (argument != null
                && !(visited != null && visited.contains(parameter))
                && substitutor.f().d(argument.b()) != null
            ) {
                argument
            } else {
                Fg.G_2(parameter)
            }
        }
        return Fg.c_2.q(type, arguments, null, 2)
    }

    fun track() {
        track(first as Screen)
    }

    fun track(screen: Screen) {
        // Does nothing while no handler is set.
        val handler = screenHandler
        handler?.invoke(screen, second as String)
    }

    fun methodSignature(name: og.g, suffix: String): Se.b {
        val signature = name.e().plus(suffix)
        return Se.b(this, hg.r_2(signature))
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(
        container: Bg.A_2,
        callableProto: pg.n_2,
        kind: Bg.c_2,
        parameterIndex: Int,
        proto: jg.Z_2
    ): List<Rf.c_2> {
        // A missing extension value gives an empty list.
        val annotations = proto.i((first as Cg.a_2).j) as List<jg.g>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.a_5) }
    }

    override fun onStart() {
        // Kind 22 holds the Episode directly. Other kinds take it from an EpisodeUi.
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.START
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUi).episode,
                DownloadAction.START
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(container: Bg.A_2, proto: jg.t_2): List<Rf.c_2> {
        val annotations = proto.i((first as Cg.a_2).h) as List<jg.g>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.a_5) }
    }

    /**
     * Always null.
     */
    override fun d(container: Bg.A_2, proto: jg.G_2, expectedType: Fg.x_2): tg.g<*>? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(container: Bg.y_2): List<Rf.c_2> {
        val extension = (first as Cg.a_2).c
        val annotations = container.d.i(extension) as List<jg.g>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.a_5) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(container: Bg.A_2, proto: pg.n_2, kind: Bg.c_2): List<Rf.c_2> {
        val protocol = first as Cg.a_2
        // The proto's type selects the extension. A property proto also needs a property, getter
        // or setter kind, and anything else throws.
        val annotations: List<jg.g>? = if (proto is jg.l_2) {
            proto.i(protocol.b_3) as List<jg.g>?
        } else if (proto is jg.y_2) {
            proto.i(protocol.d) as List<jg.g>?
        } else {
            if (proto !is jg.G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                Bg.c_2.PROPERTY -> proto.i(protocol.e) as List<jg.g>?
                Bg.c_2.PROPERTY_GETTER -> proto.i(protocol.f) as List<jg.g>?
                Bg.c_2.PROPERTY_SETTER -> proto.i(protocol.g) as List<jg.g>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        return (annotations ?: emptyList()).map { loadAnnotation(it, container.a_5) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(proto: jg.W_2, nameResolver: lg.f): List<Rf.c_2> {
        val annotations = proto.i((first as Cg.a_2).l) as List<jg.g>? ?: emptyList()
        return annotations.map { loadAnnotation(it, nameResolver) }
    }

    override fun getRoot(): View = when (kind) {
        // Kind 24 and the default case both expect a ConstraintLayout in first.
        24 -> this.first as ConstraintLayout
        25 -> this.first as CoordinatorLayout
        else -> this.first as ConstraintLayout
    }

    /**
     * Always returns an empty list, but still rejects unknown protos and non-property kinds.
     */
    override fun h(container: Bg.A_2, proto: pg.n_2, kind: Bg.c_2): List<Rf.c_2> {
        first as Cg.a_2
        if (proto !is jg.y_2) {
            if (proto !is jg.G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                Bg.c_2.PROPERTY, Bg.c_2.PROPERTY_GETTER, Bg.c_2.PROPERTY_SETTER -> Unit
                else -> throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kind"
                )
            }
        }
        return emptyList<jg.g>().map { loadAnnotation(it, container.a_5) }
    }

    override fun i(container: Bg.A_2, proto: jg.G_2): List<Rf.c_2> {
        first as Cg.a_2
        return emptyList<jg.g>().map { loadAnnotation(it, container.a_5) }
    }

    override fun onLoadStateChanged(it: CombinedLoadStates) {
        when (kind) {
            12 -> {

                // Emptiness is tested before loading, so a finished refresh with no items and no
                // more pages reports Empty, not Initialized.
                if (it.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && (this.first as AllProductView).currentItemCount == 0
                ) {

                    (this.second as HomeFragment)
                        .contentViewModel()
                        .send(ContentState.Empty)
                } else if (it.refresh is LoadState.Loading) {

                    (this.second as HomeFragment)
                        .contentViewModel()
                        .send(
                            if ((this.second as HomeFragment)
                                    .contentViewModel()
                                    .state().value.refresh == true
                            )
                                ContentState.Refreshing
                            else
                                ContentState.Initializing
                        )
                } else if (it.refresh is LoadState.Error) {
                    (this.second as HomeFragment)
                        .contentViewModel()
                        .send(ContentState.Error)

                } else {

                    (this.second as HomeFragment)
                        .contentViewModel()
                        .send(ContentState.Initialized)
                }
            }
            14 -> {

                // Empty needs all three: refresh not loading, append at the end, and zero items
                // shown.
                val empty = it.refresh is LoadState.NotLoading
                        && it.append.endOfPaginationReached
                        && (this.first as ProductListBinding).rvComics.currentItemCount == 0


                // The pull-to-refresh indicator is cleared on every state other than a refresh in
                // progress, independent of the branches below.
                if (it.refresh !is LoadState.Loading)
                    (this.first as ProductListBinding).refreshLayout.isRefreshing = false

                if (empty) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)
                    (this.first as ProductListBinding).emptyView.visibility = View.VISIBLE
                    (this.first as ProductListBinding).error.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.GONE

                } else if (it.refresh is LoadState.Loading) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, true)

                } else if (it.refresh is LoadState.Error) {
                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)

                    (this.first as ProductListBinding).error.visibility = View.VISIBLE
                    (this.first as ProductListBinding).emptyView.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.GONE

                } else {

                    GenreFragmentBase.setProgressVisible(this.second as GenreFragmentBase, false)

                    (this.first as ProductListBinding).error.visibility = View.GONE
                    (this.first as ProductListBinding).emptyView.visibility = View.GONE
                    (this.first as ProductListBinding).rvComics.visibility = View.VISIBLE
                }

            }
            else -> {

                if (it.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && (this.first as AllProductView).currentItemCount == 0
                ) {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .send(GenresState.Empty)
                } else if (it.refresh is LoadState.Loading) {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .send(
                            if ((this.second as GenreFragment)
                                    .getGenreViewModel()
                                    .state().value.refresh == true
                            )
                                GenresState.Refreshing
                            else
                                GenresState.Initializing
                        )
                } else if (it.refresh is LoadState.Error) {
                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .send(GenresState.Error)

                } else {

                    (this.second as GenreFragment)
                        .getGenreViewModel()
                        .send(GenresState.Initialized)
                }
            }
        }
    }

    override fun k(container: Bg.A_2, proto: jg.G_2): List<Rf.c_2> {
        first as Cg.a_2
        return emptyList<jg.g>().map { loadAnnotation(it, container.a_5) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(proto: jg.Q_2, nameResolver: lg.f): List<Rf.c_2> {
        val annotations = proto.i((first as Cg.a_2).k) as List<jg.g>? ?: emptyList()
        return annotations.map { loadAnnotation(it, nameResolver) }
    }

    override fun m(container: Bg.A_2, proto: jg.G_2, expectedType: Fg.x_2): tg.g<*>? {
        // Returns null when the proto carries no constant value.
        val value = k3.s_2.k(proto, (first as Cg.a_2).i) as jg.d_2? ?: return null
        return (second as ComicsHolder).resolveValue(expectedType, value, container.a_5)
    }

    override fun onStop() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.RETRY
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUi).episode,
                DownloadAction.RETRY
            )
        }
    }

    override fun onCompleted() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.COMPLETED
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUi).episode,
                DownloadAction.COMPLETED
            )
        }
    }

    override fun onPause() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.PAUSE
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUi).episode,
                DownloadAction.PAUSE
            )
        }
    }

    override fun onResume() {
        when (kind) {
            22 -> (this.first as EpisodeViewHolder).onDownloadAction.invoke(
                this.second as Episode,
                DownloadAction.RESUME
            )
            else -> (this.first as DownloadViewHolder).onDownloadAction.invoke(
                (this.second as EpisodeUi).episode,
                DownloadAction.RESUME
            )
        }
    }

    fun captureItemBitmap(): Bitmap? {
        val j1 = (second as TurnController).transitionHelper
        val itemView = (first as PageViewHolder).itemView

        // A zero width or height returns null, because a bitmap cannot be created with a zero
        // dimension.
        if (itemView.width > 0 && itemView.height > 0) {
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. A 1080x1920 item needs about
            // 4.1 MB instead of 8.3 MB.
            val config = if (j1.isLowRamDevice) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888
            return try {
                try {
                    val m = Bitmap.createBitmap(itemView.width, itemView.height, config)
                    itemView.draw(Canvas(m))
                    m
                } catch (e: OutOfMemoryError) {
                    try {
                        val m = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.RGB_565)
                        itemView.draw(Canvas(m))
                        m
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                }
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
        } else {
            return null
        }
    }

    suspend fun createDecryptorContext(): DecryptorContext {
        val value = (second as LongProvider).provide()
        val key = value?.toString()
        // A null value from the provider does not fail; it is passed on as an empty key string.
        return DecryptorContext(key ?: "", first as Decryptor)
    }

    fun deserializeAnnotation(proto: jg.g, nameResolver: lg.f): Rf.c_2 {
        val classId = a.a_2.m(nameResolver, proto.c)
        val annotationClass = Qf.y_2.f(first as Qf.D_2, classId, second as Se.b)
        var arguments: Map<og.g, tg.g<*>> = emptyMap()
        // Arguments stay empty when the proto has none or when Hg.l_2.f holds. They also stay
        // empty when the class is not of kind ANNOTATION_CLASS or does not have exactly one
        // constructor.
        if (proto.d.size != 0 && !Hg.l_2.f(annotationClass)) {
            if (rg.e.n(annotationClass, Qf.g.ANNOTATION_CLASS)) {
                val constructors = annotationClass.o()
                val constructor = constructors.singleOrNull() as Tf.i?
                if (constructor != null) {
                    val parameters = (constructor as Tf.t_2).A()
                    val byName = parameters.associateBy { parameter -> (parameter as Tf.m_2).getName() }
                    val resolved = ArrayList<Pair<og.g, tg.g<*>>>()
                    for (argument in proto.d) {
                        // Arguments whose name matches no constructor parameter are dropped. With
                        // duplicate parameter names, associateBy keeps the last one.
                        val parameter = byName[a.a_2.n(nameResolver, argument.c)] as Tf.Q_2?
                        if (parameter != null) {
                            val name = a.a_2.n(nameResolver, argument.c)
                            val type = (parameter as Tf.S_2).getType()
                            val value = argument.d
                            val constant = resolveValue(type, value, nameResolver)
                            // A value whose type does not match is still recorded, as an error
                            // value carrying both types, rather than failing the whole annotation.
                            val checked = if (matchesType(constant, type, value)) {
                                constant
                            } else {
                                tg.j("Unexpected argument value: actual type ${value.c} != expected type $type")
                            }
                            resolved.add(Pair(name, checked))
                        }
                    }
                    arguments = resolved.toMap()
                }
            }
        }
        return Rf.c_2(annotationClass.h(), arguments, Qf.S_2.n1)
    }

    fun matchesType(result: tg.g<*>, expectedType: Fg.x_2, value: jg.d_2): Boolean {
        val type = value.c
        val index = if (type == null) -1 else Bg.e.`$SwitchMap$jg$c_2`[type.ordinal]
        // Case 10 is checked against the expected class descriptor only. Case 13 compares element
        // by element. Everything else compares the value's type in the module with expectedType.
        if (index != 10) {
            val module = first as Qf.D_2
            if (index != 13) {
                return result.a(module) == expectedType
            }
            if (result is tg.b) {
                val elements = result.a_5 as List<*>
                if (elements.size == value.k.size) {
                    val elementType = module.e().f(expectedType)
                    return elements.indices.all { i ->
                        matchesType(elements[i] as tg.g<*>, elementType, value.k[i])
                    }
                }
            }
            // Reached for an array value that is not a tg.b, or whose element count differs from
            // the proto's.
            throw IllegalStateException(
                "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
            )
        }
        // An expected type without a Qf.f descriptor is accepted.
        val classDescriptor = expectedType.o0().f() as? Qf.f ?: return true
        return Nf.j.b(classDescriptor, Nf.q_2.Q)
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

    fun defaultType(typeAttr: eg.a_2): Fg.c0_2 {
        // A non-null typeAttr.g is used when a.a_2.w maps it to a non-null value. Otherwise the
        // lazy fallback in first is used, and it is computed once on first access.
        val defaultType = typeAttr.g
        if (defaultType != null) {
            val replaced = a.a_2.w(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (first as Lazy<*>).value as Hg.i
    }

    @Suppress("UNCHECKED_CAST")
    fun erasedUpperBound(typeParameter: Qf.W_2, typeAttr: eg.a_2): Fg.x_2 {
        val key = Fg.O_2(typeParameter, typeAttr)
        // Looked up through the function in second, keyed by the pair of type parameter and
        // typeAttr.
        return (second as Eg.e<Fg.O_2, Fg.x_2>).invoke(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun internString(value: String): Int {
        val m = first as ConcurrentHashMap<String, Int>
        // Reads that find an id skip the lock. Misses re-check under the lock, so two threads
        // interning the same new string cannot take two ids. Ids start at 0 and count up in
        // first-seen order: "a", "b", "a" yields 0, 1, 0.
        return m[value] ?: synchronized(m)
        {
            // Every insertion happens inside the lock after the re-check, so putIfAbsent always
            // stores the id just taken.
            m[value] ?: (second as AtomicInteger).getAndIncrement().also { m.putIfAbsent(value, it) }
        }
    }
}
