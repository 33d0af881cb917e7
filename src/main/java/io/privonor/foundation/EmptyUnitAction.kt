/*
 * No-argument function object whose invocation does nothing, serving as a placeholder callback.
 */
package io.privonor.foundation

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
