/*
 * Runs a one-time background pass that cleans up and re-reports the current user's episode
 * download rows, with every query scoped to the user id and the current locale. start launches
 * doRetry once on the IO dispatcher. doRetry marks PENDING/DOWNLOADING rows that have no live
 * WorkManager job as stuck, then marks rows stopped for over a day. Only when a non-blank auth
 * token exists does it re-send unreported completion and viewed events. A local flag is set only
 * after the repository confirms a report, so other rows stay pending for a later pass.
 */
package app.retry

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.lorvarix.common.LocaleProvider
import app.preferences.PreferenceDataSource
import app.preferences.RepositoryHolder
import coroutine.continuation.DeviceIdProvider
import download.EpisodeDownloadDao
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 누락된 다운로드 완료/시청 보고를 재시도하고, 멈춘 다운로드 행을 정리한다.
 *
 * 처리 항목:
 *  1. 누락된 다운로드 완료 보고
 *  2. 누락된 시청 기록 보고
 */
class DownloadReporter(
    private val context: Context,
    private val dao: EpisodeDownloadDao,
    private val idSource: PreferenceDataSource,
    private val downloadAuthProvider: DeviceIdProvider,
    private val completionReporter: RepositoryHolder,
    private val localeProvider: LocaleProvider
) {
    /**
     * Set to true by the first start call and never reset here, so later calls on the same
     * instance do nothing.
     */
    internal val started = AtomicBoolean(false)

    /** 현재 유저/로케일 기준 재시도를 IO 디스패처에서 한 번만 실행한다. */
    fun start(scope: LifecycleCoroutineScope) {
        // compareAndSet checks and sets in one atomic step, so concurrent callers cannot both
        // launch a pass.
        if (!started.compareAndSet(false, true)) return
        scope.launch(Dispatchers.IO) { doRetry() }
    }

    internal suspend fun doRetry() {
        // With no stored value there is no user to scope the queries to, so the whole pass is
        // skipped, cleanup included.
        val userId = idSource.readPreferences()?.toString() ?: return

        // 워커가 없는 PENDING/DOWNLOADING 행 정리
        recoverStuck(userId)

        // 24시간 이상 STOPPED로 남은 행 정리 (userId+locale 스코프)
        recoverStaleStopped(userId)

        // 액세스 토큰이 있을 때만 보고 재시도
        val token = downloadAuthProvider.getAuthToken()
        // The cleanup steps above run whatever the token is; only the network reporting needs it.
        if (token.isNullOrBlank()) {
            Jh.LoggerRegistry.a.d("Download: Reporter.doRetry(skip report retry - missing access token)")
        } else {
            retryUnreportedCompleted(userId, token)
            retryUnreportedViewed(userId, token)
        }
    }

    /** 워커가 살아 있지 않은 PENDING/DOWNLOADING 행을 멈춤 상태로 표시한다. userId+locale 스코프. */
    private suspend fun recoverStuck(userId: String) {
        val locale = currentLocale()
        val candidates = dao.findByUserLocaleAndStatus(
            userId, locale, listOf("PENDING", "DOWNLOADING")
        )
        if (candidates.isEmpty()) return

        // WorkManager에서 해당 episodeId의 unique work 상태를 조회해 ENQUEUED/RUNNING이면 건드리지 않음.
        // 예외 시 해당 항목 스킵.
        var recoveredCount = 0
        for (e in candidates) {
            // If no unique work exists under this name, the lookup returns an empty list, any() is
            // false, and the row is marked stuck.
            val workName = "episode_download_${e.episodeId}"
            val active: Boolean = try {
                val infos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(workName)
                    .get()
                infos.any {
                    it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
                }
            } catch (ex: Exception) {
                Jh.LoggerRegistry.a.b("Download: Reporter.isWorkerActive FAILED - ${ex.message}")
                // A failed lookup leaves the row untouched rather than risk marking a live
                // download as stuck.
                continue
            }
            if (active) continue
            dao.markStuck(e.id)
            recoveredCount++
        }
        if (recoveredCount > 0) {
            Jh.LoggerRegistry.a.d("Download: Reporter.recoverStuck(recovered=$recoveredCount)")
        }
    }

    /** 24시간 이상 STOPPED로 남은 행을 정리한다. userId+locale 스코프. */
    private suspend fun recoverStaleStopped(userId: String) {
        // Rows stopped before this cutoff count as stale, for example now minus 86,400,000 ms.
        val stuckSince = System.currentTimeMillis() - STUCK_STOPPED_THRESHOLD_MS
        val locale = currentLocale()
        val candidates = dao.findStaleStopped(stuckSince, userId, locale)
        if (candidates.isEmpty()) return
        for (e in candidates) dao.markStaleStopped(e.id)
        Jh.LoggerRegistry.a.d("Download: Reporter.recoverStaleStopped(transitioned=${candidates.size})")
    }

    /**
     * 미보고 완료 건을 다시 보고한다.
     * userId+locale 스코프.
     */
    private suspend fun retryUnreportedCompleted(userId: String, token: String) {
        val locale = currentLocale()
        val pending = dao.findUnreportedCompleted(userId, locale)
        if (pending.isEmpty()) return

        // Rows without a license id cannot be reported, so they are skipped and stay unreported.
        pending.forEach { entity ->
            val licenseId = entity.licenseId ?: return@forEach
            // A missing completion time falls back to the moment of this retry.
            val completedAt = entity.completedAt ?: System.currentTimeMillis()

            Jh.LoggerRegistry.a.d("Download: Reporter.retryUnreportedCompleted(unreported=${pending.size})")

            try {
                val reported = completionReporter.repository.reportDownloadComplete(token, licenseId.toInt(), completedAt)
                // Only a true result marks the row; false or an exception leaves it to be retried
                // on the next pass.
                if (reported) {
                    // 로컬 완료 보고 마크
                    dao.setCompletionReported(entity.episodeId, userId, entity.locale)
                    Jh.LoggerRegistry.a.d("Download: Reporter.retryUnreportedCompleted(episodeId=${entity.episodeId}, reported=true)")
                }
            } catch (e: Exception) {
                Jh.LoggerRegistry.a.b("Download: Reporter.retryUnreportedCompleted(episodeId=${entity.episodeId}) FAILED - ${e.message}")
            }
        }
    }

    /**
     * 미보고 시청 기록을 다시 보고한다.
     * userId+locale 스코프.
     */
    private suspend fun retryUnreportedViewed(userId: String, token: String) {
        val locale = currentLocale()
        val pending = dao.findUnreportedViewed(userId, locale)
        if (pending.isEmpty()) return

        Jh.LoggerRegistry.a.d("Download: Reporter.retryUnreportedViewed(unreported=${pending.size})")

        pending.forEach { entity ->
            val licenseId = entity.licenseId ?: return@forEach

            try {
                // viewedAt is passed as stored, with no fallback value.
                val reported = completionReporter.repository.reportEpisodeViewed(token, licenseId.toInt(), entity.viewedAt)
                if (reported) {
                    // 로컬 시청 보고 마크
                    dao.setViewedReported(entity.episodeId, userId, entity.locale)
                    Jh.LoggerRegistry.a.d("Download: Reporter.retryUnreportedViewed(episodeId=${entity.episodeId}, reported=true)")
                }
            } catch (e: Exception) {
                Jh.LoggerRegistry.a.b("Download: Reporter.retryUnreportedViewed(episodeId=${entity.episodeId}) FAILED - ${e.message}")
            }
        }
    }

    /**
     * 현재 로케일 코드(소문자). 비어 있으면 "kr".
     */
    private fun currentLocale(): String =
        localeProvider.locale.current().lowercase().ifBlank { "kr" }
}

/**
 * 24 × 60 × 60 × 1000 milliseconds, which is one day.
 */
private const val STUCK_STOPPED_THRESHOLD_MS = 86_400_000L
