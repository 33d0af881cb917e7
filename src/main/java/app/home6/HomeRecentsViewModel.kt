/*
 * View model that stores three recents use cases. Its init derives an event stream and two mapped
 * streams, with SwitchFunction1 selectors 13 and 14, from one MutableLiveData.
 */
package app.home6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import app.viewmodel3.SwitchFunction1
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference
import com.lorvarix.library.domain.home.GetHomeRecents

/**
 * userViewModel is declared without val, so it can be used only in initializers and init blocks,
 * not in later methods.
 */
class HomeRecentsViewModel(userViewModel: UserSessionViewModel,
                           val getRecentsUseCase: GetHomeRecents,
                           val setPreferenceUseCase: SetRecentsPreference,
                           val setChangedUseCase: SetRecentsChanged): ArtistSearchViewModel() {

    init {
        MutableLiveData<Any>()
        val data = MutableLiveData<Any>()
        LiveDataUtils.switchMapEvents(data)
        data.map(SwitchFunction1(13))
        data.map(SwitchFunction1(14))
    }
}
