/*
 * Collects user and device pairs. For each pair it builds comment list navigation arguments from
 * the view model's current episode and emits a NavigateToCommentList event on dialogEvents. When
 * no episode is loaded, the pair is dropped and no event is sent. A missing user still yields an
 * event, with an empty nickname, an empty user type and a user id of 0.
 */
package app.comic6;

import kotlinx.coroutines.flow.FlowCollector;
import app.comic.episode.NavigateToCommentList;
import app.comment.nav.NavigationArguments;
import app.comment2.ContentScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.device.Device;
import com.lorvarix.library.data.core.user.User;

public final class EpisodeLogCollector implements FlowCollector {
    public final EpisodeViewModel viewModel;

    public EpisodeLogCollector(EpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Pair userDevice = (Pair) value;
        final User user = (User) userDevice.getFirst();
        // Unlike the user, the device is not null-checked: device.id() is called on it directly,
        // so the pair's second element must be present.
        final Device device = (Device) userDevice.getSecond();
        EpisodeViewModel episodeViewModel = this.viewModel;
        final ComicEpisode episode =
                episodeViewModel.getCurrentEpisodeLiveData().getValue();
        if (episode != null) {
            Object companion = NavigationArguments.Companion;
            String nickname;
            if (user == null || (nickname = user.getNickname()) == null) {
                nickname = "";
            }
            String userType;
            if (user == null || (userType = user.getUserType()) == null) {
                userType = "";
            }
            // The numeric episode id becomes a string, and the trailing fields after the device id
            // are passed as empty strings.
            NavigationArguments args =
                    new NavigationArguments(ContentScope.Episode, episode.getComic().getId(), episode.getComic().getTitle(), episode.getComic().getAlias(), String.valueOf(episode.getEpisode().getId()), episode.getEpisode().getDescription(), episode.getEpisode().getType().getValue(), episode.getEpisode().getAlias(), user != null ? user.getId() : 0L,
                            nickname, userType, "", device.id(),
                            "", "", "", "", "");
            Object _this = episodeViewModel.dialogEvents.emit(new NavigateToCommentList(args), completion);

            // Returning the suspended marker lets the caller resume once dialogEvents accepts the
            // event.
            if (_this == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return _this;
            }

        }


    // Reached when no episode is loaded or when the emit completed without suspending.
    return Unit.INSTANCE;
    }
}
