package app.free

import aliases.AliasView
import annotations.AnnotationClassRef
import annotations.AnnotationDefaults
import builtins.BuiltinsLoader
import descriptors.ClassScopeHolder
import descriptors.ModalityKind
import factory.ReceiverFactory
import holders.TypeParameterEntry
import impl.AliasConstructor
import impl.AliasDescriptorBase
import impl.BoundedTypeParameter
import impl.ClassConstructor
import impl.ClassMemberScope
import impl.FunctionDescriptorBase
import impl.LazyDescriptorList
import impl.ReceiverParam
import lookup.LookupMode
import markers.HasAnnotations
import names.ReservedNames
import names.SymbolName
import nullability.NullabilitySettings
import nullability.StrictnessLevel
import receivers.ContextReceiverValue
import refine.DefaultRefiner
import scopes.TypeScope
import typescopes.TypeScopes
import types.TypeReplacer
import types.TypeTools
import types.TypeVariance

/**
 * Branches that were kept in ViewModelStoreProvider but repeat kotlin-reflect internals (alias
 * constructors, member scopes, type-parameter scopes, builtins settings, nullability settings).
 * No caller of ViewModelStoreProvider passes these kinds, and the library serves the originals.
 * Kept out of the build.
 */
internal object ViewModelStoreProviderLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun invoke(target: Any?, kind: Int): Any? = when (kind) {
        4 -> {
            val loader = target as BuiltinsLoader
            // After one successful run the field is null, so calling this branch again throws
            // AssertionError.
            val computation = loader.settingsComputation
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            // If the computation throws, the field is never cleared and a later call runs it
            // again.
            val settings = computation.invoke()
            // The computation runs only once
            loader.settingsComputation = null
            settings
        }

        // The scope comes from the factory with DefaultRefiner. A non-TypeScope result throws
        // ClassCastException.
        7 -> (target as ClassScopeHolder).scopeFactory.invoke(DefaultRefiner) as TypeScope
        8 -> {
            val reference = target as AnnotationClassRef
            reference.module.findClass(reference.className).defaultType()
        }

        // Builds the alias constructors from the constructors of the class the alias expands to.
        // If there is no such class, the result is an empty list.
        9 -> {
            val typeAlias = target as AliasDescriptorBase
            val aliasView = typeAlias as AliasView
            val classDescriptor = aliasView.classDescriptor()
            var constructors: List<AliasConstructor> = emptyList()
            if (classDescriptor != null) {
                val result = ArrayList<AliasConstructor>()
                for (constructor in classDescriptor.constructors as Iterable<ClassConstructor>) {
                    val storageManager = typeAlias.storageManager
                    // The substitutor is rebuilt for each constructor from the alias's expanded
                    // type.
                    val substitutor = if (aliasView.classDescriptor() == null) {
                        null
                    } else {
                        TypeReplacer.create(aliasView.expandedType())
                    }
                    var aliasConstructor: AliasConstructor? = null
                    if (substitutor != null) {
                        // A constructor whose substitution gives null is left out of the result.
                        val substituted = constructor.substitute(substitutor)
                        if (substituted != null) {
                            val function = constructor as FunctionDescriptorBase
                            val created = AliasConstructor(
                                storageManager,
                                typeAlias,
                                substituted,
                                null,
                                (constructor as HasAnnotations).annotations,
                                function.kind,
                                typeAlias.source,
                            )
                            // A null value-parameter list also drops this constructor.
                            val valueParameters = FunctionDescriptorBase.substitutedValueParameters(
                                created,
                                function.valueParameters(),
                                substitutor,
                                false,
                                false,
                                null,
                            )
                            if (valueParameters != null) {
                                // The return type is the lower bound of the substituted return
                                // type, tagged with the alias's default type as its abbreviation.
                                val returnType = TypeTools.withAbbreviation(
                                    TypeTools.lowerBound((substituted as FunctionDescriptorBase).unsubstitutedReturnType.unwrap()),
                                    aliasView.defaultType(),
                                )
                                val dispatchReceiver = function.dispatchReceiver
                                val emptyAnnotations = AnnotationDefaults.EMPTY
                                // The original dispatch receiver, substituted as INVARIANT,
                                // becomes the extension receiver. If there is no dispatch
                                // receiver, the extension receiver stays null.
                                val extensionReceiver = dispatchReceiver?.let {
                                    ReceiverFactory.createExtensionReceiver(
                                        created,
                                        substitutor.substitute(it.type, TypeVariance.INVARIANT),
                                        emptyAnnotations,
                                    )
                                }
                                val owner = aliasView.classDescriptor()
                                val contextReceivers = if (owner != null) {
                                    // Each context receiver keeps its custom label and is renamed
                                    // by position: index 0 gives receiverPrefix + "_0", index 1
                                    // gives receiverPrefix + "_1".
                                    function.contextReceiverParameters.mapIndexed { index, parameter ->
                                        val receiver = parameter as ReceiverParam
                                        val receiverType = substitutor.substitute(receiver.type, TypeVariance.INVARIANT)
                                        val label = (receiver.value as ContextReceiverValue).customLabelName()
                                        ReceiverParam(
                                            owner,
                                            ContextReceiverValue(owner, receiverType, label),
                                            emptyAnnotations,
                                            SymbolName.identifier(ReservedNames.receiverPrefix + "_" + index),
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                // There is no dispatch receiver here. The alias's type parameters
                                // and visibility are used, and the modality is always FINAL.
                                created.initialize(
                                    extensionReceiver,
                                    null,
                                    contextReceivers,
                                    typeAlias.typeParameters(),
                                    valueParameters,
                                    returnType,
                                    ModalityKind.FINAL,
                                    typeAlias.visibility,
                                )
                                aliasConstructor = created
                            }
                        }
                    }
                    // Results keep the order of the class's constructors, minus any that were
                    // dropped.
                    if (aliasConstructor != null) {
                        result.add(aliasConstructor)
                    }
                }
                constructors = result
            }
            constructors
        }

        10 -> {
            val entry = target as TypeParameterEntry
            // For a parameter named T, the scope is labelled "Scope for type parameter T".
            TypeScopes.forBounds(
                "Scope for type parameter " + (entry.name as SymbolName).asString(),
                (entry.parameter as BoundedTypeParameter).upperBounds,
            )
        }

        // Collects every function and variable for each name the owner lists. The HashSet removes
        // entries found more than once.
        11 -> {
            val scope = target as ClassMemberScope
            val result = HashSet<Any?>()
            for (name in scope.owner.names.invoke() as Set<SymbolName>) {
                val location = LookupMode.FOR_NON_TRACKED_SCOPE
                result.addAll(scope.functionsNamed(name, location))
                result.addAll(scope.variablesNamed(name, location))
            }
            result
        }

        12 -> target as List<*>
        // Reading value forces the lazy list to initialize.
        13 -> (target as LazyDescriptorList).items.value as List<*>
        // LinkedHashSet keeps insertion order and drops repeats. The global level comes first,
        // then the migration level if set, then one "@A:" entry per annotation A.
        26 -> {
            val result = LinkedHashSet<String>()
            val tag = target as NullabilitySettings
            result.add(tag.globalLevel.description())
            tag.migrationLevel?.let { result.add("under-migration:${it.description()}") }
            tag.annotationLevels.forEach { (annotation, level) ->
                result.add("@$annotation:${(level as StrictnessLevel).description()}")
            }
            result.toTypedArray()
        }
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
