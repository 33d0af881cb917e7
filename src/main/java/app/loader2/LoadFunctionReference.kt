/*
 * Singleton two-argument callable reference that reports a fixed name, owner class and signature
 * string for reflection, and on invoke forwards its arguments to ComicSelectionSink.loadFunction.
 */
package app.loader2

import app.coroutine.TwoArgFunction
import component.EpisodesComponent
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import metadata.compat.ComicSelectionSink

object LoadFunctionReference : FunctionReference(2), TwoArgFunction {
    override fun getName(): String {
        return "loadFunction"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ComicSelectionSink::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    /**
     * The first argument must be a ComicSelectionSink and the second an EpisodesComponent, or the
     * casts throw ClassCastException before loadFunction runs.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return (p1 as ComicSelectionSink).loadFunction(p2 as EpisodesComponent)
    }
}
