package app.home5

import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.billing.flow.TransformFlow
import app.home.section.ComingSoonSection
import app.home.section.Success
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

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
        val rollback: suspend FlowCollector<Any?>.(Throwable) -> Unit = {
            // The request failed, so the coming-soon section shows the comics from before the toggle again.
            owner.itemsState.update { items ->
                items.map { if (it is ComingSoonSection) it.copy(state = Success(notifications)) else it }
            }
        }
        TransformFlow(
            owner.setSubscriptionUseCase.setSubscription(authToken, userId, comicId, subscribe, adult, artistIds),
            rollback
        ).collect {
            // The home's scheduled-latest section follows the subscriptions, so after a (un)subscribe the home
            // sections load again from the server.
            owner.syncComics()
        }
    }
}
