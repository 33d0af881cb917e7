/*
 * View model on ArtistBaseViewModel whose init only creates a MutableLiveData.
 */
package app.home6

import androidx.lifecycle.MutableLiveData

class LiveDataViewModel: ArtistBaseViewModel() {
    init {
        MutableLiveData<Any>()
    }
}
