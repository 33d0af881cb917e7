/*
 * Collector that applies each loaded ComicEpisode to the episode view model. It sets updating to
 * false, posts Success, publishes the episode, calls setMuted(true) and posts the subscription
 * flag. When the episode carries a bgm path that resolves to a URI, it also posts false to
 * passData. Last, it launches MarkEpisodeViewedJob in the view model scope and returns Unit.
 */
package app.comic6;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.http.headers.DeepLinkUtils;
import app.shared.SharedUtils;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;

public final class EpisodeCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final EpisodeViewModel viewModel;

  public EpisodeCollector(EpisodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    ComicEpisode episode = (ComicEpisode) value;
    EpisodeViewModel viewModel = this.viewModel;
    viewModel.updating = false;
    AppUtils.postIfChanged(viewModel.loadStateData, CoroutineState.Success.INSTANCE);
    // setValue must run on the main thread, so emit is expected to be called there.
    viewModel.currentEpisodeData.setValue(episode);
    // The comic's viewer preference (scroll or page mode, pass, comment preview) comes next; the viewer binds the episode by it.
    viewModel.setMuted(true);
    MutableLiveData selectedData = viewModel.favoriteData;
    Boolean subscription = episode.getComic().getSubscription();
    // A null subscription counts as false.
    selectedData.postValue(subscription != null ? subscription.booleanValue() : false);
    Episode.Properties properties = episode.getEpisode().getProperties();
    if (properties != null) {
      String bgm = properties.getBgm();
      if (bgm != null) {
        Uri uri = null;
        try {
          // Example: a base URL with path /api and bgm sound/a.mp3 yields path /api/sound/a.mp3
          // before normalizing; any exception leaves uri null and passData as it was.
          uri = DeepLinkUtils.parseUri(SharedUtils.normalizePath(Uri.parse(viewModel.getServer().baseUrl()).buildUpon().appendEncodedPath(bgm).build()));
        } catch (Throwable e) {}
        if (uri != null) {
          AppUtils.postIfChanged(viewModel.passData, Boolean.FALSE);
        }
      }
    }
    // The job is tied to viewModelScope, so it is cancelled when the view model is cleared; emit
    // does not wait for it.
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkEpisodeViewedJob(viewModel, episode));
    return kotlin.Unit.INSTANCE;
  }
}
