/*
 * An error callback that ignores the FoundationException it receives.
 */
package io.privonor.foundation

    object IgnoreResultAction : (FoundationException) -> Unit {
    override fun invoke(exception: FoundationException) {
    }
}
