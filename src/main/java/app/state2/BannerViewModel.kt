/*
 * Loads banners for a store and exposes them as LiveData. reload runs GetBanners with the
 * "new_books_top" key and posts CoroutineState Start, Success or Error to banners, then the list
 * to bannerSource. getState derives a loading flag from banners, and getMutableState hands out
 * bannerSource directly.
 */
package app.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.banner.GetBanners
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BannerViewModel(
    private  val store: Store,
    private val bannersUseCase: GetBanners
): BaseViewModel() {
   private val bannersMutable = MutableLiveData<CoroutineState>()
    val banners: MutableLiveData<CoroutineState> = bannersMutable

    /**
     * state carries the loading flag (true while loading), while mutableState carries the banner
     * list itself, as the recent-books screen observes them.
     */
    private val loading: LiveData<Boolean> = banners.map { it is CoroutineState.Start }
    /**
     * This is true only while the last posted state is Start; Success and Error both map to false.
     */
    override fun getState(): LiveData<Boolean> = loading
    override fun getMutableState(): MutableLiveData<List<Banner>> = bannerSource

    private  val bannerSource = MutableLiveData<List<Banner>>()
    /**
     * The identity map gives observers a read-only view of the same lists posted to bannerSource.
     */
    val bannerLiveData: LiveData<List<Banner>> = bannerSource.map { banners -> banners }

    init {
        // Derived mapping whose result is not kept
        bannerSource.map { banners -> banners.isEmpty() }
    }

    /**
     * Each call launches a new collection and does not cancel earlier ones, so overlapping reloads
     * can post their results in any order.
     */
    override fun reload() {
        viewModelScope.launch {
            bannersUseCase.getBanners(store, "new_books_top")
                .onStart { bannersMutable.postValue(CoroutineState.Start) }
                .catch { error -> bannersMutable.postValue(CoroutineState.Error(error)) }
                .collect { banners ->
                    bannersMutable.postValue(CoroutineState.Success)
                    // Success is posted before the list, so observers of the loading flag see
                    // loading end before bannerSource receives the list.
                    bannerSource.postValue(banners)
                }
        }
    }
}
