package app.home6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveDataUtils
import app.viewmodel3.SwitchFunction1

class HomeViewModel(): ArtistListViewModel() {

    // The Java base declares getters, which a Kotlin property cannot override: the three streams are
    // private fields returned by the overriding functions below.
    private val items: LiveData<*>

    private val loadingState: LiveData<*>

    private val errorState: LiveData<*>

    override fun getArtistsState(): LiveData<*> = items

    override fun getLoadingState(): LiveData<*> = loadingState

    override fun getErrorState(): LiveData<*> = errorState

    init {
        MutableLiveData<Any>()
        val data = MutableLiveData<Any>()
        // All three outputs derive from the single source, so one value posted to data updates
        // items, loading and error together.
        items = LiveDataUtils.switchMapEvents(data)
        loadingState = data.map(SwitchFunction1(7))
        errorState = data.map(SwitchFunction1(8))
    }
}
