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
    // A null contentId, episode title or content title is logged as an empty string. For
    // registration entityUserId is null; every other action logs the result's userId.
    viewModel.analytics.logComment(
        postAction = action,
        isSuccess = isSuccess,
        topic = item.topic,
        userId = item.userId,
        nickname = item.nickname,
        userType = item.userType,
        locale = item.locale,
        countryCode = item.countryCode,
        deviceId = item.deviceId,
        lang = item.lang,
        xApiKey = item.xApiSecretKey,
        contentId = result.contentId.orEmpty(),
        appVersion = item.appVersion,
        serializers = item.serializers,
        episodeTitle = item.episodeDisplayName.orEmpty(),
        contentTitle = item.contentAlias.orEmpty(),
        episodeAlias = item.episodeAlias,
        episodeId = item.episodeId,
        titleId = item.titleId,
        rawText = result.rawText,
        contentType = result.commentType.name,
        entityUserId = if (action == CommentAction.REGISTERED.value) null else result.userId,
        reason = reason,
        message = message
    )
}
