/*
 * View model that stores the home comic use case. Its init derives an event stream and two mapped
 * streams, with SwitchFunction1 selectors 9 and 10, from one MutableLiveData.
 */
package app.home6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveDataUtils
import app.viewmodel3.SwitchFunction1
import com.lorvarix.library.domain.home.GetHomeComicOriginal

class HomeComicViewModel(
    val useCase: GetHomeComicOriginal
): ArtistDetailViewModel() {

    init {
        MutableLiveData<Any>()
        val data = MutableLiveData<Any>()
        LiveDataUtils.switchMapEvents(data)
        data.map(SwitchFunction1(9))
        data.map(SwitchFunction1(10))
    }
}
