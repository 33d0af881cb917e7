/*
 * Supplies the activity's default ViewModel factory to callers that take a NoArgFunction.
 */
package ranking

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.ranking.RankingActivity

class ViewModelFactoryProvider(private val activity: RankingActivity): NoArgFunction {

    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
