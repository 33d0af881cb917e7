package app.comic.viewer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * invoke 로 뷰모델 팩토리 반환
 *
 * 1. Lazy ViewModelStoreOwner 가 HasDefaultViewModelProviderFactory 이면 그 defaultViewModelProviderFactory 사용
 *
 * 2. 아니면 fragment 의 defaultViewModelProviderFactory 사용
 */

class ViewModelFactoryLookup(
    private val fragment: ComicEpisodeContentsFragment,
    private val lazy: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {

    /**
     * lazy.value is read on every invoke, so the owner is created on the first call. An owner
     * without a default factory falls back to the fragment's own.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory // fragment : HasDefaultViewModelProviderFactory
}
