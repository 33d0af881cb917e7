/*
 * Holds the banner list and load state for a banner area: reload runs loadNewSeriesTop, which
 * posts load state to loadingSource, and bannerSource is mapped to the first banner and to whether
 * any exist.
 */
package app.recent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.banner.GetBanners
import kotlinx.coroutines.launch

class BannerViewModel(
    val store: Store,
    val getBanners: GetBanners
) : BaseRecentViewModel() {

    val loadingSource = MutableLiveData<CoroutineState>()
    /**
     * Same object as loadingSource, so getMutableLoading hands out the instance that posts go to.
     */
    private val loading: MutableLiveData<CoroutineState> = loadingSource

    val bannerSource = MutableLiveData<List<Banner>>()

    /**
     * An empty list maps to null.
     */
    private val bannerContainer = bannerSource.map { banners -> banners.firstOrNull() }

    val bannerVisible = bannerSource.map { banners -> banners.isNotEmpty() }

    override fun reload() {
        // Each call starts its own coroutine; an earlier load is not cancelled, so both may post.
        viewModelScope.launch { loadNewSeriesTop() }
    }

    fun getMutableLoading(): MutableLiveData<CoroutineState> = loading

    fun getBannerContainer(): LiveData<Banner?> = bannerContainer

    /**
     * RecentOriginalListFragment's two observers: the state is whether a banner is shown, the
     * mutable state the loaded banner list.
     */
    override fun getState(): LiveData<Boolean> = bannerVisible

    override fun getMutableState(): MutableLiveData<List<Banner>> = bannerSource

}
