/*
 * Keeps each user's download records in step with the files on disk. It re-fetches thumbnails that
 * are missing from storage, drops records whose episode file is gone, and deletes a comic's files
 * before deleting its rows. Every DAO call is keyed by user and by the locale code from
 * getLocaleCode, so records saved under another locale are left alone. Stored summaries become
 * DownloadedComicItem values, which carry a local thumbnail path only when the thumbnail
 * downloader reports the file as present.
 */
package app.flow

import app.FilePathProvider
import app.lorvarix.common.LocaleProvider
import app.download7.CdnConfig
import app.download7.thumbnailDownloadCoroutine
import app.download.model.DownloadedComicItem
import app.loader.DownloadedComicSummary
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import download.EpisodeDownloadDao
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import java.io.File
import java.io.FileFilter
import java.io.FilenameFilter
import java.util.Locale

/**
 * 다운로드 관련 Room 작업을 담당하는 Repository.
 */
class EpisodeDownloadRepository(
    val dao: EpisodeDownloadDao,
    private val downloadPathProvider: FilePathProvider,
    private val thumbnailDownloader: CdnConfig,
    val localeProvider: LocaleProvider
) {
    /**
     * 썸네일이 없는 다운로드 항목에 대해 썸네일을 백그라운드에서 재다운로드합니다.
     *
     * @return 재다운로드에 성공한 건수
     */
    suspend fun downloadMissingThumbnails(userId: String): Int {
        // A blank user returns 0 without reading the DAO.
        if (userId.isBlank()) return 0
        val locale = getLocaleCode()
        // first() takes a single snapshot of the flow, and limit Int.MAX_VALUE with offset 0 asks
        // for every row.
        val downloads = dao.observeDownloads(limit = Int.MAX_VALUE, offset = 0, userId = userId, locale = locale).first()
        var retryCount = 0
        downloads.forEach { episode ->
            if (episode.thumbnailId.isBlank()) return@forEach
            val exists = thumbnailDownloader.isDownloaded(userId, episode.thumbnailId, episode.comicId)
            if (!exists) {
                val started = thumbnailDownloadCoroutine(userId, episode.thumbnailId, thumbnailDownloader, episode.comicId, episode.thumbnailUpdatedAt)
                // The count grows only when thumbnailDownloadCoroutine returns true. For example,
                // three missing thumbnails of which two start gives 2.
                if (started) {
                    retryCount++
                }
            }
        }
        return retryCount
    }

    // 파일이 사라진 경우 DB 레코드 정리
    suspend fun resetMissingDownloads(userId: String) {
        val locale = getLocaleCode()
        val downloads = dao.getDownloadedEpisodes(userId = userId, locale = locale)
        val missing = downloads.filter { episode ->
            val path = episode.finalFilePath
                ?: downloadPathProvider.episodePath(userId, episode.comicId, episode.episodeId)
            !File(path).exists()
        }
        // Skips the DAO delete when every file still exists.
        if (missing.isEmpty()) return
        dao.deleteEpisodes(userId = userId, locale = locale, episodeIds = missing.map { it.episodeId })
    }

    suspend fun getDownloadedEntities(userId: String): Set<EpisodeDownloadEntity> {
        // toSet collapses entities that are equal to each other.
        return dao.getDownloadedEntities(userId = userId, locale = getLocaleCode()).toSet()
    }

    suspend fun toEpisodeDownload(
        comic: DownloadedComicSummary,
        userId: String
    ): DownloadedComicItem {
        val thumbnailPath = getThumbnailPath(
            comicId = comic.comicId,
            userId = userId,
            thumbnailId = comic.thumbnailId
        )
        // JSON 배열 → 리스트 변환 (없거나 파싱에 실패하면 빈 리스트)
        val keys = comic.artistKeysJson?.takeIf { it.isNotBlank() }?.let { json ->
            try {
                val arr = JSONArray(json)
                buildList {
                    repeat(arr.length()) { i -> add(arr.optString(i)) }
                }.filter { it.isNotBlank() }
            } catch (_: Throwable) {
                emptyList()
            }
        } ?: emptyList()
        return DownloadedComicItem(
            comicId = comic.comicId,
            alias = comic.comicAlias,
            title = comic.comicTitle,
            thumbnailId = comic.thumbnailId,
            thumbnailUpdatedAt = comic.thumbnailUpdatedAt,
            badges = comic.badges,
            downloadedEpisodeCount = comic.episodeCount,
            totalSizeBytes = comic.totalSizeBytes,
            isHidden = false,
            lastDownloadedAt = comic.lastDownloadedAt,
            localThumbnailPath = thumbnailPath,
            genreId = comic.genreId,
            artistKeys = keys,
            isAdult = comic.isAdult,
            isRevised = comic.isRevised
        )
    }

    suspend fun getThumbnailPath(comicId: Long, userId: String, thumbnailId: String): String? {
        if (thumbnailId.isBlank()) return null
        val exists = thumbnailDownloader.isDownloaded(userId, thumbnailId, comicId)
        // Yields null when the thumbnail is not on disk, so callers can tell a missing file from a
        // real path.
        return thumbnailId.takeIf { exists }?.let {
            downloadPathProvider.thumbnailPath(comicId = comicId, userId = userId, thumbnailId = thumbnailId)
        }
    }

    // comicId 기반 삭제 — 로컬 파일 + 썸네일 폴더 먼저 삭제 후 Room 데이터 삭제
    suspend fun deleteEpisodes(userId: String, comicIds: Set<Long>) {
        if (comicIds.isEmpty()) return
        val locale = getLocaleCode()
        // 삭제 대상 에피소드 조회 후 파일 삭제
        val deleteTargets = dao.observeDownloads(limit = Int.MAX_VALUE, offset = 0, userId = userId, locale = locale)
            .first()
            .filter { it.comicId in comicIds }
        // For each episode, this removes the computed path, then the stored final path only when
        // it differs, then any sibling whose name starts with episode_ and the episode id.
        deleteTargets.forEach { episode ->
            val downloadFile = File(downloadPathProvider.episodePath(userId, episode.comicId, episode.episodeId))
            if (downloadFile.exists()) {
                downloadFile.deleteRecursively()
            }
            episode.finalFilePath
                ?.takeIf { it != downloadFile.absolutePath }
                ?.let(::File)
                ?.takeIf(File::exists)
                ?.also { it.deleteRecursively() }
            val dir = downloadFile.parentFile
            if (dir != null && dir.isDirectory) {
                val prefix = "episode_${episode.episodeId}"
                dir.listFiles(FilenameFilter { _, name -> name.startsWith(prefix) })?.forEach { it.deleteRecursively() }
            }
        }
        comicIds.forEach { comicId ->
            val base = downloadPathProvider.context.getExternalFilesDir(null) ?: return@forEach
            val thumbDir = File(base, "$userId/${downloadPathProvider.localeCode()}/$comicId")
            if (thumbDir.isDirectory) {
                // Only plain files are removed, and subfolders and the folder itself stay. A
                // failed delete is logged and does not stop the loop.
                thumbDir.listFiles(FileFilter { it.isFile })?.forEach { thumbnailFile ->
                    if (!thumbnailFile.delete()) {
                        Jh.LoggerRegistry.a.f("DEV-46772: thumbnail delete failed path=${thumbnailFile.absolutePath}")
                    }
                }
            }
        }
        val comicIdList = comicIds.toList()
        // Rows are deleted last, after all file removal has run.
        dao.deleteEpisodesByComicIds(userId = userId, locale = locale, comicIds = comicIdList)
    }

    internal fun getLocaleCode(): String {
        val code = localeProvider.locale.currentCode().lowercase(Locale.ROOT)
        // The code is lowercased with Locale.ROOT so the result does not depend on the device's
        // locale rules. A blank code falls back to "kr".
        return if (code.isBlank()) "kr" else code
    }
}
