package app.episodes

import java.util.AbstractCollection
import java.util.LinkedHashSet

/**
 * Members that were kept in ComicUtils but repeat library internals (kotlin-reflect's descriptor
 * resolution and kotlinx-serialization's descriptor builders and serializer lookup). Nothing in the
 * app calls them; the libraries serve the originals. Kept out of the build.
 */
internal object ComicUtilsLibraryRepeats {
    /**
     * Reports a null passed to a @NotNull parameter, or (index 18) a null returned from a @NotNull method.
     */
    @JvmStatic
    fun throwNullArgumentException(index: Int) {
        // Index 18 reports a null return value. All other indices report a null argument, and
        // their message takes three arguments instead of two.
        val format = if (index != 18) {
            "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        } else {
            "@NotNull method %s.%s must not return null"
        }
        val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
        when (index) {
            1, 7, 13 -> args[0] = "membersFromSupertypes"
            2, 8, 14 -> args[0] = "membersFromCurrent"
            3, 9, 15 -> args[0] = "classDescriptor"
            4, 10, 16 -> args[0] = "errorReporter"
            5, 11, 17 -> args[0] = "overridingUtil"
            18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            20 -> args[0] = "annotationClass"
            else -> args[0] = "name"
        }
        if (index != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        } else {
            args[1] = "resolveOverrides"
        }
        // Indices not listed here fall to the else branch. For example, index 0 yields "name",
        // "DescriptorResolverUtils" and "resolveOverridesForNonStaticMembers", and index 9
        // yields "classDescriptor" with "resolveOverridesForStaticMembers".
        when (index) {
            6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
            12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
            18 -> {}
            19, 20 -> args[2] = "getAnnotationParameterByName"
            else -> args[2] = "resolveOverridesForNonStaticMembers"
        }
        val message = String.format(format, *args)
        // This function always throws, even though its return type is Unit.
        throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
    }

    @JvmStatic
    fun resolveClassDescriptor(key: Qf.k0): Qf.p_2 {
        // If the map has no entry for the key, the descriptor comes from Qf.q_2.f. The
        // computed value is not put back into the map here.
        val p = Zf.o_2.d.get(key) as Qf.p_2?
        return p ?: Qf.q_2.f(key)
    }

    @JvmStatic
    fun getInternalClassName(classDescriptor: Qf.f, name: String): String {
        val fqName = vg.d_2.g(classDescriptor).i()
        val classId = Pf.d_2.f(fqName)
        // If a class ID is found, it gives the internal name; otherwise the name is derived
        // from the descriptor. The member name is appended after a ".".
        val internalName = if (classId != null) {
            wg.b.e(classId)
        } else {
            Ya.s_2.e(classDescriptor, hg.h.d)
        }
        return internalName + "." + name
    }

    @JvmStatic
    fun buildNamedDescriptor(serialName: String, typeParameters: Array<hh.g>, builderAction: (hh.a_2) -> Unit): hh.h {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = hh.a_2(serialName)
        // The action must run before the builder's element count is read on the next line.
        builderAction.invoke(builder)
        // This always uses the StructureKind.CLASS kind, which buildDescriptor and
        // buildDescriptorWithBuilder reject.
        return hh.h(serialName, hh.k_2.s, builder.c.size, nf.q_2.x0(typeParameters), builder)
    }

    @JvmStatic
    fun buildDescriptorWithBuilder(serialName: String, kind: Ya.s_2, typeParameters: Array<hh.g>, builderAction: (hh.a_2) -> Unit): hh.h {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // The StructureKind.CLASS kind is served by buildNamedDescriptor.
        if (kind == hh.k_2.s) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        val builder = hh.a_2(serialName)
        builderAction.invoke(builder)
        return hh.h(serialName, kind, builder.c.size, nf.q_2.x0(typeParameters), builder)
    }

