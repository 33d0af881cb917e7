/*
 * Turns each value from an upstream flow into work chosen by mode. Mode 0 maps download rows into
 * list items, modes 1 and 2 load an image through Glide and pass it on, mode 3 replaces a running
 * child job, mode 4 applies an edited comment, and every other mode builds payment-method events.
 * The four untyped fields mean different things per mode and are cast only inside emit, so a field
 * of the wrong type fails with ClassCastException at the first emission, not at construction. The
 * two secondary constructors fix the field order that modes 1 and 3 read back.
 */
package app.flow

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.billing.mapper.toPaymentMethodModel
import app.billing.payment.PaymentMethodSelectedEvent
import app.billing.payment.PaymentMethodsEvent
import app.billing.payment.PaymentMethodsState
import app.billing.state.PaymentViewModel
import app.billing.product.ProductType
import app.billing.product.PurchaseRequest
import app.comment.list.CommentListViewModel
import app.comment.list.refreshComments
import app.comment2.Comment
import app.comment.model.CommentStatus
import app.comment.target.CommentTarget
import app.download.item.DownloadItem
import playback.DownloadState
import app.loader.DownloadStatus
import app.image.ImageHost
import app.image.key.SignatureKey
import app.image.remote.RemoteImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.billing.PaymentMethod
import java.io.File
import java.util.ArrayList
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.json.JSONArray

/**
 * Collector whose behaviour is selected by [mode]; the other fields hold the values that mode works with.
 */
