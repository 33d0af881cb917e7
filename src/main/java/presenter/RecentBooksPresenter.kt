package presenter

import androidx.lifecycle.LiveData
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * What the recent-books list (app.recent4.RecentBooksAdapter and its footer, ErrorViewHolder)
 * reads from its view model: the flag that adds or removes the footer row, and the later pages'
 * load error that the footer's retry button retries.
 */
interface RecentBooksPresenter {
    /** The FooterPagingAdapter flag: true while the list carries its footer row. */
    fun pagingData(): LiveData<Boolean>

    /** The error of the last page load (null unless it failed); its retry reloads that page. */
    fun error(): LiveData<CoroutineState.Error?>
}
