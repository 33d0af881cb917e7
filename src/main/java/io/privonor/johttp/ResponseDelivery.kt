package io.privonor.johttp

internal class ResponseDelivery(
    private val callback: ((Response) -> Unit)?,
    private val response: Response,
    private val call: Call,
) : () -> Unit {
    /**
     * The callback runs before the call is cleared. A null callback still clears it.
     */
    override operator fun invoke() {
        callback?.invoke(response)
        call.clear()
    }
}
