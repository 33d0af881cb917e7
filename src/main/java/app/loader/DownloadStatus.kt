package app.loader

/**
 * ダウンロードタスクの状態を表す Enum。
 */
enum class DownloadStatus {
    /** 待機中 */
    PENDING,

    /** ダウンロード中 */
    DOWNLOADING,

    /** ダウンロード完了 */
    COMPLETED,

    /** 停止中 */
    STOPPED,

    /** エラー（失敗） */
    ERROR;

    /**
     * 現在のステータスから [next] ステータスへの遷移が可能かどうかを返す。
     * 同一ステータスへの遷移（冪等操作）は常に許可される。
     */
    fun canTransitionTo(next: DownloadStatus): Boolean {
        if (this == next) return true // 同じ状態への遷移 (冪等) は常に許可
        return when (this) {
            PENDING     -> next in listOf(DOWNLOADING, STOPPED, ERROR)
            // Only DOWNLOADING may move to COMPLETED, so every other status has to pass through
            // DOWNLOADING first.
            DOWNLOADING -> next in listOf(COMPLETED, STOPPED, ERROR)
            COMPLETED   -> false // 完了状態からの遷移は不可
            STOPPED     -> next in listOf(PENDING, DOWNLOADING, ERROR)
            ERROR       -> next in listOf(PENDING, DOWNLOADING) // エラーからのリトライは可能
        }
    }

    companion object {
        /**
         * 文字列（name）から [DownloadStatus] を取得する。
         * 存在しない文字列の場合は [ERROR] を返す。
         */
        fun fromName(value: String): DownloadStatus {
            // Matching is exact and case-sensitive, so "completed" or any stored name no longer in
            // the enum reads back as ERROR.
            return entries.find { it.name == value } ?: ERROR
        }
    }
}
