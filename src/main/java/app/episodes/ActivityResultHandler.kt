/*
 * Routes an activity result to one of five handlers, picked by the resultType fixed at
 * construction, and acts on the owner fragment's view models. The first two handlers leave the
 * screen through the activity's back dispatcher when the result is not OK. On OK, the second
 * reopens the referrer, the third and fourth refresh or reapply page state for one referrer kind,
 * and the fifth refreshes analytics.
 */
package app.episodes

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collections3.safeOnBackPressed
import app.comic.dialog.EpisodeViewHelper
import app.episodes2.applyPageState

/**
 * Handles activity results for [EpisodeListFragment2]; [resultType] selects how a result is handled.
 */
class ActivityResultHandler(private val owner: EpisodeListFragment2, private val resultType: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Each instance serves one launcher, and any resultType outside 0 to 3 falls through to
        // handleCase5.
        when (resultType) {
            0 -> handleCase1(result)
            1 -> handleCase2(result)
            2 -> handleCase3(result)
            3 -> handleCase4(result)
            else -> handleCase5(result)
        }
    }

    private fun handleCase1(result: ActivityResult) {
        // Any result other than OK, including a cancel, goes back; if the fragment has no
        // activity, nothing happens.
        if (result.resultCode != RESULT_OK) {
            owner.getActivity()?.let { activity ->
                val dispatcher = activity.onBackPressedDispatcher
                dispatcher.safeOnBackPressed()
            }
        }
    }

    private fun handleCase2(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != RESULT_OK) {
            owner.getActivity()?.let { activity ->
                val dispatcher = activity.onBackPressedDispatcher
                dispatcher.safeOnBackPressed()
            }
            return
        }

        val state = owner.comicViewModel.referrerState
        val stateValue = state.getValue()
        val event = owner.comicViewModel.referrerEvent
        val eventValue = event.getValue()
        // The referrer is reopened only when both LiveData values are already set; otherwise the
        // OK result is dropped.
        if (stateValue != null) {
            if (eventValue != null) {
                owner.episodesViewModel.openReferer(stateValue, eventValue)
            }
        }
    }

    private fun handleCase3(result: ActivityResult) {
        val resultCode = result.resultCode
        // -1 is the value of RESULT_OK, so this is the same check handleCase2 makes.
        if (resultCode != -1) return

        val event = owner.comicViewModel.referrerEvent
        val eventValue = event.getValue()
        // The table is indexed by the referrer event's ordinal; with no event the index is -1,
        // which never equals 1, so nothing is refreshed.
        val index = if (eventValue != null) {
            ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[eventValue.ordinal]
        } else -1

        if (index == 1) {
            EpisodeViewHelper.toggleRefresh(owner, true)
        }
    }

    private fun handleCase4(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != -1) return

        val event = owner.comicViewModel.referrerEvent
        val eventValue = event.getValue()
        val index = if (eventValue != null) {
            ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[eventValue.ordinal]
        } else -1

        if (index == 1) {
            // The purchase side's counterpart of handleCase3's refresh: the shown episode's
            // purchase is loaded again, which opens its purchase dialog.
            owner.applyPageState(isPageVisible = true)
        }
    }

    private fun handleCase5(result: ActivityResult) {
        // Results other than OK are ignored here.
        if (result.resultCode == RESULT_OK) {
            owner.analytics.refresh()
        }
    }
}
