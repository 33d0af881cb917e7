package app.comic.detail

import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity

/**
 * One class serves two producers, and kind picks the store or the extras.
 */
class ActivityStoreLambda(
    private val activity: ExploreDetailActivity,
    private val kind: Int
) :
    Function0<Any?> {

    // 0 yields the view model store, any other kind the creation extras
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
