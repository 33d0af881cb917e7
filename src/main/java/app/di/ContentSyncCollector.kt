package app.di

import app.flow.FlowAdapter
import app.auth4.EmitFalseOnce
import app.auth4.RepositoryFlowLambda
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class ContentSyncCollector(
    private val application: ComicsApplication
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        val userState = application.getUserState()
        // flowOn(Dispatchers.Main) applies only to the FlowAdapter upstream. flatMapLatest
        // cancels work for a previous value as soon as a newer one arrives.
        val transform = FlowAdapter { EmitFalseOnce() }.flowOn(Dispatchers.Main).flatMapLatest(
            RepositoryFlowLambda(userState, null) as suspend (Any?) -> Flow<Any?>
        )
         // catch only handles upstream failures. run suspends until the flow completes.
         transform.catch { }.collect(BookmarkEventCollector.ONE)
    }

}
