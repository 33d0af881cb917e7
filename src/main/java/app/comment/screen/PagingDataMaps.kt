@file:JvmName("PagingDataMaps")

package app.comment.screen

import androidx.paging.PagingData
import androidx.paging.map

/**
 * Paging's PagingData.map with a suspending transform, for the Java steps of the comment list:
 * paging hides that overload from Java. Items are transformed lazily, as their pages arrive.
 */
fun <T : Any, R : Any> mapItems(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> =
    data.map(transform)
