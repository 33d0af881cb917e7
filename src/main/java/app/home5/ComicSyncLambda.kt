package app.home5

import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.billing.flow.TransformFlow
import app.tagsearch.FlowCollectorImpl
import app.tagsearch.SuspendFlowLambda
import com.lorvarix.library.data.core.comic.Comic

class ComicSyncLambda(
  private val owner: HomeViewModel,
  private val comic: Comic,
  private val subscribe: Boolean,
  private val notifications: List<*>
) {
    /**
     * Token and user id are read from the owner when called, not when built.
     */
    suspend operator fun invoke() {
        val userState = owner.userState
        val authToken = userState.authToken
        val userId = userState.userId
        val comicId = comic.id
        // The adult flag comes from the comic's badges.
        val adult = CommentUtils.isAdult(comic.badges)
        val artistIds = ComicArtistIds.getArtistIds(comic)
        // subscribe goes both to the request and to the collector, which also gets the comic.
        TransformFlow(
            owner.setSubscriptionUseCase.setSubscription(authToken, userId, comicId, subscribe, adult, artistIds),
            SuspendFlowLambda(owner, notifications, null)
        ).collect(
            FlowCollectorImpl(subscribe, owner, comic)
        )
    }
}
