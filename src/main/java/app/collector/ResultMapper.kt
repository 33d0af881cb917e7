/*
 * Maps one untyped argument to a result picked by caseId. Most cases cast it to CoroutineState and
 * report whether it is running or has succeeded. A few only check the type and return Unit or the
 * same String. Case 27 turns a purchase response into a ComicEpisodesPurchaseModel. Every case
 * starts with a cast, so a null or wrongly typed argument throws instead of returning.
 */
package app.collector

import app.menu.BackNavigationCallback
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse
import com.lorvarix.library.data.remote.response.DataResponse
import model.episode.ComicEpisodesPurchaseModel
import model.episode.Display
import model.episode.Episode
import model.episode.Properties

// Each caseId selects one of several small mapping functions sharing this class. Case 11 ran a
// library internal (Braze's trigger file reader) that no caller builds; it is in
// ResultMapperLibraryRepeats.
class ResultMapper(private val caseId: Int) : (Any?) -> Any? {

  /**
   * The result is typed Any?, so callers must cast the Boolean, String, Unit or model back
   * themselves.
   */
  override fun invoke(it: Any?): Any? =
    when (caseId) {
      0 -> (it as CoroutineState).isRunning()
      1 -> (it as CoroutineState).isSuccess()
      // Negates a type check rather than isSuccess(), so this is true for every state that is not
      // a Success instance.
      2 -> (it as CoroutineState) !is CoroutineState.Success
      3 -> (it as CoroutineState).isRunning()
      4 -> (it as CoroutineState).isSuccess()
      5 -> (it as CoroutineState).isRunning()
      6 -> (it as CoroutineState).isSuccess()
      7 -> (it as CoroutineState) !is CoroutineState.Success
      8 -> (it as CoroutineState).isRunning()
      9 -> (it as CoroutineState).isSuccess()
      10 -> {
        // Only the type is checked and the callback is never invoked, so the result is always
        // Unit.
        it as BackNavigationCallback
        Unit
      }
      12 -> (it as CoroutineState).isRunning()
      13 -> (it as CoroutineState).isSuccess()
      14 -> (it as CoroutineState) !is CoroutineState.Success
      15 -> (it as CoroutineState).isRunning()
      16 -> (it as CoroutineState).isSuccess()
      // Returns the same string once its type is confirmed.
      17 -> it as String
      18 -> {
        it as DataResponse<*>
        Unit
      }
      19 -> {
        it as DataResponse<*>
        Unit
      }
      20 -> it as String
      21 -> it as String
      22 -> (it as CoroutineState).isRunning()
      23 -> (it as CoroutineState).isSuccess()
      24 -> (it as CoroutineState) !is CoroutineState.Success
      25 -> (it as CoroutineState).isRunning()
      26 -> (it as CoroutineState).isSuccess()
      // Null data yields null rather than a model. If selected is null, a model is still built:
      // every selected field is null, available comes from the response, and the Episode has all
      // fields null.
      27 -> ((it as DataResponse<*>).data as ComicEpisodesPurchaseSelectedResponse?)?.let { res ->
        val selected = res.selected
        // A missing firstEpisode becomes an all-null Episode, never null.
        ComicEpisodesPurchaseModel(
          selected?.episodeIds,
          selected?.coins,
          selected?.rate,
          selected?.rewardPoints,
          selected?.issueCouponId,
          selected?.episodeCnt,
          res.available,
          selected?.firstEpisode?.let { episode ->
            Episode(
              episode.id,
              episode.name,
              episode.coin,
              episode.freedAt,
              episode.updatedAt,
              episode.seq,
              episode.display?.let { display ->
                Display(display.title, display.displayName, display.type, display.artistComment)
              },
              episode.properties?.let { properties -> Properties(properties.expired, properties.notForSale) }
            )
          } ?: Episode(null, null, null, null, null, null, null, null)
        )
      }
      // Ids above 28, negative ids and any other id not listed fall to the else below and report
      // isSuccess().
      28 -> (it as CoroutineState).isRunning()
      else -> (it as CoroutineState).isSuccess()
    }
}