    @JvmStatic
    fun readJvmPropertySignatureDefaults(proto: jg.G_2, nameResolver: lg.f, config: Be.a_2?, mask: Int): hg.r_2? {
        // Bit 0x8 in mask clears field, and bit 0x10 clears syntheticMethod. For example, mask
        // 0 enables both, while mask 0x18 disables both, so the result is always null.
        return readJvmPropertySignature(proto, nameResolver, config, (mask and 8) == 0, (mask and 0x10) == 0, true)
    }

    @JvmStatic
    fun findPropertyByName(name: og.g?, annotationClass: Qf.f?): Tf.Q_2? {
        if (name == null) {
            throwNullArgumentException(19)
            // throwNullArgumentException always throws. This throw only closes the branch so
            // that the value is non-null below.
            throw NullPointerException()
        }
        if (annotationClass == null) {
            throwNullArgumentException(20)
            throw NullPointerException()
        }
        val constructors = annotationClass.o()
        // Only annotation classes with exactly one constructor are searched; any other count
        // yields null.
        if (constructors.size != 1) {
            return null
        }
        // The first parameter whose name matches is returned.
        for (parameter in (constructors.iterator().next() as Tf.t_2).A() as List<Tf.Q_2>) {
            if ((parameter as Tf.m_2).name == name) {
                return parameter
            }
        }
        return null
    }

    @JvmStatic
    fun readJvmPropertySignature(
        proto: jg.G_2,
        nameResolver: lg.f,
        config: Be.a_2?,
        field: Boolean,
        syntheticMethod: Boolean,
        fieldFlagRequired: Boolean
    ): hg.r_2? {
        val propertySignature = mg.k_2.d
        // A property without a signature extension yields null.
        val signature = k3.s_2.k(proto, propertySignature) as mg.e?
        if (signature != null) {
            // When field is true, the synthetic method is never tried, even if no field
            // signature is found.
            if (field) {
                val fieldSignature = ng.i.b(proto, nameResolver, config, fieldFlagRequired)
                if (fieldSignature != null) {
                    return Y4.C_2.l(fieldSignature)
                }
            } else if (syntheticMethod && (signature.b_3 and 2) == 2) {
                val method = signature.d
                val string = nameResolver.getString(method.c)
                val string2 = nameResolver.getString(method.d)
                // The two resolved strings are joined with no separator.
                return hg.r_2(string + string2)
            }
        }
        return null
    }

