/*
 * Supplies the activity's default ViewModel factory through a no-argument function typed as Any.
 */
package app.ui.consent

import com.lorvarix.feature.consent_event.ConsentEventActivity

internal class ActivityViewModelFactoryProvider(private val activity: ConsentEventActivity) :
    () -> Any {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
