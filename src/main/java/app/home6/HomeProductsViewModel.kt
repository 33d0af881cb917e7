package app.home6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveDataUtils
import app.viewmodel3.SwitchFunction1
import com.lorvarix.library.domain.home.GetHomeProductsLorvarix

/**
 * View model that stores the home products use case. Its init derives an event stream and two
 * mapped streams, using SwitchFunction1 selectors 11 and 12, from a single MutableLiveData.
 */
class HomeProductsViewModel(val productsUseCase: GetHomeProductsLorvarix): ArtistFilterViewModel() {
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        val data = MutableLiveData<Any>()
        LiveDataUtils.switchMapEvents(data)
        data.map(SwitchFunction1(11))
        data.map(SwitchFunction1(12))
    }
}
