/*
 * Returns the activity's viewModelStore for kind 0 and its default CreationExtras for any other
 * kind, reading the value on each call.
 */
package episode.state

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity

internal class ViewModelStoreOrExtrasProvider(
    private val activity: FreeCoinZoneActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
