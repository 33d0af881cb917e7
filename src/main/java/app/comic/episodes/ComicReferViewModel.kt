/*
 * Keeps the comic's referer and a string from setReferer in two LiveData fields, which the
 * overridden getters expose; openReferer assigns the value directly, so it must run on the main
 * thread.
 */
package app.comic.episodes

import androidx.lifecycle.MutableLiveData
import app.livedata.setOrPost
import com.lorvarix.library.data.core.comic.ComicReferer

class ComicReferViewModel : ComicReferrerViewModel() {

    val referLiveData = MutableLiveData<ComicReferer>()

    override fun getReferrerState() = errorLiveData

    val errorLiveData = MutableLiveData<String>()

    override fun getReferrerEvent() = referLiveData

    override fun setReferer(comicId: String) {
        errorLiveData.setOrPost(comicId)
    }

    override fun openReferer(referer: ComicReferer) {
        referLiveData.value = referer
    }

    /**
     * Gives null until openReferer has set a referer, then true only for ComicReferer.Episodes and
     * false for any other referer.
     */
    override fun isReferrerEnabled(): Boolean? {
        val value = referLiveData.value
        if (value != null) {
            return value == ComicReferer.Episodes
        }
        return null
    }
}
