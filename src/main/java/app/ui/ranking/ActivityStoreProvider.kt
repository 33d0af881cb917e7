package app.ui.ranking

import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity

// kind 0 provides the view model store, any other kind the default creation extras
class ActivityStoreProvider(private val activity: RankingDetailActivity, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 falls through to creation extras, so an unknown kind never fails.
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
