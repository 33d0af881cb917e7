package app.viewer

import android.icu.util.Calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.comment2.Comment
import app.lorvarix.common.ServerProvider
import app.brinolin.ActionRemoteSource
import app.auth4.UserSessionViewModel

import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.domain.comic.episode.GetComicEpisodeImageSignature
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.xapi.LogXApiViewerAutoScroll
import com.lorvarix.library.domain.xapi.LogXApiViewerContent

import list.item.ImageBytesItem
import list.item.ScrollToNextEpisode
import list.item.ViewItem

import kotlin.math.ceil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform

class EpisodeViewerViewModel(
  internal val server: ServerProvider,
  internal val episodeRepository: ActionRemoteSource,
  internal val getComicEpisodeImageSignature: GetComicEpisodeImageSignature,
  @JvmField internal val userState: UserSessionViewModel,
  internal val getDeviceUseCase: GetDeviceUseCase,
  internal val logXApiViewerContent: LogXApiViewerContent,
  @Suppress("MemberVisibilityCanPrivate") internal val logXApiViewerAutoScroll: LogXApiViewerAutoScroll
) : ViewModel() {

  // (episode alias, toolbar shown, position) of the screen before its images load; see ViewerStateBase.updateState
  val signatureData: LiveData<Triple<String?, Boolean?, Int?>> get() = signatureLiveData
  internal val signatureLiveData = MutableLiveData<Triple<String?, Boolean?, Int?>>()
  internal val signatureHolder = MutableLiveData<ComicEpisodeImageSignature?>()

  // (smooth, a value existed before), set by the scroll screen's event handler
  val imageListData: LiveData<Pair<Boolean, Boolean>> get() = imageListLiveData
  val imageListLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
  internal val imageListState: MutableStateFlow<List<ViewItem>?> get() = imageListFlow
  @JvmField val imageListFlow = MutableStateFlow<List<ViewItem>?>(null)

  // (loaded, contents) of the scroll screen's contents request; false until setContentsLoaded
  val imageListLive = MutableLiveData<Pair<Boolean, Any?>>()
  // (page index, scroll position) the scroll screen moves to
  val pageIndexLive = MutableLiveData<Pair<Int, Int>>()

  fun setContents(contents: Any?) {
    imageListLive.value = Pair(false, contents)
  }

  fun setContentsLoaded() {
    imageListLive.value = Pair(true, imageListLive.value?.second)
  }

  // On while the scroll list moves itself on towards the next episode; the end of that scroll clears it.
  val nextScrolling = MutableLiveData(false)

  fun setNextScrolling(scrolling: Boolean) {
    nextScrolling.value = scrolling
  }

  fun updateContainerScrollState(pageIndex: Int, scrollPosition: Int) {
    pageIndexLive.value = Pair(pageIndex, scrollPosition)
  }

  // Keeps a fetched signature for the next ensureSignature call and hands it to the waiting load.
  internal fun applyImageSignature(signature: ComicEpisodeImageSignature, callback: (Any) -> Unit) {
    signatureHolder.value = signature
    callback(signature)
  }

  // Logs the auto-scroll speed as the scroll-button xAPI event of the device with this uuid.
  fun logAutoScrollSpeed(deviceId: String, comicId: String, comicTitle: String, episodeId: String, episodeAlias: String, episodeTitle: String, speed: String) {
    getDeviceUseCase.getDevice(deviceId).filterNotNull().transform { device ->
      ScrollButtonClickTracker(this@EpisodeViewerViewModel, comicId, comicTitle, episodeId, episodeAlias, episodeTitle, speed).invoke(this, device)
    }.launchIn(viewModelScope)
  }

  fun updateState(episodeAlias: String? = null, toolbar: Boolean? = null, position: Int? = null) =
    ViewerStateBase.updateState(this, episodeAlias, toolbar, position)

  // The page viewer's reading-direction guide shows once while this viewer is open.
  private var guideShown = false

  fun isGuideShown(): Boolean = guideShown

  fun markGuideShown() {
    guideShown = true
  }

  // The scroll viewer's last-scroll save (SwitchingCollector kind 20): the nearest image item at or
  // before the first visible row is logged as this device's "viewed" view point, as ViewerFlowCollector
  // logs it.
  suspend fun saveLastScroll(deviceUuid: String, comicId: String, episodeId: String, item: ImageBytesItem) {
    ViewerFlowCollector(this, deviceUuid, episodeId, comicId, item).invoke()
  }

  internal var currentIndex: Int? = null
  @JvmField internal var previousCount: Int? = null
  @JvmField internal var pendingSelection: Comment? = null

  /**
   * Clearing the holder makes the next ensureSignature call request a fresh signature.
   */
  fun resetImageSignature() {
    signatureHolder.value = null
  }

  internal fun createImageInfo(
    dpi: Int,
    episode: ComicEpisode,
    index: Int,
    image: Episode.ImageMeta
  ): ImageBytesItem {
    // Only the Image type uses the episode image server with the comic id and index; every other
    // type uses the meta image server.
    val uri = when (image.type) {
      Episode.ImageMeta.Type.Image ->
        episode.episode.getImage(dpi, server.episodeImageServer(), episode.comic.id, true, index)
      else ->
        image.getImage(server.metaImageServer())
    }

    // The height is scaled to a width of dpi in integer math. For example, meta 1000x2000 with dpi
    // 720 gives height 1440.
    val imageBytes = ComicEpisodeImageBytes(
      episode.comic.alias,
      episode.episode.alias,
      true,
      index,
      0,
      image.type,
      image.imageType,
      uri?.toString().orEmpty(),
      null,
      dpi,
      image.height * dpi / image.width
    )
    // GIFs and non-Image types stay as one piece.
    val subList = when {
      imageBytes.imageType == Episode.ImageMeta.ImageType.Gif ||
        image.type != Episode.ImageMeta.Type.Image -> listOf(imageBytes)
      // Still images are cut into pieces half as tall as the image is wide.
      else -> ArrayList<ComicEpisodeImageBytes>().also { copyImageBytes ->
        val copyEach: Int
        var remained: Int
        val copyTimes: Int

        copyEach = imageBytes.width / 2
        // This counts the full-height pieces. The last piece is left out, even when the height
        // divides evenly. For example, width 800 and height 1000 give copyEach 400 and ceil(2.5)-1
        // = 2 pieces. Width 800 and height 800 gives 1 piece.
        copyTimes = (ceil((imageBytes.height.toFloat() / copyEach))).toInt() - 1
        remained = 0

        for (num in 0 until copyTimes) {
          copyImageBytes.add(
            imageBytes.copy(slice = num, width = imageBytes.width, height = copyEach)
          )
          remained += copyEach
        }

        // The remainder becomes the last piece, and its slice index follows on from the full
        // pieces. For 1000 it is 200; for 800 it is a full 400.
        if (imageBytes.height - remained > 0) {
          val lastCopy = copyImageBytes.size
          copyImageBytes.add(
            imageBytes.copy(slice = lastCopy, width = imageBytes.width, height = imageBytes.height - remained)
          )
        }
      }
    }

    return ImageBytesItem(
      index = imageBytes.index,
      type = image.type,
      imageType = imageBytes.imageType,
      uri = imageBytes.uri,
      width = imageBytes.width,
      height = imageBytes.height,
      contents = subList
    )
  }

  internal fun loadEpisodeImage(
    dpi: Int,
    comicEpisode: ComicEpisode,
    imageItem: ImageBytesItem,
    index: Int,
    resHolder: Function4<*, *, *, *, *>,
    imageSignature: Function5<*, *, *, *, *, *>,
    errorHolder: Function1<*, *>?
  ) {
      // Loading runs in viewModelScope and is cancelled when the view model is cleared.
      viewModelScope.launch(
          block = EpisodeImageLoader(
              comicEpisode,
              imageItem,
              errorHolder,
              this,
              dpi,
              resHolder,
              index,
              imageSignature,
              null
          ) as suspend CoroutineScope.() -> Unit
      )
  }

  internal fun requestImageSignature(
    dpi: Int,
    episode: ComicEpisode,
    loadMore: Boolean,
    autoScroll: Boolean
  ) {
    this.currentIndex = dpi
    episodeRepository.fetch(
      episode.comic.alias, episode.episode.alias
    ).onEach(
      ScrollItemsBuilder(this, episode, dpi, autoScroll, loadMore)::invoke
    ).launchIn(viewModelScope)
  }

  // Replaces the last footer item with one of the given visibility; without a footer the list stays as it is.
  internal fun setFooterVisible(
    comicVisible: Boolean
  ) {
    imageListFlow.update { list ->
      list?.lastOrNull { it is ScrollToNextEpisode }?.let { footer ->
        list.toMutableList().also { items ->
          val footerIndex = (items.lastIndex downTo 0).firstOrNull { items.getOrNull(it) is ScrollToNextEpisode }
          if (footerIndex != null) {
            items.removeAt(footerIndex)
          }
          if (footer is ScrollToNextEpisode) {
            // The new footer is appended at the end, not put back at the old footer's position.
            items.add(ScrollToNextEpisode(comicVisible))
          }
        }
      } ?: list
    }
  }

  companion object {
    // Uses the held signature while it is valid for at least another minute, otherwise requests a new one.
    @JvmStatic fun ensureSignature(
      viewModel: EpisodeViewerViewModel,
      dpi: Int,
      episode: ComicEpisode,
      imageSignature: (ComicEpisodeImageSignature) -> Unit
    ) {
        val signatureHolder = viewModel.signatureHolder
        val signature = signatureHolder.value

        if (signature == null || (signature.expiredAt - 60000L) < Calendar.getInstance().timeInMillis) {
            // The stale signature is cleared before the request, so other readers of the holder do
            // not reuse it.
            viewModel.signatureHolder.value = null
            val work = ImageSignatureCollector(episode, viewModel, dpi, imageSignature as (Any) -> Unit)
            val scope = viewModel.viewModelScope
            scope.launch { work.invoke() }
        } else {
            imageSignature.invoke(signature)
        }
    }
  }
}
