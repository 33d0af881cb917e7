package app.genre.detail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer handed to view-model lazies, chosen by kind (kind 3, another version's, is in
 * ViewModelStoreLambdaOtherVersion). Every
 * kind gives the store of the owner that [target], a lazy owner, resolves to; the lazy is read on
 * each call, so the owner is resolved on first use.
 */
class ViewModelStoreLambda<T>(
    private val target: Any?,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        else -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore as T
    }
}
