/*
 * Holds a function reference that reads ParameterDeclaration's declaresDefaultValue.
 */
package transforms

import declarations.ParameterDeclaration

object DeclaresDefaultValueReference {
    val REFERENCE: Function1<ParameterDeclaration, Any?> = ParameterDeclaration::declaresDefaultValue
}