class ComicEpisodesViewModel(
    val target: Any?,
    val key: Any?,
    val source: Any?,
    val extra: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 1 layout: downstream goes to target, host to key, signature to source and uri to extra,
     * matching the casts in the mode 1 branch.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        host: ImageHost,
        uri: Uri,
        signature: String?,
    ) : this(downstream, host, signature, uri, 1)

    /**
     * Mode 3 layout: downstream goes to target, the job holder to key, scope to source and flow to
     * extra, matching the casts in emitLatest.
     */
    constructor(
        previousJob: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        flow: Yg.n_2,
        downstream: FlowCollector<Any?>,
    ) : this(downstream, previousJob, scope, flow, 3)

    /**
     * Modes 1 and 2 use the value only as a trigger, but still require it to be a Boolean.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                emitDownloadedEpisodes(value as List<EpisodeDownloadEntity>)
            }

            // Mode 1 builds the request from the ImageHost in key and loads the Uri in extra.
            1 -> {
                value as Boolean
                val builder = Glide.with(key as ImageHost)
                    .c()
                    .load(extra as Uri)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).k(V0.j.d).l0(false).j())
                    .Z(Int.MIN_VALUE)
                // A non-null signature becomes part of Glide's cache key, and submit().get()
                // blocks the calling thread until the load finishes or throws.
                val signature = source as String?
                val result = (if (signature != null) builder.signature(SignatureKey(signature)) else builder)
                    .submit()
                    .get()
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(result)
            }

            // Mode 2 takes its context from the RemoteImageLoader in key, loads the URL string in
            // source, reads the signature from extra, and makes one option call fewer than mode 1.
            2 -> {
                value as Boolean
                val builder = Glide.with((key as RemoteImageLoader).context)
                    .c()
                    .load(source as String)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).k(V0.j.d).l0(false))
                    .Z(Int.MIN_VALUE)
                val signature = extra as String?
                val result = (if (signature != null) builder.signature(SignatureKey(signature)) else builder)
                    .submit()
                    .get()
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(result)
            }

            3 -> {
                emitLatest(value)
            }

            // Mode 4 expects the comment as URI-encoded JSON text.
            4 -> {
                emitComment(value as String)
            }

            else -> {
                // Any mode not matched above, including negative ones, lands here and expects a
                // pair of payment methods and banners.
                @Suppress("UNCHECKED_CAST")
                emitBanners(value as Pair<List<PaymentMethod>, List<Banner>>)
            }
        }
    }

    /**
     * Blank text or the literal text null yields no comment, and malformed JSON throws from
     * decodeFromString before any state is touched.
     */
    private fun emitComment(value: String) {
        val decoded = Uri.decode(value)
        val comment = if (decoded != null && !decoded.isBlank() && decoded != "null") {
            Json.decodeFromString(Comment.serializer().nullable, decoded)
        } else {
            null
        }
        val viewModel = key as CommentListViewModel
        if (comment != null) {
            viewModel.updateComment(comment)
            // A deleted comment with no replies is also marked as deleted, and a null id is
            // recorded as an empty string.
            if (comment.status == CommentStatus.DELETED && comment.replyCount <= 0) {
                val id = comment.id ?: ""
                viewModel.deletedCommentIds.update { it + id }
                viewModel.notifyCommentsChanged()
            }
        }
        (target as NavHostController).currentBackStackEntry?.savedStateHandle?.remove<String>("commentModel")
        // The saved-state entry is removed before this refresh whether or not a comment was
        // decoded, and the MutableState in extra is set to true only after the refresh call
        // returns.
        refreshComments(viewModel, source as CommentTarget)
        @Suppress("UNCHECKED_CAST")
        (extra as MutableState<Boolean>).value = true
    }

    /**
     * Builds one PaymentMethodsState from the purchase request in key, the product in target and
     * the text in source, then emits a single event to the PaymentViewModel in extra.
     */
    private suspend fun emitBanners(value: Pair<List<PaymentMethod>, List<Banner>>) {
        val methods = value.component1()
        val banners = value.component2()
        val request = key as PurchaseRequest
        val productType = request.productType
        val isMembership = productType == ProductType.Membership.code()
        val paymentMethods = methods.map { toPaymentMethodModel(it) }
        val banner = if (banners.isEmpty()) {
            null
        } else {
            // One banner is picked at random, so with three banners nextInt(3) yields index 0, 1
            // or 2; an empty list gives no banner.
            val item = banners[Random().nextInt(banners.size)]
            PaymentBanner(item.id, item.title, item.imageUrl, item.targetUrl, null)
        }
        val product = target as CoinProduct
        val state = PaymentMethodsState(product, isMembership, paymentMethods, banner, source as String?)
        val viewModel = extra as PaymentViewModel
        // With exactly one method, the selection is emitted directly unless the branch below
        // applies; zero or two or more methods always show the list.
        if (paymentMethods.size == 1) {
            val locale = viewModel.localeProvider.currentLocale()
            val events = viewModel.events
            // Korean membership purchases always show the method list, even with a single method
            if (locale == LorvarixLocaleType.KOREA && productType == ProductType.Membership.code()) {
                events.emit(PaymentMethodsEvent(state))
            } else {
                events.emit(PaymentMethodSelectedEvent(paymentMethods[0], product))
            }
        } else {
            viewModel.events.emit(PaymentMethodsEvent(state))
        }
    }

    /**
     * Splits the rows into kept and missing, deletes the missing ones, then emits the kept rows as
     * DownloadItem values to target.
     */
    private suspend fun emitDownloadedEpisodes(entities: List<EpisodeDownloadEntity>) {
        val downloads = key as EpisodeDownloads
        val missingEpisodes = ArrayList<EpisodeDownloadEntity>()
        val downloadedEpisodes = ArrayList<EpisodeDownloadEntity>()
        for (entity in entities) {
            if (DownloadStatus.from(entity.status) == DownloadStatus.COMPLETED) {
                // A stored local path wins; otherwise the path is resolved from source plus the
                // comic and episode ids.
                val filePath = entity.localFilePath
                    ?: downloads.pathResolver.filePath(source as String?, entity.comicId, entity.episodeId)
                // Completed downloads whose file is gone are removed instead of emitted
                if (!File(filePath).exists()) {
                    missingEpisodes.add(entity)
                    continue
                }
            }
            downloadedEpisodes.add(entity)
        }
        @Suppress("UNCHECKED_CAST")
        val downstream = target as FlowCollector<Any?>
        // Missing episodes are removed through the repository, using source and extra, before the
        // list is emitted, so a row whose file vanished appears in neither place.
        if (missingEpisodes.isNotEmpty()) {
            downloads.repository.removeEpisodes(
                source as String?,
                extra as String?,
                missingEpisodes.map { it.episodeId },
            )
        }
        val items = downloadedEpisodes.map { entity ->
            val state = when (DownloadStatus.from(entity.status)) {
                DownloadStatus.PENDING -> DownloadState.QUEUED
                DownloadStatus.DOWNLOADING -> DownloadState.DOWNLOADING
                DownloadStatus.COMPLETED -> DownloadState.COMPLETED
                DownloadStatus.STOPPED -> DownloadState.PAUSED
                DownloadStatus.ERROR -> DownloadState.FAILED
            }
            val title = entity.displayTitle.ifBlank { entity.title }
            // The size source is picked by the state's position in DownloadState
            val size = when (state.ordinal) {
                // Ordinal 4 measures the file on disk, and File.length reports 0 for a missing
                // file; a blank or null path or a SecurityException also gives 0.
                4 -> {
                    val path = entity.localFilePath
                    if (path != null && !path.isBlank()) {
                        try {
                            File(path).length()
                        } catch (e: SecurityException) {
                            0L
                        }
                    } else {
                        0L
                    }
                }

                // Ordinals 1 to 3 report the expected total, not the bytes received so far.
                1, 2, 3 -> entity.totalBytes
                else -> 0L
            }
            // For example, 250 of 1000 bytes gives 0.25, a total of 0 gives 0 without dividing,
            // and 1200 of 1000 is clamped to 1.0.
            val progress = when (state) {
                DownloadState.COMPLETED -> 1.0f
                DownloadState.DOWNLOADING, DownloadState.PAUSED, DownloadState.QUEUED ->
                    if (entity.totalBytes > 0L) {
                        (entity.downloadedBytes.toFloat() / entity.totalBytes).coerceIn(0.0f, 1.0f)
                    } else {
                        0.0f
                    }

                else -> 0.0f
            }
            val tagsJson = entity.tagsJson
            // Any parse failure yields no tags, and blank entries are dropped, so ["a","","b"]
            // gives a and b.
            val tags: List<String> = if (tagsJson != null && !tagsJson.isBlank()) {
                try {
                    val array = JSONArray(tagsJson)
                    buildList {
                        for (i in 0 until array.length()) {
                            add(array.optString(i))
                        }
                    }.filter { !it.isBlank() }
                } catch (e: Throwable) {
                    emptyList()
                }
            } else {
                emptyList()
            }
            DownloadItem(
                entity.episodeId,
                title,
                entity.title,
                state,
                size,
                progress,
                entity.createdAt,
                entity.expiresAt,
                entity.thumbnailUrl,
                entity.episodeNumber,
                entity.comicTitle,
                tags,
                entity.isAdult,
                entity.isFree,
                entity.isRead,
                entity.isLocked,
            )
        }
        // The list is emitted even when every row was dropped, so collectors then receive an empty
        // list.
        downstream.emit(items)
    }

    /**
     * Runs one child per value: the holder in key is shared across calls and always refers to the
     * job started by the latest emission.
     */
    private suspend fun emitLatest(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val previousJob = key as Ref.ObjectRef<Job?>
        val job = previousJob.element
        // The previous child is cancelled and awaited before the next one starts
        if (job != null) {
            job.cancel(Yg.p_2("Child of the scoped flow was cancelled"))
            job.join()
        }
        @Suppress("UNCHECKED_CAST")
        val block = Yg.k_2(extra as Yg.n_2, target as FlowCollector<Any?>, value, null)
            as suspend CoroutineScope.() -> Unit
        // UNDISPATCHED runs the block on the current thread up to its first suspension, and the
        // stored job is the one the next emission cancels.
        previousJob.element = (source as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
    }

}
