/*
 * Supplies view model creation extras, taking the lazily resolved owner's default extras when it
 * offers a default factory, otherwise CreationExtras.Empty.
 */
package app.sections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.coroutine.NoArgFunction

import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(private val viewModelOwner: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), NoArgFunction {
    override fun invoke(): Any =
        (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
