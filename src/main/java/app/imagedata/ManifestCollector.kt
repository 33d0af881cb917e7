/*
 * Acts as a flow collector in two unrelated roles chosen by the constructor, keeping its arguments
 * in shared untyped fields that each role casts back. In mode 0 it receives decrypted archive
 * results and appends image pages to a list. It also records manifest values in Ref holders that
 * its creator reads after collection, then forwards a Streaming built from all pages so far. In
 * mode 1 it maps viewer events to two callbacks and four snackbar messages.
 */
package app.imagedata

import androidx.compose.material3.SnackbarHostState

import app.zip.decrypt.DecryptedImage
import app.zip.decrypt.ImageResult
import app.zip.decrypt.Manifest

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity

import offline.viewer.OfflineViewerEvent

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.json.JSONObject

import playback.PageImage
import playback.Streaming

/**
 * Mode 0 collects decrypted manifest/image results and re-emits a [Streaming];
 * mode 1 handles UI effects (callbacks and snackbars).
 */
class ManifestCollector : FlowCollector<Any?> {
    /**
     * Set once by each constructor: 0 collects results, 1 handles events.
     */
    val mode: Int
    /**
     * Each field holds the first-named value in mode 0 and the second-named in mode 1. Casting it
     * as the other mode's type throws ClassCastException.
     */
    val pagesOrPrimaryAction: Any
    val imageTypeRefOrSecondaryAction: Any
    val crossViewRefOrScope: Any
    val nameMapRefOrSnackbarHostState: Any
    val typesRefOrFirstMessage: Serializable
    val repositoryOrSecondMessage: Any
    val downstreamOrThirdMessage: Any
    val entityOrFourthMessage: Any

    constructor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        firstMessage: String,
        secondMessage: String,
        thirdMessage: String,
        fourthMessage: String,
    ) {
        mode = 1
        pagesOrPrimaryAction = primaryAction
        imageTypeRefOrSecondaryAction = secondaryAction
        crossViewRefOrScope = scope
        nameMapRefOrSnackbarHostState = snackbarHostState
        typesRefOrFirstMessage = firstMessage
        repositoryOrSecondMessage = secondMessage
        downstreamOrThirdMessage = thirdMessage
        entityOrFourthMessage = fourthMessage
    }

    /**
     * The list and Refs are mutated in place, so the caller sees everything this collector wrote.
     */
    constructor(
        pages: ArrayList<PageImage>,
        imageTypeRef: Ref.ObjectRef<String?>,
        crossViewRef: Ref.ObjectRef<Boolean?>,
        repository: ImageRepository,
        nameMapRef: Ref.ObjectRef<Map<String, ManifestImageEntry>>,
        typesRef: Ref.ObjectRef<Set<String>?>,
        downstream: FlowCollector<Any?>,
        entity: EpisodeDownloadEntity,
    ) {
        mode = 0
        pagesOrPrimaryAction = pages
        imageTypeRefOrSecondaryAction = imageTypeRef
        crossViewRefOrScope = crossViewRef
        repositoryOrSecondMessage = repository
        nameMapRefOrSnackbarHostState = nameMapRef
        typesRefOrFirstMessage = typesRef
        downstreamOrThirdMessage = downstream
        entityOrFourthMessage = entity
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Every result, manifest or image, ends in a fresh Streaming holding all
                // pages seen so far.
                val result = value as ImageResult
                val typesRef = typesRefOrFirstMessage as Ref.ObjectRef<Set<String>?>
                val nameMapRef = nameMapRefOrSnackbarHostState as Ref.ObjectRef<Map<String, ManifestImageEntry>>
                val crossViewRef = crossViewRefOrScope as Ref.ObjectRef<Boolean?>
                val imageTypeRef = imageTypeRefOrSecondaryAction as Ref.ObjectRef<String?>
                val pages = pagesOrPrimaryAction as ArrayList<PageImage>
                // After either branch, a Streaming is sent with the current name map applied to
                // every page so far, so a late manifest still re-labels earlier pages.
                when (result) {
                    is DecryptedImage -> {
                        val descriptor = result.descriptor
                        // Pages are stored with no type and with seq equal to the archive index.
                        // Manifest values are applied only when output is built.
                        pages.add(
                            PageImage(
                                bytes = result.bytes,
                                name = descriptor.name,
                                index = descriptor.index,
                                type = null,
                                width = descriptor.width,
                                height = descriptor.height,
                                seq = descriptor.index
                            )
                        )
                    }

                    is Manifest -> {
                        try {
                            val json = JSONObject(result.json)
                            val imageType: String = json.optString("image_type")
                            // An absent or empty image_type stays null rather than an empty
                            // string.
                            imageTypeRef.element = imageType.takeIf { it.isNotEmpty() }
                            // The key is checked first so that an absent key gives null instead of
                            // optBoolean's false.
                            crossViewRef.element =
                                if (json.has("is_cross_view")) json.optBoolean("is_cross_view") else null
                            val entries = (repositoryOrSecondMessage as ImageRepository).parseImages(json)
                            // An empty entry list leaves any earlier map and types untouched.
                            if (entries.isNotEmpty()) {
                                nameMapRef.element = entries.associateBy { it.fileName }
                                typesRef.element = entries.mapNotNull { it.type }.toSet()
                            }
                        } catch (e: Exception) {
                            // A bad manifest is logged and swallowed, and the Streaming is still
                            // sent with the values already set.
                            Jh.LoggerRegistry.a.c(e, "[OfflineViewer][Decrypt] Manifest JSON parse failed")
                        }
                    }
                }
                (downstreamOrThirdMessage as FlowCollector<Any?>).emit(
                    Streaming(
                        images = DecryptEpisodeCoroutine.applyNameMap(nameMapRef, pages),
                        imageType = imageTypeRef.element,
                        isCrossView = crossViewRef.element,
                        leftToRight = (entityOrFourthMessage as EpisodeDownloadEntity).leftToRight,
                        imageTypes = typesRef.element
                    )
                )
            }

            else -> {
                when (value as OfflineViewerEvent) {
                    // Loaded and Retry run their callbacks directly in the emitting coroutine.
                    OfflineViewerEvent.Loaded -> (pagesOrPrimaryAction as () -> Unit)()
                    OfflineViewerEvent.Retry -> (imageTypeRefOrSecondaryAction as () -> Unit)()
                    // Each snackbar event launches in the given scope, so emit returns without
                    // waiting for the snackbar to close.
                    OfflineViewerEvent.StoragePathError -> {
                        val snackbarHostState = nameMapRefOrSnackbarHostState as SnackbarHostState
                        val message = typesRefOrFirstMessage as String
                        (crossViewRefOrScope as CoroutineScope).launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                    OfflineViewerEvent.PaginationError -> {
                        val snackbarHostState = nameMapRefOrSnackbarHostState as SnackbarHostState
                        val message = repositoryOrSecondMessage as String
                        (crossViewRefOrScope as CoroutineScope).launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                    OfflineViewerEvent.Restricted -> {
                        val snackbarHostState = nameMapRefOrSnackbarHostState as SnackbarHostState
                        val message = downstreamOrThirdMessage as String
                        (crossViewRefOrScope as CoroutineScope).launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                    OfflineViewerEvent.NoContent -> {
                        val snackbarHostState = nameMapRefOrSnackbarHostState as SnackbarHostState
                        val message = entityOrFourthMessage as String
                        (crossViewRefOrScope as CoroutineScope).launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                }
            }
        }
    }
}
