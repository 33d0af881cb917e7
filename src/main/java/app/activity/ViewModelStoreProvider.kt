package app.activity

import com.lorvarix.feature.sso.SsoActivity

/**
 * Supplies the activity's view model store (selector 0) or its default creation extras.
 */
class ViewModelStoreProvider(private val activity: SsoActivity, private val selector: Int) : () -> Any? {
    /**
     * Any selector other than 0 returns the default creation extras.
     */
    override fun invoke(): Any = when (selector) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
