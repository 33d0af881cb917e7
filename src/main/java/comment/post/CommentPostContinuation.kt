package comment.post

import app.comment2.Comment
import auth.AuthStatus
import com.lorvarix.library.data.core.device.Device

/**
 * Arguments arrive by position from XApiLogger.logComment, so keep this order in step with that
 * call. authStatus is always REGISTERED whatever anonymous is, and parentId and version are fixed
 * strings.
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
        authStatus = AuthStatus.REGISTERED.value(),
        anonymous = anonymous,
        deviceId = device.id(),
        articleId = articleId,
        nickname = nickname,
        email = content,
        phone = author,
        subject = email,
        parentId = "kiledel",
        version = "2026.9.0p",
        remoteAddr = title,
        comicId = comment.contentId,
        episodeId = comment.episodeId,
        comicTitle = comment.contentTitle,
        episodeTitle = comment.episodeDisplayName,
        indexEntry = comment.contentAlias,
        indexAlias = comment.episodeAlias,
        requestBody = responseContent,
        code = comment.nickname,
        param = comment.rawText,
        method = comment.commentType.name
    )
}
