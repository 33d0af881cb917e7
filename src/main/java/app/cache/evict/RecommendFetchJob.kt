/*
 * Builds the recommend response pipeline and starts collecting it in the given scope. TimeoutJob
 * forwards the source flow into a channelFlow, and each value then passes through RecommendGuard,
 * RecommendRetry and AdResponseFetcher in that order. The upstream runs on
 * SdkDispatchers.background(). Results do not come back through the returned Job; the stages write
 * into the shared Ref holders, which the caller reads once the job has finished.
 */
package app.cache.evict

import ads.obleria.error.AdError
import app.databinding.RequestConfig
import app.episode.page.GlideImageLoader
import com.obleria.sdk.model.response.NestAdResponseState
import com.obleria.sdk.room.ActionLog
import data.log.ActionLogDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlin.jvm.internal.Ref

/** Recommend API 응답 flow를 구성하고 주어진 scope에서 수집을 시작한다. */
internal class RecommendFetchJob(
    private val config: RequestConfig,
    private val api: GlideImageLoader,
    private val endpoint: String,
    private val headers: Map<String, String>,
    private val requestBody: String,
    private val dao: ActionLogDao?,
    private val logRef: Ref.ObjectRef<ActionLog>,
    private val statusRef: Ref.ObjectRef<Any?>,
    private val errorRef: Ref.ObjectRef<AdError>,
    private val responseRef: Ref.ObjectRef<NestAdResponseState?>,
    private val maxRetries: Int,
) {
    fun run(scope: CoroutineScope): Job {
        // When no timeout is configured, TimeoutJob gets 1000 ms.
        val retryIntervalMs = config.timeoutMillis?.toLong() ?: 1_000L
        val source = api.loadRecommendFlow(endpoint, requestBody, headers)

        // A new RecommendGuard is built for every value, so the guard keeps no state from one
        // value to the next.
        val guarded = channelFlow<Any?> { TimeoutJob(retryIntervalMs, source).sendTo(this) }
            .transform<Any?, Any?> { raw -> RecommendGuard(dao, logRef).emit(raw) }

        // Unlike the guard, RecommendRetry and AdResponseFetcher are each created once per run and
        // reused for every value.
        val retryable = RecommendRetry()
            .let { r -> guarded.transform<Any?, Any?> { value -> r.emit(value, value) } }

        // launchIn returns at once; completion and failures surface through the Job and the scope
        // it was launched in.
        return AdResponseFetcher(dao, logRef, statusRef, scope, errorRef, responseRef, maxRetries)
            .let { f -> retryable.transform<Any?, Any?> { value -> f.emit(value, value) } }
            .flowOn(SdkDispatchers.background())
            .launchIn(scope)
    }
}
