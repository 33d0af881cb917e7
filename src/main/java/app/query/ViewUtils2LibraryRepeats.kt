package app.query

import app.core.KnownNames
import app.descriptors.ClassDescriptor
import app.descriptors.Scope
import app.mangling.isInlineClass
import app.mangling.isMangledType
import app.mangling.requiresMangling
import app.names.fqName
import app.scopes.DescriptorFilter
import app.scopes.DescriptorMembers
import app.scopes.DescriptorScope
import app.util5.getRepresentativeUpperBound
import domain.ValueKey

// Kotlin reflection internals (descriptor scopes, inline-class mangling) that came with ViewUtils2 and that no app
// code calls, moved here unchanged; left out of the build.
fun fetchCollection(scope: DescriptorScope, filter: DescriptorFilter = DescriptorFilter.ALL): Collection<*> {
    return scope.contributedDescriptors(filter, DescriptorMembers.ALL_NAMES)
}

/**
 * True at once when the type is mangled, or the declaration is an inline class that requires
 * mangling and is not KnownNames.EXCLUDED. Otherwise it recurses into a type parameter's upper
 * bound.
 */
fun ValueKey.isTopLevelDescendant(): Boolean {
    val declaration = meta.declaration()
    if (declaration == null ||
        ((!isInlineClass(declaration) || !requiresMangling(declaration) ||
            fqName(declaration as ClassDescriptor) == KnownNames.EXCLUDED) && !isMangledType(this))
    ) {
        // Otherwise decide by the upper bound of a type parameter
        val typeParameter = meta.declaration() as? Scope
        // Recursion ends when a declaration is not a Scope.
        if (typeParameter == null || !typeParameter.getRepresentativeUpperBound().isTopLevelDescendant()) {
            return false
        }
    }
    return true
}
