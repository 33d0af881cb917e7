/*
 * Acts as a no-argument function that returns the activity's default ViewModelProvider.Factory,
 * reading the property from the activity on each invoke call.
 */
package app.main

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.ui.main.MainActivity

/**
 * ViewModelFactory 제공 람다
 */
internal class DefaultViewModelFactoryProvider(
    val activity: MainActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
