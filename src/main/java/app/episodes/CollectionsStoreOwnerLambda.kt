/*
 * Returns the activity's ViewModelStore when storeKind is 0, and its default creation extras for
 * every other storeKind, as a no-argument function.
 */
package app.episodes

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity

internal class CollectionsStoreOwnerLambda(private val activity: ComicCollectionsActivity, private val storeKind: Int) : NoArgFunction {
    override fun invoke(): Any = when (storeKind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
