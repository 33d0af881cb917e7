@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.artist3

import app.pager.PageBinding
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction

// Moved out of AppUtilsKt.kt unchanged (same Java facade AppUtilsKt): its receiver waits on the episode downloader type.
fun PageBinding.sendWithCallback(comicId: Long, path: String, onProgress: DownloadAction) {
    this.send(
        comicId,
        path,
        "",
        true,
        0,
        onProgress,
        ComicDownloadMeta.DEFAULT
    )
}
