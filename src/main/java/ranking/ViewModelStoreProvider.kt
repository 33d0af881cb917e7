/*
 * Returns the activity's ViewModelStore for index 0 and its default creation extras for every
 * other index, as a NoArgFunction.
 */
package ranking

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.ranking.RankingActivity

class ViewModelStoreProvider(private val activity: RankingActivity, private val index: Int): NoArgFunction {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
