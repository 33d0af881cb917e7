package app.comment.screen

import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment.action.CommentAction
import kotlinx.coroutines.CoroutineScope

/**
 * item gives the request context and result gives the comment's own fields.
 */
internal suspend fun CommentSubmitter(
    scope: CoroutineScope,
    viewModel: CommentViewModel,
    action: String,
    isSuccess: Boolean,
    item: NavigationArguments,
    result: Comment,
    reason: String?,
    message: String?
) {
    // Same logger and argument order as the reply screen's sendComment. A null comment id,
    // episode title or content alias is logged as an empty string. For registration
    // entityUserId is null; every other action logs the result's userId.
    viewModel.commentService.logCommentPosting(
        action,
        isSuccess,
        item.deviceId,
        item.userId,
        item.topic,
        item.lang,
        item.locale,
        item.countryCode,
        item.xApiSecretKey,
        item.appVersion,
        result.commentId.orEmpty(),
        result.contentId.orEmpty(),
        item.episodeId,
        item.contentTitle,
        item.episodeDisplayName.orEmpty(),
        item.contentAlias.orEmpty(),
        item.episodeAlias,
        item.userType,
        item.nickname,
        result.rawText,
        result.commentType.name,
        if (action == CommentAction.REGISTERED.value) null else result.userId,
        reason,
        message
    )
}
