/*
 * Runs one episode ZIP download inside a producer, emitting Pending and then Completed or Failed,
 * and closing the channel itself. While the run lasts, its Job sits in store.Lookup under the zip
 * hash, and that hash is cleared from currentUser and catalogListenerRegistered at the start and
 * again at the end. An already downloaded request finishes at once; otherwise bytes go to the temp
 * file after a free-space check, are checked against the hash and are committed through
 * BookmarkBinding.commitDownload. Exceptions map to Failed reasons, except cancellation, which is
 * rethrown.
 */
package app.download4

import android.os.StatFs
import app.dispatch.SwitchFunction
import app.download.state.Completed
import app.download.state.EpisodeDownloadRequest
import app.download.state.Failed
import app.download.state.Pending
import app.util.error.StringRuntimeException
import app.util3.Failure
import app.util3.InsufficientStorage
import app.util3.IoFailure
import app.util3.UrlExpired
import data.log.BookmarkBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

class ZipDownloadCoroutine(
    private val store: BookmarkBinding,
    private val request: EpisodeDownloadRequest
) {

    suspend fun run(producer: ProducerScope<Any>) {
        // A Job is required because it is the value stored in store.Lookup under the hash.
        val job = producer.coroutineContext[Job]
            ?: throw IllegalStateException("Job not found in coroutineContext")
        val hash = request.zipFileHash
        store.Lookup[hash] = job
        store.currentUser.remove(hash)
        store.catalogListenerRegistered.remove(hash)
        producer.trySend(Pending)

        if (BookmarkBinding.isDownloaded(request)) {
            val temp = BookmarkBinding.tempFileFor(request)
            if (temp.exists()) temp.delete()
            producer.trySend(Completed(request.outputFile))
            producer.close(null)
            store.Lookup.remove(hash)
            return
        }

        // Download into the temp file, moving an existing output file there first when possible.
        var target = request.outputFile
        val temp = BookmarkBinding.tempFileFor(request)
        temp.parentFile?.mkdirs()
        // With no temp file, an existing output file is renamed into it so its bytes count as
        // resume progress; if the rename fails, the output file itself is written. An existing
        // temp file is always used and the output file is left alone.
        if (!temp.exists() && target.exists()) {
            if (target.renameTo(temp)) target = temp
        } else {
            target = temp
        }

        try {
            download(producer, target)
        } catch (e: CancellationException) {
            // Files are deleted on cancellation only when the hash is in
            // catalogListenerRegistered; otherwise the partial temp file stays and a later run
            // resumes from its length.
            if (store.catalogListenerRegistered.contains(hash)) {
                val temp = BookmarkBinding.tempFileFor(request)
                if (temp.exists()) temp.delete()
                val output = request.outputFile
                if (output.exists()) output.delete()
            }
            throw e
        } catch (e: StringRuntimeException) {
            producer.trySend(Failed(UrlExpired))
            producer.close(null)
        } catch (e: IOException) {
            producer.trySend(Failed(IoFailure))
            producer.close(null)
        } catch (e: Throwable) {
            producer.trySend(Failed(Failure(e)))
            producer.close(null)
        } finally {
            store.Lookup.remove(hash)
            store.currentUser.remove(hash)
            store.catalogListenerRegistered.remove(hash)
        }
    }

    private suspend fun download(producer: ProducerScope<Any>, startFile: File) {
        var target = startFile
        val totalBytes = request.expectedFileSize
        // A file already at or past the expected size is discarded, so the download restarts from
        // zero instead of resuming.
        if (totalBytes > 0 && target.exists() && target.length() >= totalBytes) {
            target.delete()
        }

        var downloaded = if (target.exists()) target.length() else 0L
        var remaining = totalBytes - downloaded
        if (remaining < 0) remaining = 0

        if (remaining > 0) {
            // Require 10% headroom over the bytes still to be downloaded.
            val needed = (remaining.toDouble() * 1.1).toLong().toLong()
            val dir = if (target.isDirectory) target else target.parentFile ?: target
            var available = 0L
            // If StatFs rejects the path, available stays 0 and the download fails as
            // InsufficientStorage.
            try {
                val stat = StatFs(dir.absolutePath)
                available = stat.availableBytes
            } catch (e: IllegalArgumentException) {
            }
            if (available < needed) {
                producer.trySend(Failed(InsufficientStorage))
                producer.close(null)
                return
            }
        }

        val progress = SwitchFunction(producer, 15)
        withContext(Dispatchers.IO) {
            // DownloadLoop runs on the IO dispatcher and gets the existing file length as its
            // resume offset.
            DownloadLoop(target, request.signedUrl, downloaded, progress).run(this)
        }

        val output = request.outputFile
        val hash = request.zipFileHash
        // The zip hash serves as the expected checksum; on a mismatch both files are removed and
        // the SecurityException reaches run's generic catch, where it is reported as Failure.
        val valid = MiscUtils.verifySha256Checksum(target, hash)
        if (!valid) {
            val temp = BookmarkBinding.tempFileFor(request)
            if (temp.exists()) temp.delete()
            if (output.exists()) output.delete()
            throw SecurityException("ZIP hash mismatch")
        }

        BookmarkBinding.commitDownload(store, request, target)
        producer.trySend(Completed(output))
        producer.close(null)
    }
}