    @JvmStatic
    fun collectNonStaticMembers(
        name: og.g?,
        membersFromSupertypes: AbstractCollection<*>?,
        membersFromCurrent: Collection<*>?,
        classDescriptor: Qf.f?,
        errorReporter: Bg.q_2?,
        overridingUtil: rg.o_2?
    ): LinkedHashSet<Any> {
        // membersFromCurrent is not checked here, and a null membersFromSupertypes is reported
        // later by collectOverriddenMembers with index 13.
        if (name == null) {
            throwNullArgumentException(0)
            throw NullPointerException()
        }
        if (classDescriptor == null) {
            throwNullArgumentException(3)
            throw NullPointerException()
        }
        if (errorReporter == null) {
            throwNullArgumentException(4)
            throw NullPointerException()
        }
        if (overridingUtil == null) {
            throwNullArgumentException(5)
            throw NullPointerException()
        }
        return collectOverriddenMembers(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
    }

    @JvmStatic
    fun collectStaticMembers(
        name: og.g?,
        membersFromSupertypes: Collection<*>?,
        membersFromCurrent: AbstractCollection<*>?,
        classDescriptor: dg.i?,
        errorReporter: Vf.e?,
        overridingUtil: rg.o_2?
    ): LinkedHashSet<Any> {
        // Indices 6 to 11 name resolveOverridesForStaticMembers in the message.
        // membersFromCurrent is passed on unchecked.
        if (name == null) {
            throwNullArgumentException(6)
            throw NullPointerException()
        }
        if (membersFromSupertypes == null) {
            throwNullArgumentException(7)
            throw NullPointerException()
        }
        if (classDescriptor == null) {
            throwNullArgumentException(9)
            throw NullPointerException()
        }
        if (errorReporter == null) {
            throwNullArgumentException(10)
            throw NullPointerException()
        }
        if (overridingUtil == null) {
            throwNullArgumentException(11)
            throw NullPointerException()
        }
        return collectOverriddenMembers(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
    }

    @JvmStatic
    fun collectOverriddenMembers(
        name: og.g?,
        membersFromSupertypes: Collection<*>?,
        membersFromCurrent: Collection<*>?,
        classDescriptor: Qf.f?,
        errorReporter: Bg.q_2?,
        overridingUtil: rg.o_2?,
        isStatic: Boolean
    ): LinkedHashSet<Any> {
        // Indices 12 to 17 name resolveOverrides in the message.
        if (name == null) {
            throwNullArgumentException(12)
            throw NullPointerException()
        }
        if (membersFromSupertypes == null) {
            throwNullArgumentException(13)
            throw NullPointerException()
        }
        if (classDescriptor == null) {
            throwNullArgumentException(15)
            throw NullPointerException()
        }
        if (errorReporter == null) {
            throwNullArgumentException(16)
            throw NullPointerException()
        }
        if (overridingUtil == null) {
            throwNullArgumentException(17)
            throw NullPointerException()
        }
        // Insertion order is kept and duplicates are dropped. The set is filled by the ag.a_2
        // callback during the call below.
        val result = LinkedHashSet<Any>()
        overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, ag.a_2(errorReporter, result, isStatic))
        return result
    }

    @JvmStatic
    fun findSerializerForType(module: mh.a_2, type: Hf.y_2, strict: Boolean): kotlinx.serialization.KSerializer? {
        val kClass = jh.a0_2.i(type)
        val isNullable = type.a()
        // Star projections have no type. The message therefore always ends in "null".
        val typeArguments = (type.arguments as Iterable<Hf.B_2>).map { projection ->
            val argument = projection.b
            if (argument == null) {
                throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + argument)
            }
            argument
        }
        val serializer: kotlinx.serialization.KSerializer?
        if (typeArguments.isEmpty()) {
            if (jh.a0_2.h(kClass)) {
                mh.b.b(module, kClass)
            }
            // Nullable and non-nullable types are looked up separately.
            serializer = if (!isNullable) {
                fh.j.a.i(kClass)
            } else {
                fh.j.b.i(kClass)
            }
        } else {
            val result = if (!isNullable) {
                fh.j.c.v0(kClass, typeArguments)
            } else {
                fh.j.d.v0(kClass, typeArguments)
            }
            // A mf.o_2 result counts as no serializer found.
            serializer = (if (result is mf.o_2) null else result) as kotlinx.serialization.KSerializer?
        }
        if (serializer != null) {
            return serializer
        }
        // The cached lookups failed, so a serializer is built from the class and its
        // arguments.
        var fallback: kotlinx.serialization.KSerializer?
        if (typeArguments.isEmpty()) {
            fallback = Y4.C_2.D(kClass)
            if (fallback == null) {
                mh.b.b(module, kClass)
                fallback = if (jh.a0_2.h(kClass)) fh.f(kClass) else null
            }
        } else {
            // If any argument has no serializer, the whole lookup returns null.
            val argumentSerializers = Y4.C_2.E(module, typeArguments, strict) ?: return null
            fallback = Y4.C_2.A(kClass, argumentSerializers, C0.p_2(typeArguments, 2))
            if (fallback == null) {
                module.a(kClass, argumentSerializers)
                fallback = if (jh.a0_2.h(kClass)) fh.f(kClass) else null
            }
        }
        if (fallback != null) {
            // Only this fallback is wrapped for nullability here; the lookups above already
            // branch on it.
            if (isNullable) {
                return Y4.C_2.s(fallback)
            }
            return fallback
        }
        return null
    }
}
