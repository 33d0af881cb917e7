/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package io.privonor.foundation


    object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
