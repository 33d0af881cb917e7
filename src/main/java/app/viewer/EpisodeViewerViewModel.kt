package app.viewer

import android.icu.util.Calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.comment2.Comment
import app.lorvarix.common.ServerProvider
import repository.IAppListMapper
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

class EpisodeViewerViewModel(
  internal val server: ServerProvider,
  internal val episodeRepository: IAppListMapper,
  private val getComicEpisodeImageSignature: GetComicEpisodeImageSignature,
  internal val userState: UserSessionViewModel,
  internal val getDeviceUseCase: GetDeviceUseCase,
  private val logXApiViewerContent: LogXApiViewerContent,
  @Suppress("MemberVisibilityCanPrivate") internal val logXApiViewerAutoScroll: LogXApiViewerAutoScroll
) : ViewModel() {

  val signatureData: LiveData<ComicEpisodeImageSignature> get() = signatureLiveData
  private val signatureLiveData = MutableLiveData<ComicEpisodeImageSignature>()
  internal val signatureHolder = MutableLiveData<ComicEpisodeImageSignature?>()

  val imageListData: LiveData<List<ViewItem>> get() = imageListLiveData
  val imageListLiveData = MutableLiveData<List<ViewItem>>()
  internal val imageListState: MutableStateFlow<List<ViewItem>?> get() = imageListFlow
  val imageListFlow = MutableStateFlow<List<ViewItem>?>(null)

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

  fun updateContainerScrollState(pageIndex: Int, scrollPosition: Int) {
    pageIndexLive.value = Pair(pageIndex, scrollPosition)
  }

  internal var currentIndex: Int? = null
  internal var previousCount: Int? = null
  internal var pendingSelection: Comment? = null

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
      subList = subList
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
              imageSignature
          )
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
      ScrollItemsBuilder(this, episode, dpi, autoScroll, loadMore)
    ).launchIn(viewModelScope)
  }

  // Replaces the last footer item with one of the given visibility; without a footer the list becomes null.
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
      }
    }
  }

  companion object {
    // Uses the held signature while it is valid for at least another minute, otherwise requests a new one.
    internal fun ensureSignature(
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
            val work = ImageSignatureCollector(episode, viewModel, dpi, imageSignature)
            val scope = viewModel.viewModelScope
            scope.launch(block = work)
        } else {
            imageSignature.invoke(signature)
        }
    }
  }
}
