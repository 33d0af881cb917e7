package app.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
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
   private val bannersMutable = MutableLiveData<State>()
    val banners: MutableLiveData<State> = bannersMutable

    /**
     * state carries the banner list itself, while mutableState carries the loading, error or
     * success status.
     */
    override val state: LiveData<List<Banner>>
        get() = bannerLiveData
    override val mutableState: MutableLiveData<State>
        get() = banners

    private  val bannerSource = MutableLiveData<List<Banner>>()
    val bannerLiveData: LiveData<List<Banner>> = bannerSource.map { banners -> banners }

    init {
        // Derived mapping whose result is not kept
        bannerSource.map { banners -> banners.isEmpty() }
    }

    override fun reload() {
        viewModelScope.launch {
            // Each emission posts State.Success before the banner list. postValue delivers both on
            // the main thread later, and if several posts arrive before delivery, observers see
            // only the latest value of each LiveData.
            bannersUseCase.getBanners(store, "new_books_top")
                .onStart { bannersMutable.postValue(State.Loading) }
                .catch { error -> bannersMutable.postValue(State.Error(error)) }
                .collect { banners ->
                    bannersMutable.postValue(State.Success)
                    bannerSource.postValue(banners)
                }
        }
    }
}
