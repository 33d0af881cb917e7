/*
 * Asks the adapter for image bytes using the stored id and page index, ignoring all four call
 * arguments.
 */
package app.image.emit

import app.coroutine.FourArgFunction

class OptionalIdHandler(
    private val pageIndex: Int,
    private val host: ComicEpisodeContentsScrollAdapter,
    private val targetId: Int?
) : FourArgFunction {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?): Any? {
        // A null target id skips the request, and the call still returns Unit.
        targetId?.let { host.requestImageBytes(it, pageIndex) }
        return Unit
    }
}
