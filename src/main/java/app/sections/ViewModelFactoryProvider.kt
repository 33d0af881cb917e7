/*
 * Supplies a view model factory: the lazily resolved owner's default factory when that owner has
 * one, otherwise the fragment's own default factory, with the owner resolved at invoke time.
 */
package app.sections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment

import app.coroutine.NoArgFunction

import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(private val fragment: SearchResultArtistsFragment, private val ownerLookup: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), NoArgFunction {
    override fun invoke(): Any =
        ((ownerLookup.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
}
