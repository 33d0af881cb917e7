package app.comic.viewer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazy 변수를 인자로 보유한 CreationExtras supplier
 *
 * required.  ViewModelStoreOwner Lazy 변수
 */
class ViewModelCreationExtrasSupplier(
    private val lazy: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {

    /**
     * ViewModelStoreOwner 가 HasDefaultViewModelProviderFactory 이면 그 defaultViewModelCreationExtras 반환
     *
     * : 아니면 CreationExtras.Empty 반환
     */
    override fun invoke(): CreationExtras =
        (lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
