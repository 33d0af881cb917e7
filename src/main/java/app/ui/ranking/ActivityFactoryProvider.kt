/*
 * Hands the detail activity's default view model factory to code that asks for a factory through a
 * function call.
 */
package app.ui.ranking

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity

class ActivityFactoryProvider(private val activity: RankingDetailActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
