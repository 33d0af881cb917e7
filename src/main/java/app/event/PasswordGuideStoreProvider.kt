package app.event

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity

/**
 * Provides the view model store or creation extras depending on the configured kind.
 */
class PasswordGuideStoreProvider(private val activity: PasswordChangeGuideActivity, private val kind: Int) :
    () -> Any {
    /**
     * Returns the view model store or creation extras based on the specified kind.
     */
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 yields the store, and every other kind, not only 1, yields the default
            // creation extras.
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
