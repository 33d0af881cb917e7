package app.activity

import com.lorvarix.feature.sso.SsoActivity

/**
 * Supplies the activity's default view model factory.
 */
class ViewModelFactoryProvider(private val activity: SsoActivity) : () -> Any? {
    /**
     * The factory is read on each call, so it always comes from the activity as it is then.
     */
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
