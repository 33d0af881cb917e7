/*
 * Drives the ranking screen's views from the view model's ranking flow.
 */
package ranking

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.view.ranking.RankingActivity

class RankingSubscriber(private val activity: RankingActivity, val bundle: Bundle) {
    private var tabLayoutMediator: TabLayoutMediator? = null

    suspend fun subscribe() {
        activity.viewModel.rankingFlow.collect { state ->
            when (state) {
                is RankingFlow.Ready -> {
                    activity.rankingFab.visibility = View.VISIBLE
                    activity.rankingTabLayout.visibility = View.VISIBLE
                    activity.rankingViewPager.visibility = View.VISIBLE
                    activity.errorRetryLayout.root.visibility = View.GONE
                    activity.rankingViewPager.adapter = RankingPagerAdapter(activity)
                    // Keeps every rank page alive: rankings with 3 and 2 ranks give 5, and no
                    // ranks gives 1, because ViewPager2 rejects a limit of 0.
                    activity.rankingViewPager.offscreenPageLimit = state.flatMap { ranking -> ranking.ranks }.count().coerceAtLeast(1)
                    // Detaching the previous mediator stops it from syncing tabs to the replaced
                    // adapter.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(
                        activity.rankingTabLayout,
                        activity.rankingViewPager
                    ) { tab: TabLayout.Tab, position: Int ->
                        state.flatMap { ranking -> ranking.ranks }.getOrNull(position)?.let {
                            tab.text = it.first.title
                        }
                    }.also { it.attach() }
                    activity.rankingViewPager.visibility = View.VISIBLE
                }
                is RankingFlow.OnError -> {
                    // An error hides the content and shows the error view. Retry reloads with the
                    // bundle given to this subscriber.
                    activity.rankingFab.visibility = View.GONE
                    activity.rankingTabLayout.visibility = View.GONE
                    activity.rankingViewPager.visibility = View.GONE
                    activity.errorRetryLayout.root.visibility = View.VISIBLE
                    activity.errorRetryLayout.setError(state.error)
                    activity.errorRetryLayout.retryButton.setOnClickListener {
                        activity.load(bundle)
                    }
                }
                RankingFlow.Progress -> {
                    // Progress hides the content but leaves the error view as it was.
                    activity.rankingFab.visibility = View.GONE
                    activity.rankingTabLayout.visibility = View.GONE
                    activity.rankingViewPager.visibility = View.GONE
                }
            }
        }
    }
}
