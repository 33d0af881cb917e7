package app.home6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveDataUtils
import app.viewmodel3.SwitchFunction1

class HomeViewModel(): ArtistListViewModel() {

    override val items: LiveData<*>

    override val loadingState: LiveData<*>

    override val errorState: LiveData<*>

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
