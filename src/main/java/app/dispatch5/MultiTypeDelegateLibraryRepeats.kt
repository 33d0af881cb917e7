package app.dispatch5

import annotations.Annotations
import builtins.BuiltInsCustomizer
import com.fyber.inneractive.sdk.network.q_2
import com.fyber.inneractive.sdk.network.s_2
import com.fyber.inneractive.sdk.util.IAlog
import descriptorimpl.ClassConstructorDescriptorImpl
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.ModuleDescriptorImpl
import descriptorimpl.PackageFragmentDescriptorImpl
import descriptorimpl.PackageViewDescriptorImpl
import descriptorimpl.PropertyDescriptorImpl
import descriptorimpl.PropertyGetterDescriptorImpl
import descriptorimpl.PropertySetterDescriptorImpl
import descriptorimpl.ReceiverParameterDescriptorImpl
import descriptorimpl.TypeParameterDescriptorImpl
import descriptorimpl.ValueParameterDescriptorImpl
import descriptorimpl.VariableDescriptorImpl
import descriptors.CallableKind
import descriptors.ClassDescriptor
import descriptors.CopyBuilder
import descriptors.DeclarationDescriptorVisitor
import descriptors.DescriptorVisibility
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviders
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialized.DeserializedPackageFragment
import error.ErrorFunctionDescriptor
import errors.ErrorArgs
import graph.Neighbors
import logging.DebugLogger
import name.ClassId
import name.Name
import reflection.DeclarationContainer
import reflection.FunctionRef
import reflection.MutableProperty0Ref
import reflection.MutableProperty1Ref
import reflection.MutableProperty2Ref
import reflection.Property0Ref
import reflection.Property1Ref
import reflection.Property2Ref
import reflection.ReflectionInternalError
import storage.SimpleLock
import types.KotlinType
import java.util.concurrent.locks.ReentrantLock
import await.TaskContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Roles that were merged into MultiTypeDelegate but repeat library internals: kotlin-reflect's
 * descriptor visitor, copy builder, class-data finder, supertype neighbours and storage lock, and
 * an ad SDK's event dispatcher. Nothing in the app uses MultiTypeDelegate in these roles; the
 * libraries serve the originals. Kept out of the build.
 */
