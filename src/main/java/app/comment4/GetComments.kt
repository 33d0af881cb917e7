/*
 * Requests comments for an alias and type, fixing the other arguments to "viewer", 0 and "POPULAR"
 * and passing null for the remaining two.
 */
package app.comment4

import app.video.Analytics
import com.lorvarix.library.data.remote.comment.CommentRemoteApi

class GetComments(
    private val repository: Analytics,
    private val alias: String,
    private val type: String
) {
    suspend operator fun invoke(
    ) =
        (repository.remoteApi as CommentRemoteApi).getComments(
            "viewer",
            0,
            "POPULAR",
            null,
            alias,
            type,
            null
        )

}
