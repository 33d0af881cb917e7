package app.birthday

import app.binding.q1_2
import app.reflect.meta.o_2
import app.reflect.meta.p_2
import Qf.S_2
import Rf.c_2
import tg.u_2

/**
 * The annotation argument visitor that was merged into BirthdayBinding: a copy of kotlin-reflect's
 * binary annotation loader, which nothing in the app builds. It stays out of the build.
 */
class AnnotationArgumentsCopy : o_2 {
    val localeRootOrLoader: Any
    val serverFormatLayoutOrArguments: Any
    val localFormatImageOrLoader: Any
    val displayFormatImageOrClass: Any
    val defaultBirthdayImageOrClassId: Any
    val minBirthdayImageOrResult: Any
    val maxBirthdayFrameOrSource: Any

    /**
     * Both localeRootOrLoader and localFormatImageOrLoader hold the loader. The argument map
     * starts empty and is filled by m, n and o before l runs.
     */
    constructor(
        loader: q1_2,
        annotationClass: Qf.f,
        classId: og.b,
        result: MutableList<Any>,
        source: S_2,
    ) {
        localFormatImageOrLoader = loader
        displayFormatImageOrClass = annotationClass
        defaultBirthdayImageOrClassId = classId
        minBirthdayImageOrResult = result
        maxBirthdayFrameOrSource = source
        localeRootOrLoader = loader
        serverFormatLayoutOrArguments = HashMap<og.g, tg.g>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun l() {
        val arguments = serverFormatLayoutOrArguments as HashMap<og.g, tg.g>
        val loader = localFormatImageOrLoader as q1_2
        val classId = defaultBirthdayImageOrClassId as og.b
        var skip = false
        if (classId == Mf.a_2.b) {
            // the class given as "value" decides whether this annotation is skipped
            val value = arguments[og.g.h("value")] as? u_2
            val classValue = value?.a_5 as? tg.s_2
            if (classValue != null) {
                skip = loader.r(classValue.a.a)
            }
        }
        if (skip || loader.r(classId)) {
            return
        }
        (minBirthdayImageOrResult as MutableList<Any>).add(
            c_2((displayFormatImageOrClass as Qf.f).h(), arguments, maxBirthdayFrameOrSource as S_2)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(name: og.g, classLiteral: tg.f) {
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = u_2(tg.s_2(classLiteral))
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(name: og.g, value: Any?) {
        val constant = q1_2.b(localeRootOrLoader as q1_2, name, value)
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = constant
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(name: og.g, enumClassId: og.b, entryName: og.g) {
        (serverFormatLayoutOrArguments as HashMap<og.g, tg.g>)[name] = tg.i(enumClassId, entryName)
    }

    /**
     * A nested annotation collects into its own fresh list, passed on to O.a_2 with this visitor
     * and the name.
     */
    override fun p(classId: og.b, name: og.g): o_2 {
        val list = ArrayList<Any>()
        val visitor = (localeRootOrLoader as q1_2).s(classId, S_2.n1, list)
        return O.a_2(visitor, this, name, list)
    }

    override fun q(name: og.g): p_2 {
        return Se.b(localeRootOrLoader as q1_2, name, this)
    }
}
