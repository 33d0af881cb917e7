/*
 * Implements Kotlin's Lazy over a ViewModelProvider. Its producers run on each read, so the store
 * is resolved only when the model is first needed.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal class LazyViewModel<VM : ViewModel>(
    val viewModelClass: KClass<out VM>,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> ViewModelProvider.Factory,
    val extrasProducer: () -> CreationExtras
) : Lazy<VM> {
    var cached: Any? = null

    override val value: VM get() {
            // Builds a new provider on every read. The store returns the same instance once one
            // exists.
            return ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), extrasProducer.invoke()).get(viewModelClass.java).apply {
                cached = this
            }
        }

    override fun isInitialized(): Boolean {
        // True after the first read of value.
        return cached != null
    }
}
