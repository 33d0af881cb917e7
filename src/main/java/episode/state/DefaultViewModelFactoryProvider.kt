/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, so it is only read
 * when the provider is called.
 */
package episode.state

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity

internal class DefaultViewModelFactoryProvider(
    private val activity: FreeCoinZoneActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
