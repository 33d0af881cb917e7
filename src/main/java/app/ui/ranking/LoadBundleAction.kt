/*
 * Collects the activity view model's events in order with a SwitchingCollector that gets the
 * bundle, which may be null; it runs until the flow ends or the scope is cancelled.
 */
package app.ui.ranking

import android.os.Bundle
import app.collector.SwitchingCollector
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadBundleAction(
    private val activity: RankingDetailActivity,
    private val bundle: Bundle?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.viewModel.events.collect(SwitchingCollector(16, activity, bundle))
    }
}
