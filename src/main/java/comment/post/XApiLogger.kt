/*
 * Acts as the device flow's collector: each emitted Device is passed with the stored comment
 * details to postComment. The post runs under NonCancellable, so cancelling the collector does not
 * cut it off midway. Any Exception is only logged through Sentinel, so a failing post does not
 * stop the collection.
 */
package comment.post

import app.comment2.Comment
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.logging.Sentinel

class XApiLogger(
    val viewModel: CommentViewModel,
    val anonymous: Boolean,
    val articleId: Long,
    val nickname: String,
    val content: String,
    val author: String,
    val email: String,
    val title: String,
    val comment: Comment,
    val authorTitle: String
) : FlowCollector<Device> {
    suspend fun logComment(device: Device) {
        try {
            withContext(kotlinx.coroutines.NonCancellable) {
                postComment(viewModel, anonymous, device, articleId, nickname, content, author, email, title, comment, authorTitle)
            }
        } catch (e: Exception) {
            Sentinel.log("x-api-log Exception during XAPI logging: ${e.message}")
        }
    }

    override suspend fun emit(value: Device) {
        logComment(value)
    }
}
