/*
 * Keeps per-user, per-locale episode download rows in the DAO, inserting new requests in a batch
 * or one at a time and then moving each row through download statuses. Every insert or resume
 * places the row at the end of the user and locale queue by taking the stored maximum sort order
 * plus one. Each status change reads the row, asks DownloadStatus whether the move is allowed from
 * its current status, then updates by download id together with that status name, succeeding only
 * when exactly one row changes.
 */
package download

import app.loader.DownloadStatus
import app.loader.LoadAction
import app.loader.MarkReservedParam
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity

/**
 * Repository for [EpisodeDownloadEntity]s.
 *
 * エピソード単位のダウンロード状態を管理する。
 */
class EpisodeDownloadRepository(
    dataAccessObject: EpisodeDownloadDao
) {
    /**
     * Exposed publicly; every method below reads and writes through this single DAO.
     */
    val dao: EpisodeDownloadDao = dataAccessObject

    /**
     * Episode download 定義のバッチ挿入。
     *
     * @return admitted 済みで stored された episode id の一覧（new admit のみ、dedup 済みのもの）
     */
    suspend fun reserve(
        userId: String,
        locale: String,
        params: List<MarkReservedParam>,
        now: Long
    ): List<Long> {
        // An empty batch returns before any query runs.
        if (params.isEmpty()) return emptyList()

        val downloadIds = params.map { it.downloadId }
        val episodeIds = params.map { it.episodeId }
        // Mutable because the filter below also records each admitted id, so duplicates inside
        // params are dropped as well as ones already stored.
        val existingDownloadIds = dao.findExistingDownloadIds(downloadIds).toMutableSet()
        val existingEpisodeIds = dao.findExistingEpisodeIds(userId, locale, episodeIds).toMutableSet()

        // Read once before filtering; the index below counts only admitted params, so with a
        // stored max of 4 and three admitted rows the orders are 5, 6 and 7.
        val maxSort = dao.maxSortOrder(userId, locale)
        val entities = params
            .filter {
                // Short-circuit order matters: the add calls run only after both membership checks
                // pass, so a param is kept only if both ids are new, and the first of any repeated
                // id wins. Example: params (A,1), (A,2), (B,1) with nothing stored keeps only
                // (A,1).
                it.downloadId !in existingDownloadIds &&
                        it.episodeId !in existingEpisodeIds &&
                        existingDownloadIds.add(it.downloadId) &&
                        existingEpisodeIds.add(it.episodeId)
            }
            .mapIndexed { index, param ->
                EpisodeDownloadEntity(
                    downloadId = param.downloadId,
                    userId = userId,
                    locale = locale,
                    episodeId = param.episodeId,
                    comicId = param.comicId,
                    comicTitle = param.comicTitle,
                    requestedAt = now,
                    sortOrder = maxSort + 1 + index,
                    episodeUpdatedAt = param.episodeUpdatedAt,
                    episodeAlias = param.episodeAlias,
                    currencyCreditRequired = param.currencyCreditRequired,
                    currencyCoinRequired = param.currencyCoinRequired,
                    state = param.state,
                    preloadOrder = param.preloadOrder,
                    isInCollection = param.isInCollection,
                    isCartoon = param.isCartoon,
                    isLeftToRight = param.isLeftToRight,
                    ecvCode = param.ecvCode,
                    comicAlias = param.comicAlias,
                    thumbnailUpdatedAt = param.thumbnailUpdatedAt,
                    billingSettings = param.billingSettings
                )
            }

        // If every param was a duplicate, nothing is inserted.
        if (entities.isEmpty()) return emptyList()
        dao.insertAll(entities)
        // Returns episode ids, not download ids, in the order the params were given.
        return entities.map { it.episodeId }
    }

    /**
     * Episode download record を作成する。
     *
     * @return 同じダウンロード ID またはエピソードが既に登録済みなら false
     */
    suspend fun create(
        downloadId: String,
        userId: String,
        locale: String,
        episodeId: Long,
        comicId: String,
        comicTitle: String,
        isInCollection: Boolean,
        isCartoon: Int,
        requestedAt: Long,
        episodeUpdatedAt: Long,
        episodeAlias: String,
        currencyCreditRequired: String,
        currencyCoinRequired: String,
        state: Long,
        preloadOrder: String,
        isLeftToRight: String,
        ecvCode: String,
        comicAlias: Boolean,
        thumbnailUpdatedAt: Boolean,
        billingSettings: Boolean
    ): Boolean {
        // Rejects a reused download id first, then the same episode for this user and locale, so
        // this method never adds a second row for either key.
        if (dao.getDownloads(downloadId) != null) return false
        if (dao.findDownload(episodeId, userId, locale) != null) return false
        // A new row goes to the end of the queue.
        val sortOrder = nextSortOrder(userId, locale)
        dao.insert(
            EpisodeDownloadEntity(
                downloadId = downloadId, userId = userId, locale = locale,
                episodeId = episodeId, comicId = comicId, comicTitle = comicTitle,
                requestedAt = requestedAt, sortOrder = sortOrder,
                episodeUpdatedAt = episodeUpdatedAt, episodeAlias = episodeAlias,
                currencyCreditRequired = currencyCreditRequired,
                currencyCoinRequired = currencyCoinRequired,
                state = state, preloadOrder = preloadOrder,
                isInCollection = isInCollection, isCartoon = isCartoon,
                isLeftToRight = isLeftToRight, ecvCode = ecvCode,
                comicAlias = comicAlias, thumbnailUpdatedAt = thumbnailUpdatedAt,
                billingSettings = billingSettings
            )
        )
        return true
    }

    /**
     * ダウンロードを開始する。ステータスが [DownloadStatus.DOWNLOADING] に変更される。
     */
    suspend fun markDownloading(
        downloadId: String,
        updatedAt: Long
    ): Boolean {
        // A missing row yields false rather than an error.
        val entity = dao.getDownloads(downloadId) ?: return false
        val currentStatus = DownloadStatus.fromName(entity.status)
        // A move that DownloadStatus disallows returns false without touching the database.
        if (!currentStatus.canTransitionTo(DownloadStatus.DOWNLOADING)) return false
        // The status just read is passed along with the id; true only when the DAO reports exactly
        // one updated row, so zero or several rows both count as failure.
        val updated = dao.updateDownloading(updatedAt, downloadId, currentStatus.name)
        return updated == 1
    }

    /**
     * ダウンロードを停止する。
     */
    suspend fun markStopped(
        downloadId: String,
        updatedAt: Long
    ): Boolean {
        // Same read, check and update sequence as markDownloading, targeting STOPPED.
        val entity = dao.getDownloads(downloadId) ?: return false
        val currentStatus = DownloadStatus.fromName(entity.status)
        if (!currentStatus.canTransitionTo(DownloadStatus.STOPPED)) return false
        val updated = dao.updateStopped(updatedAt, downloadId, currentStatus.name)
        return updated == 1
    }

    /**
     * ダウンロードを再開する。ステータスが [DownloadStatus.PENDING] に変更される。
     */
    suspend fun markPending(
        downloadId: String,
        loadAction: LoadAction
    ): Boolean {
        val entity = dao.getDownloads(downloadId) ?: return false
        val currentStatus = DownloadStatus.fromName(entity.status)
        if (!currentStatus.canTransitionTo(DownloadStatus.PENDING)) return false
        // Resuming requeues the row behind all others: if the user and locale max is 9, it gets
        // 10, even when its own order was lower.
        val sortOrder = nextSortOrder(entity.userId, entity.locale)
        // The load action name is written with the new order; no timestamp is written here.
        val updated = dao.updatePending(sortOrder, loadAction.name, downloadId, currentStatus.name)
        return updated == 1
    }

    /**
     * 完了状態に変更する。
     */
    suspend fun markCompleted(
        completedAt: Long,
        downloadId: String,
        savedPath: String
    ): Boolean {
        val entity = dao.getDownloads(downloadId) ?: return false
        val currentStatus = DownloadStatus.fromName(entity.status)
        if (!currentStatus.canTransitionTo(DownloadStatus.COMPLETED)) return false
        // Completion time and saved path are written in the same conditional update.
        val updated = dao.updateCompleted(completedAt, savedPath, downloadId, currentStatus.name)
        return updated == 1
    }

    /**
     * エラー状態に変更する。
     */
    suspend fun markError(
        downloadId: String,
        failedAt: Long,
        code: String,
        message: String
    ): Boolean {
        val entity = dao.getDownloads(downloadId) ?: return false
        val currentStatus = DownloadStatus.fromName(entity.status)
        if (!currentStatus.canTransitionTo(DownloadStatus.ERROR)) return false
        // The DAO takes failedAt last, unlike the other timed updates, which lead with the time.
        val updated = dao.updateError(code, message, downloadId, currentStatus.name, failedAt)
        return updated == 1
    }

    /**
     * 次のソート順を取得する。
     */
    suspend fun nextSortOrder(
        userId: String,
        locale: String
    ): Long {
        // Computed from the stored maximum for this user and locale; a max of 9 gives 10.
        return dao.maxSortOrder(userId, locale) + 1
    }
}
