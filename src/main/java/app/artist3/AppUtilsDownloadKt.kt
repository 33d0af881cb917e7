@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.artist3

import app.download8.EpisodeDownloadStateHolder
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction

// Moved out of AppUtilsKt.kt unchanged (same Java facade AppUtilsKt): its receiver waits on the episode downloader type.
fun EpisodeDownloadStateHolder.sendWithCallback(comicId: Long, path: String, onProgress: DownloadAction) {
    this.updateEpisode(
        comicId,
        path,
        "",
        true,
        0,
        onProgress,
        ComicDownloadMeta.DEFAULT
    )
}
