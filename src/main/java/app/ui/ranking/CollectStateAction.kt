/*
 * Watches the detail activity's state and, once a selection exists, puts a GenresFragment in the
 * container, tagged with its qualified class name.
 */
package app.ui.ranking

import com.lorvarix.comics.R
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectStateAction(private val activity: RankingDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.viewModel.state.collectLatest { state ->
            if (state.selection != null) {
                try {
                    val tag = GenresFragment::class.qualifiedName
                    val find = activity.supportFragmentManager.findFragmentByTag(tag)
                    // The tag lookup stops later emissions from replacing the fragment and losing
                    // its state.
                    if (find == null) {
                        // commitNow runs the transaction at once, so the lookup on the next
                        // emission already finds the fragment.
                        activity.supportFragmentManager.beginTransaction().replace(
                            R.id.fragmentContainerView,
                            GenresFragment(),
                            tag
                        ).commitNow()
                    }
                } catch (e: Throwable) {
                    // The fragment could not be attached, so leave the screen
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
