/*
 * Passes each emitted PagingData to the owner's product view. An emission is dropped while the
 * binding or the view is null.
 */
package app.free

import androidx.paging.PagingData
import com.lorvarix.library.data.core.comic.Comic

class PagingDataCollector(
    private val owner: FreeGenresFragment
) : suspend (PagingData<Comic>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<Comic>) {
        val view = owner.binding?.productView
        if (view != null) {
            // This is an unchecked cast, needed because submitPagingData takes PagingData of Any.
            view.submitPagingData(pagingData as PagingData<Any>)
        }
    }
}
