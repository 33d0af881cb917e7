package app.collections3

import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections

/**
 * The library parts that were merged into CommonExtensionsKt: kotlin-reflect's FqName tail, renderer
 * options and type-capturing helpers, the stdlib's addSuppressed, setOf and stackTraceToString, and
 * kotlinx-serialization's Json builder. Nothing in the app calls them; the real library functions serve.
 */
fun FqName.stripPackagePrefix(prefix: FqName): FqName {
    // When prefix.isRoot() is true, nothing is stripped and this is returned as is.
    if (this != prefix && !prefix.isRoot()) {
        val name = asString()
        val prefixName = prefix.asString()
        // The prefix must end on a segment boundary. "a.bc" does not match prefix "a.b", because
        // the character right after the prefix has to be '.'.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') return this
    }
    if (!prefix.isRoot()) {
        if (this == prefix) return FqName.ROOT
        // Drops the prefix and its dot, so "a.b.c" with prefix "a.b" becomes "c". A prefix equal
        // to this yields FqName.ROOT.
        return FqName(asString().substring(prefix.asString().length + 1))
    }
    return this
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the same throwable, so
    // self-suppression is skipped.
    if (this !== exception) {
        val version: Int? = android.os.Build.VERSION.SDK_INT
        // addSuppressed needs API 19. Below that the call goes through Throwable's addSuppressed method found by reflection
        // and does nothing when there is none.
        if (version != null && version < 19) {
            Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun createRenderer(changeOptions: (DescriptorRendererOptionsImpl) -> Unit): DescriptorRendererImpl {
    val options = DescriptorRendererOptionsImpl()
    changeOptions(options)
    // Locks the options before they are handed to the renderer.
    options.lock()
    return DescriptorRendererImpl(options)
}

fun wrapWithCapturing(substitution: TypeSubstitution): TypeSubstitution {
    if (substitution is IndexedParametersSubstitution) {
        val projections = substitution.arguments
        val parameters = substitution.parameters
        // Only as many pairs as the shorter list are built, and any extra entries are dropped.
        val size = minOf(projections.size, parameters.size)
        val pairs = ArrayList<Pair<TypeProjection, TypeParameterDescriptor?>>(size)
        for (index in 0 until size) {
            pairs.add(Pair(projections[index], parameters[index]))
        }
        val captured = pairs.map { (projection, parameter) -> createCapturedIfNeeded(projection, parameter) }
            .toTypedArray()
        return IndexedParametersSubstitution(parameters, captured, true)
    }
    return object : DelegatedTypeSubstitution(substitution) {
        override fun approximateContravariantCapturedTypes() = true
    }
}

fun createCapturedIfNeeded(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
    // Null parameters and invariant projections pass through unchanged.
    if (parameter == null || projection.projectionKind == Variance.INVARIANT) return projection
    if (parameter.variance == projection.projectionKind) {
        if (projection.isStarProjection) {
            val storageManager = LockBasedStorageManager.NO_LOCKS
            return TypeProjectionImpl(LazyWrappedType(storageManager) { projection.type })
        }
        return TypeProjectionImpl(projection.type)
    }
    val constructor = CapturedTypeConstructorImpl(projection)
    return TypeProjectionImpl(CapturedType(projection, constructor, false, (TypeAttributes.Companion as TypeAttributes.Companion).getEmpty()))
}

fun buildJson(builderAction: (JsonBuilder) -> Unit): Json =
    // The builder already holds Json.Default's settings, so the action only needs to set what differs.
    Json(Json.Default) { builderAction(this) }


fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)

fun Throwable.stackTraceAsString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushing makes sure everything written through the PrintWriter has reached the StringWriter
    // before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
