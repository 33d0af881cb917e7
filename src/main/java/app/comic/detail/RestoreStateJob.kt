/*
 * Suspends while collecting the view model's setup flow into a SwitchingCollector given the
 * activity and the saved instance state.
 */
package app.comic.detail

import android.os.Bundle
import app.collector.SwitchingCollector
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity

internal suspend fun restoreState(activity: ExploreDetailActivity, savedInstanceState: Bundle?) {
    activity.viewModel.setup.collect(
        SwitchingCollector(12, activity, savedInstanceState)
    )
}