internal open class MultiTypeDelegateLibraryRepeats : ClassDataFinder, SimpleLock, CopyBuilder,
    DeclarationDescriptorVisitor, Neighbors, OnCompleteListener<Any?> {

    @JvmField
    val typeId: Int

    @JvmField
    var target: Any? = null

    constructor(typeId: Int) {
        this.typeId = typeId
    }

    /**
     * Module, package, class, receiver, variable, value-parameter and type-parameter descriptors
     * produce no reference.
     */
    override fun visitModuleDeclaration(descriptor: ModuleDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitVariableDescriptor(descriptor: VariableDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptorImpl?, data: Any?): Any? {
        return null
    }

    /**
     * Getters, setters and constructors are handled as functions and produce a function reference
     * on the same container.
     */
    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptorImpl, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptorImpl, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptorImpl?, data: Any?): Any? {
        return null
    }

    override fun visitConstructorDescriptor(descriptor: ClassConstructorDescriptorImpl, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * The receiver count adds one for a dispatch receiver and one for an extension receiver, so it
     * is 0, 1 or 2. For example, an extension property declared inside a class has both receivers
     * and maps to the 2-receiver reference. The `isVar` flag chooses between the mutable and
     * read-only reference types.
     */
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Any?): Any? {
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        val isVar = descriptor.isVar
        val container = target as DeclarationContainer
        if (isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0Ref(container, descriptor)
                1 -> return MutableProperty1Ref(container, descriptor)
                2 -> return MutableProperty2Ref(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0Ref(container, descriptor)
                1 -> return Property1Ref(container, descriptor)
                2 -> return Property2Ref(container, descriptor)
            }
        }
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * The target must be a declaration container, as set by the container constructor.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        return FunctionRef(target as DeclarationContainer, descriptor)
    }

    /**
     * Every copy-builder setter ignores its argument and returns this, so chained calls change
     * nothing. `build` returns the stored target as it is.
     */
    override fun setReturnType(type: KotlinType): CopyBuilder {
        return this
    }

    override fun setDropOriginalInContainingParts(): CopyBuilder {
        return this
    }

    override fun setModality(modality: Modality?): CopyBuilder {
        return this
    }

    override fun setPreserveSourceElement(): CopyBuilder {
        return this
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameterDescriptorImpl?): CopyBuilder {
        return this
    }

    override fun setSignatureChange(): CopyBuilder {
        return this
    }

    override fun setValueParameters(parameters: List<*>?): CopyBuilder {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): CopyBuilder {
        return this
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): CopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    override fun setCopyOverrides(): CopyBuilder {
        return this
    }

    override fun setJustForTypeSubstitution(): CopyBuilder {
        return this
    }

    override fun setKind(kind: CallableKind): CopyBuilder {
        return this
    }

    override fun setName(name: Name): CopyBuilder {
        return this
    }

    override fun setOwner(owner: ClassDescriptor): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: DescriptorVisibility): CopyBuilder {
        return this
    }

    /**
     * The target must be an error function descriptor, whatever setters were called before.
     */
    override fun build(): FunctionDescriptor {
        return target as ErrorFunctionDescriptor
    }

    /**
     * Only deserialized fragments are searched, and the first fragment that returns class data
     * wins. Fragment order therefore decides which result is used when a class appears in several
     * fragments. An empty or unmatched package yields null.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        for (fragment in PackageFragmentProviders.packageFragments(target as PackageFragmentProvider, classId.packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Each `lock` must be paired with an `unlock` on the same thread. `ReentrantLock` counts
     * nested holds.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * Unlocking from a thread that does not hold the lock throws `IllegalMonitorStateException`.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Neighbors are the direct supertypes that resolve to a class, taken from each classifier's
     * `original()`. Type-parameter supertypes and unresolved classifiers are skipped. Results keep
     * the order of `supertypes()`.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val supertypes = (current as ClassDescriptor).typeConstructor().supertypes()
        val list = ArrayList<ClassDescriptor>()
        for (supertype: KotlinType in supertypes) {
            val classifier = supertype.typeConstructor().declarationDescriptor()
            val original = classifier?.original()
            val superClass = original as? ClassDescriptor
            var neighbor: ClassDescriptor? = null
            if (superClass != null) {
                // Prefer the mapped class; fall back to the supertype's own class.
                neighbor = (target as BuiltInsCustomizer).mapToKotlin(superClass) ?: superClass
            }
            if (neighbor != null) {
                list.add(neighbor)
            }
        }
        return list
    }

    constructor(container: DeclarationContainer) {
        typeId = 13
        target = container
    }

    companion object {
        // Its target holds the Ignite event wrapper once one is registered.
        @JvmField
        val DEFAULT_INSTANCE = MultiTypeDelegateLibraryRepeats(27)

        /**
         * The exception is wrapped as the only dispatch argument. The second value passed to
         * `ErrorArgs.of` is always null here.
         */
        @JvmStatic
        fun dispatchError(event: com.digitalturbine.ignite.authenticator.events.b, exception: Exception) {
            dispatch(event, ErrorArgs.of(exception, null))
        }

        /**
         * Events are reported only once `DEFAULT_INSTANCE.target` is set. The cast means that
         * target must be null or of the cast type, or this call throws. An event with no mapped
         * report error is logged and dropped without reporting.
         */
        @JvmStatic
        fun dispatch(event: com.digitalturbine.ignite.authenticator.events.b, vararg args: Any?) {
            DebugLogger.log("%s : dispatching event", "IgniteEventDispatcher")
            if ((DEFAULT_INSTANCE.target as com.fyber.inneractive.sdk.ignite.events.wrappers.a_2?) != null) {
                val reportError = q_2.a(event)
                if (reportError == null) {
                    IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", event)
                    return
                }
                s_2.a_2(reportError).a(*args).a(null as String?)
            }
        }
    }

    /**
     * A failed task resumes with its exception whether or not it was canceled. Cancellation is
     * checked only when there is no exception, so a canceled task without an exception cancels the
     * continuation instead of resuming it with a null result. Each completion resumes the
     * continuation exactly once.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val continuation = target as TaskContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

}
