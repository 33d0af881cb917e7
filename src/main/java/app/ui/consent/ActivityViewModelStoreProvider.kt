/*
 * A no-argument function that returns the activity's ViewModelStore or its default CreationExtras,
 * depending on kind, and reads the activity on every call.
 */
package app.ui.consent

import com.lorvarix.feature.consent_event.ConsentEventActivity

// kind 0: ViewModelStore, 그 외: 기본 CreationExtras
internal class ActivityViewModelStoreProvider(private val activity: ConsentEventActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
