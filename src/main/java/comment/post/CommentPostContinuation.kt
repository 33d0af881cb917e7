package comment.post

import app.comment2.Comment
import app.comment.action.CommentAction
import com.lorvarix.library.data.core.device.Device

/**
 * Arguments arrive by position from XApiLogger.logComment, so keep this order in step with that
 * call; they go by position to logCommentPosting. The action is always REGISTERED whatever
 * anonymous is, and the ninth and tenth values are fixed strings.
 */
suspend fun postComment(
    viewModel: CommentViewModel,
    anonymous: Boolean,
    device: Device,
    articleId: Long,
    nickname: String,
    content: String,
    author: String,
    email: String,
    title: String,
    comment: Comment,
    responseContent: String?
) {
    viewModel.commentPoster.logCommentPosting(
        CommentAction.REGISTERED.value,
        anonymous,
        device.id(),
        articleId,
        nickname,
        content,
        author,
        email,
        "kiledel",
        "2026.9.0p",
        title,
        comment.contentId,
        comment.episodeId,
        comment.contentTitle,
        comment.episodeDisplayName,
        comment.contentAlias,
        comment.episodeAlias,
        responseContent,
        comment.nickName,
        comment.rawText,
        comment.commentType.name
    )
}
