/*
 * Tests a statement by casting it to Statement and checking the scope in its meta; kind 0 needs a
 * Scope whose target is a DragDetector, while any other kind accepts either a DragDetector or a
 * Scope.
 */
package app.filter

import domain.Statement
import scope.DragDetector
import scope.Scope

class ContainerPredicate(
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // A non-Statement argument throws ClassCastException; a null scope yields false under both
        // kinds.
        val statement = p1 as Statement

        return when (kind) {
            0 -> {
                val scope = statement.meta.getScope()
                scope != null && scope is Scope && scope.getTarget() is DragDetector
            }
            else -> {
                val scope = statement.meta.getScope()
                scope != null && (scope is DragDetector || scope is Scope)
            }
        }
    }

    companion object {
        val NESTED_CHECK = ContainerPredicate(0)
        val CONTAINER_CHECK = ContainerPredicate(1)
    }
}
