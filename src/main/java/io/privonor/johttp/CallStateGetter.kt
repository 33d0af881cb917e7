/*
 * Reads the call's state holder again on every invocation, without caching the value.
 */
package io.privonor.johttp

internal class CallStateGetter(private val call: Call<*>) : () -> Any? {
    override fun invoke(): Any? = call.state.get()
}
