/*
 * Supplies the activity's default ViewModel factory, read at each call rather than at
 * construction.
 */
package app.coin.ui2

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.settings.coin.usage.SettingsCoinUsageActivity

internal class DefaultViewModelFactoryProvider(val activity: SettingsCoinUsageActivity) :
    NoArgFunction {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
