/*
 * Builds a cold flow that, once collected, runs EpisodeQuery through Room's performSuspending in
 * read-only, non-transaction mode and emits the result wrapped in Success.
 */
package app.flow

import androidx.room.util.performSuspending
import app.dispatch3.EpisodeQuery
import app.result.Success
import download.EpisodeDownloadDaoImpl
import kotlinx.coroutines.flow.flow

fun EpisodeDownloadRepository.emitHiddenComicsFlow(id: String) = flow {
    val daoImpl = dao as EpisodeDownloadDaoImpl
    val result = performSuspending(daoImpl.database, true, false, EpisodeQuery(id, getLocaleCode(), 5))
    emit(Success(result))
}
