/*
 * Holds one deferred computation whose result is chosen by an integer `kind` and computed from
 * `target` each time `invoke` runs, with no caching. `target` must have the type that the chosen
 * kind casts it to, or `invoke` throws `ClassCastException`. Most kinds, including the fallback,
 * pass `target` and a class reference to `z6.a_2.b` and return the `viewModelStore` of the result.
 * The other kinds gather names, build lists derived from types, or compute a content-based hash of
 * a map.
 */
package metadata.compat

import C5.W_2
import C5.i0_2
import D5.M_2
import E4.o0_2
import Kf.t0_2
import Kf.y0_2
import L6.U_2
import Qf.P_2
import Tf.K_2
import app.collections3.O_2
import app.collections3.v_2
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet

/**
 * Deferred computation; [kind] selects which value is produced from [target] on [invoke].
 */
class DispatchingThunk(
    val target: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * `kind` is never range-checked, so any value outside 0..28, including negatives, reaches the
     * `else` branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val finder = target as Cg.d_2
            // Only the keys of this map are read and its values are ignored; the unchecked cast
            // fails at run time if the object is not a `LinkedHashMap`.
            val resolvedMap = finder.j.e_3 as LinkedHashMap<*, *>
            val keys = resolvedMap.keys
            val classIds = ArrayList<og.b>()
            for (key in keys) {
                val classId = key as og.b
                val scopeClass = classId.b.e().d()
                // A key is kept only when `classId.b.e().d()` is true and the id is absent from
                // `Bg.j.c`; otherwise the if-expression yields false.
                val isNotSynthetic = if (scopeClass) !Bg.j.c.contains(classId) else false
                if (isNotSynthetic) classIds.add(classId)
            }
            val classNames = ArrayList<Any?>(v_2.O(classIds, 10))
            for (classId in classIds) {
                // There is one name per kept id, in key order, because `LinkedHashMap` iterates in
                // insertion order.
                classNames.add(classId.f())
            }
            classNames
        }
        1 -> {
            z6.a_2.b(target as i0_2, W_2::class).viewModelStore
        }
        2 -> {
            z6.a_2.b(target as M_2, D5.B_2::class).viewModelStore
        }
        3 -> {
            val holder = target as Se.b
            // The set removes duplicates, so a name found both among the scope members and in the
            // proto lists is counted once.
            val usedNames = HashSet<Any?>()
            val dg = holder.e_3 as Dg.k_2
            val all_classes = dg.n.g().iterator()
            while (all_classes.hasNext()) {
                val filtered_iterator = u4.e.c(((all_classes.next()) as Fg.x_2).y(), null, 3).iterator()
                while (true) {
                    if (!filtered_iterator.hasNext()) break
                    val next = filtered_iterator.next()
                    val isVal = next as Qf.l_2
                    val matches_filter = isVal is K_2
                    // Only elements that are `K_2` or `P_2` add a name; other elements are
                    // skipped.
                    if (matches_filter || isVal is P_2) {
                        val name = ((next as Qf.d_2)).getName()
                        usedNames.add(name)
                    }
                }
            }
            val proto = dg.e_3
            val iterable = proto.q
            // Names from the `q` and `r` entries are resolved through `a.a_2.n`, using the same
            // `dg.l.c` table and each entry's `f`.
            for (element in iterable) {
                val property = element as jg.y_2
                val proto_callable = dg.l
                val name = a.a_2.n(proto_callable.c as lg.f, property.f)
                usedNames.add(name)
            }
            for (element_field in proto.r) {
                val fn = element_field as jg.G_2
                val proto_callable = dg.l
                val name = a.a_2.n(proto_callable.c as lg.f, fn.f)
                usedNames.add(name)
            }
            O_2.u(usedNames, usedNames)
        }
        4 -> {
            val dg = target as Dg.t_2
            val fromScope = dg.n()
            // A null `dg.n()` makes the whole result null rather than an empty collection, so
            // callers must handle null.
            if (fromScope == null) {
                null
            } else {
                // The inner `O_2.u` combines `dg.m()` with the keys of `dg.c.c` first, and its
                // result is then combined with `fromScope`.
                O_2.u(O_2.u(dg.m(), dg.c.c.keys), fromScope)
            }
        }
        5 -> {
            val dg = target as Dg.y_2
            val context = dg.l
            val types = (context.b as Bg.l_2).e.g(dg.m, context.c as lg.f)
            nf.t_2.Z0(types)
        }
        6 -> {
            val typeArgs = E4.O_2(target as o0_2)
            T3.t_2(typeArgs)
        }
        7 -> {
            val erasedSuper = target as Fg.g
            val superClassifier = erasedSuper.b()
            Fg.f(superClassifier)
        }
        8 -> {
            val innerType = target as Fg.G_2
            val descriptor = innerType.b as Qf.W_2
            Fg.c_2.w(descriptor)
        }
        9 -> {
            val constructor = target as Te.a_2
            val constructorString = constructor.toString()
            // The constructor's `toString` text is passed as the detail for the
            // `CANNOT_COMPUTE_ERASED_BOUND` error kind.
            Hg.l_2.c(Hg.k_2.CANNOT_COMPUTE_ERASED_BOUND, constructorString)
        }
        10 -> {
            val scope = target as Gg.i
            val members = scope.b
            // When `b` is null, the result is null without any call; otherwise the value returned
            // by `invoke` is cast to `List`, which throws if it is non-null and not a list.
            if (members == null) {
                null
            } else {
                members.invoke() as List<*>?
            }
        }
        11 -> {
            z6.a_2.b(target as H7.l_2, H7.I_2::class).viewModelStore
        }
        12 -> {
            z6.a_2.b(target as H7.B_2, H7.I_2::class).viewModelStore
        }
        13 -> {
            z6.a_2.b(target as H8.g, G8.h::class).viewModelStore
        }
        14 -> {
            z6.a_2.b(target as I5.n_2, H5.O_2::class).viewModelStore
        }
        15 -> {
            z6.a_2.b(target as J8.h, G8.h::class).viewModelStore
        }
        16 -> {
            z6.a_2.b(target as K5.w_2, H5.O_2::class).viewModelStore
        }
        17 -> {
            z6.a_2.b(target as K7.A_2, K7.i::class).viewModelStore
        }
        18 -> {
            z6.a_2.b(target as K8.l_2, G8.h::class).viewModelStore
        }
        19 -> {
            val classId = (target as Kf.H_2).c()
            y0_2.a(classId)
        }
        20 -> {
            val typeVariable = target as Kf.L_2
            Kf.K_2(typeVariable)
        }
        21 -> {
            val componentType = target as Kf.N_2
            Kf.M_2(componentType)
        }
        22 -> {
            val arrayType = target as Kf.P_2
            Kf.O_2(arrayType)
        }
        23 -> {
            val parameterizedType = target as Kf.v0
            val upperBounds = parameterizedType.a.upperBounds
            // There is one entry per upper bound, each built by `t0_2` from the bound and null,
            // and bound order is kept.
            val instOrNull = ArrayList<Any?>(v_2.O(upperBounds, 10))
            for (bound in upperBounds) {
                val constructedType = bound as Fg.x_2
                instOrNull.add(t0_2(constructedType, null))
            }
            instOrNull
        }
        24 -> {
            z6.a_2.b(target as U_2, L6.H_2::class).viewModelStore
        }
        25 -> {
            // Hash of a string-keyed map whose values may be arrays, hashed by content.
            var result = 0
            // Because each entry's term is added to a sum, the result does not depend on iteration
            // order. For example, `{"a" to intArrayOf(1)}` gives 97*127 = 12319, xor 32, which is
            // 12351.
            for (entry in (target as Map<*, *>).entries) {
                // A key that is not a `String` throws `ClassCastException`.
                val key = entry.key as String
                val inner = entry.value
                // Primitive arrays are hashed by content. `Array<*>` is hashed shallowly, so any
                // nested arrays are hashed by identity. A null value throws `NullPointerException`
                // through `!!`.
                val bytes = when (inner) {
                    is BooleanArray -> Arrays.hashCode(inner)
                    is CharArray -> Arrays.hashCode(inner)
                    is ByteArray -> Arrays.hashCode(inner)
                    is ShortArray -> Arrays.hashCode(inner)
                    is IntArray -> Arrays.hashCode(inner)
                    is FloatArray -> Arrays.hashCode(inner)
                    is LongArray -> Arrays.hashCode(inner)
                    is DoubleArray -> Arrays.hashCode(inner)
                    is Array<*> -> Arrays.hashCode(inner)
                    else -> inner!!.hashCode()
                }
                // The `Int` arithmetic wraps silently on overflow.
                result += (key.hashCode() * 127) xor bytes
            }
            result
        }
        26 -> {
            z6.a_2.b(target as N5.o_2, H5.O_2::class).viewModelStore
        }
        27 -> {
            z6.a_2.b(target as N7.K_2, N7.F_2::class).viewModelStore
        }
        28 -> {
            z6.a_2.b(target as O6.i, O6.o_2::class).viewModelStore
        }
        else -> {
            z6.a_2.b(target as O6.x_2, O6.o_2::class).viewModelStore
        }
    }
}
