/*
 * Returns the activity's ViewModelStore when which is 0, and its default creation extras for any
 * other value.
 */
package app.coin.ui

import com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity

internal class ViewModelStoreOrExtrasGetter(private val activity: SettingsCoinExpirationActivity,
    private val which: Int
) : () -> Any? {
    override operator fun invoke(): Any? = when (which) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
