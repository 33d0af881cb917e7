/*
 * Reads the stored ranking tab, or stores the given tab first and uses that result. It then passes
 * the tab to RankingEventCollector in mode 0, which writes it into the UI state and emits
 * TabReady.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class TabLoader(
    private val tab: RankingTab?,
    private val viewModel: RankingViewModel
) {
    suspend fun run() {
        val rankingPreference = when (tab) {
            null -> viewModel.getRankingPreference()
            else -> viewModel.setRankingPreference.setRankingPreference(
                RankingPreference(tab = tab)
            )
        }
        rankingPreference
            .map {
                (it as RankingPreference).tab
            }
            .catch {
                // If the preference flow fails, the Realtime tab is applied instead and TabReady
                // is still sent.
                TabSelectionHandler(viewModel).run()
            }
            .collect(
                RankingEventCollector(
                    viewModel = viewModel,
                    mode = 0
                )
            )
    }
}
