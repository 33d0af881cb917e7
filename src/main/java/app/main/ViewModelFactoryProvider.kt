/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, reading the property from
 * the activity on every call.
 */
package app.main

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.ui.main.MainActivity

internal class ViewModelFactoryProvider(
    val activity: MainActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
