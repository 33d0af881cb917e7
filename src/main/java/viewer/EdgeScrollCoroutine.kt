/*
 * Suspends while running the given callback once with the index.
 */
package viewer

suspend fun EdgeScrollCoroutine(callback: suspend (Int) -> Unit, index: Int) {
    callback(index)
}
