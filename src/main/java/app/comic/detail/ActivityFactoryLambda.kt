/*
 * Supplies the activity's default view model factory on demand, as a no-argument function called
 * through invoke.
 */
package app.comic.detail

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity

class ActivityFactoryLambda(private val activity: ExploreDetailActivity) :
    Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
