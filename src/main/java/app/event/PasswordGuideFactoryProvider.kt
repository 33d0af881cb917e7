package app.event

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity

/**
 * Provides a default view model factory from the associated activity.
 */
class PasswordGuideFactoryProvider(private val activity: PasswordChangeGuideActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Returns the default view model factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
