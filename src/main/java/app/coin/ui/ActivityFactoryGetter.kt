/*
 * Returns the given SettingsCoinExpirationActivity's default ViewModel factory each time it is
 * invoked.
 */
package app.coin.ui

import com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity

internal class ActivityFactoryGetter(private val activity: SettingsCoinExpirationActivity) : () -> Any? {
    override operator fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
