/*
 * Returns whatever the call's state holder contains each time it is invoked.
 */
package io.privonor.johttp

internal class CallResultGetter(private val call: Call<*>) : () -> Any? {
    override fun invoke(): Any? = call.state.get()
}
