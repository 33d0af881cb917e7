package app.video

/**
 * Carries the remote api that the comment calls (app.comment4) go through, with type telling which
 * builder made it. The callers cast remoteApi to the api they need.
 */
class Analytics(
    val remoteApi: Any?,
    val type: Int
) {
    constructor(remoteApi: Any?) : this(remoteApi, 0)

    /** The main banner's video player passes its VideoViewHolder as remoteApi. */
    val holder: Any? get() = remoteApi
}
