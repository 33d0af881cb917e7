/*
 * Gives the activity's ViewModelStore for selector 0, and its default creation extras for any
 * other selector. Both are read each time it is invoked.
 */
package app.coin.ui2

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.settings.coin.usage.SettingsCoinUsageActivity

internal class ViewModelStoreOrExtrasProvider(val activity: SettingsCoinUsageActivity, private val selector: Int) :
    NoArgFunction {
    override fun invoke(): Any {
        return when(selector) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        } 
    }
}
