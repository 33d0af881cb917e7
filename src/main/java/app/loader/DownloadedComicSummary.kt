package app.loader

/**
 * ダウンロード済みコミックのサマリー。
 *
 * 件数・合計バイト数・最終ダウンロード時刻の集計値に、表示用のフィールドを付加した型。
 *
 * @param lastDownloadedAt 当該コミック配下の最新ダウンロード時刻
 */
data class DownloadedComicSummary(
    val comicId: Long,
    val comicTitle: String,
    val comicAlias: String,
    val thumbnailId: String,
    val thumbnailUpdatedAt: Long,
    val badges: String,
    val episodeCount: Int,
    val totalSizeBytes: Long,
    val lastDownloadedAt: Long,
    val genreId: String?,
    val artistKeysJson: String?,
    val isAdult: Boolean,
    val isRevised: Boolean,
)
