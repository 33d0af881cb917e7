/*
 * Collects the device flow for a key into an XApiLogger that holds the comment details, so each
 * emitted Device logs one posting. It suspends until that flow ends, and authorTitle travels by
 * position into postComment's response content.
 */
package comment.post

import app.comment2.Comment
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectComments(
    viewModel: CommentViewModel,
    deviceKey: String,
    anonymous: Boolean,
    articleId: Long,
    nickname: String,
    content: String,
    author: String,
    email: String,
    title: String,
    comment: Comment,
    authorTitle: String
) {
    viewModel.deviceUseCase.getDevice(deviceKey).collect(
        XApiLogger(
            viewModel,
            anonymous,
            articleId,
            nickname,
            content,
            author,
            email,
            title,
            comment,
            authorTitle
        ) as FlowCollector<Device?>
    )
}
