package app.event

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity

/**
 * Provides a default view model factory from the associated activity.
 */
class PasswordGuideFactoryProvider(private val activity: PasswordChangeGuideActivity) :
    () -> Any {
    /**
     * Returns the default view model factory.
     */
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
