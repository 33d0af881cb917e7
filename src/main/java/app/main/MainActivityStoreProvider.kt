/*
 * Acts as a no-argument function that returns either the activity's ViewModelStore or its default
 * CreationExtras, chosen by variant; the result is typed Any, so callers must cast it.
 */
package app.main

import com.lorvarix.ui.main.MainActivity

/**
 * ViewModelStore 또는 CreationExtras 제공 람다
 */
internal class MainActivityStoreProvider(
    val activity: MainActivity,
    val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Variants 0 and 2 give the store, while 1 and any other value, such as 3 or -1, give the
        // creation extras.
        return when (variant) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
