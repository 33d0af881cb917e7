package app.viewer2;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import app.menu.ToolbarMenuProvider;
import kotlin.Unit;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.artist.Artist;

/**
 * One class stands in for several no-argument callbacks on the episode fragment, selected by
 * action. 10 loads the episode; any value above 10 resets the contents view model.
 */
public final class ComicDetailActions implements NoArgFunction {
    public final int action;
    public final EpisodeViewerFragment fragment;

    public ComicDetailActions(EpisodeViewerFragment episodeViewerFragment, int action) {
        this.action = action;
        this.fragment = episodeViewerFragment;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.action) {
            // Actions 0, 1 and 2 behave identically.
            case 0:
                this.fragment.showFreeCoinReminder();
                return Unit.INSTANCE;
            case 1:
                this.fragment.showFreeCoinReminder();
                return Unit.INSTANCE;
            case 2:
                this.fragment.showFreeCoinReminder();
                return Unit.INSTANCE;
            case 3:
                // Builds the viewer toolbar menu. Its callbacks are action 8 of this class and
                // action 10 of EpisodeFragmentAction.
                return new ToolbarMenuProvider(Integer.valueOf(R.menu.viewer), null, (kotlin.jvm.functions.Function0) new ComicDetailActions(this.fragment, 8), (kotlin.jvm.functions.Function1) new EpisodeFragmentAction(this.fragment, 10));
            case 4:
                EpisodeViewerFragment episodeViewerFragment = this.fragment;
                // Maps each artist role to its localized label in this fixed order. getString
                // needs the fragment to be attached to a context.
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(Artist.Role.Writer, episodeViewerFragment.getString(R.string.comic_artist_role_writer)), new kotlin.Pair(Artist.Role.Scripter, episodeViewerFragment.getString(R.string.comic_artist_role_scripter)), new kotlin.Pair(Artist.Role.Painter, episodeViewerFragment.getString(R.string.comic_artist_role_painter)), new kotlin.Pair(Artist.Role.Original, episodeViewerFragment.getString(R.string.comic_artist_role_original)), new kotlin.Pair(Artist.Role.Illustrator, episodeViewerFragment.getString(R.string.comic_artist_role_illustrator)), new kotlin.Pair(Artist.Role.Translator, episodeViewerFragment.getString(R.string.comic_artist_role_translator)), new kotlin.Pair(Artist.Role.Model, episodeViewerFragment.getString(R.string.comic_artist_role_model)), new kotlin.Pair(Artist.Role.Publisher, episodeViewerFragment.getString(R.string.comic_artist_role_publisher)), new kotlin.Pair(Artist.Role.Label, episodeViewerFragment.getString(R.string.comic_artist_role_label)));
            case 5:
                EpisodeViewerFragment episodeViewerFragment2 = this.fragment;
                // The fragment keeps no ready flag of its own: the viewer counts as ready once the unlock
                // completes while it is resumed (on screen), which lets auto-play restart.
                episodeViewerFragment2.getContentsViewModel().setReady(episodeViewerFragment2.isResumed());
                return Unit.INSTANCE;
            case 6:
                EpisodeViewerFragment episodeViewerFragment3 = this.fragment;
                // Toggles background music. The player is stopped first in both branches, and a
                // null enabled value counts as off.
                // SoundPlayer has no stop of its own: its MediaPlayer is paused as onPause does
                // (player state errors are ignored, as SoundPlayer ignores them).
                try {
                    android.media.MediaPlayer mediaPlayer = episodeViewerFragment3.getBgmPlayer().getPlayer();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } catch (IllegalStateException ignored) {
                }
                // The music's on/off state is the contents view model's bgmPlaying (play sets it, pause
                // clears it); the episode view model holds none.
                Boolean enabled = episodeViewerFragment3.getContentsViewModel().getBgmPlaying().getValue();
                if (enabled == null ? false : enabled.booleanValue()) {
                    // When music is on, the contents are paused, which also clears bgmPlaying.
                    episodeViewerFragment3.getContentsViewModel().pause();
                } else {
                    if (enabled != null ? enabled.booleanValue() : false) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // play below marks the music enabled (bgmPlaying = true).
                    // Turns music on and starts playback, passing action 9 (pause) as the
                    // callback.
                    episodeViewerFragment3.getContentsViewModel().play(null, new ComicDetailActions(episodeViewerFragment3, 9));
                }
                return Unit.INSTANCE;
            case 7:
                // Reruns the current error's retry action. Does nothing when there is no error or
                // the error has no retry.
                CoroutineState.Error error = (CoroutineState.Error) this.fragment.getContentsViewModel().getErrorState().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Forwards a back press through the activity's dispatcher, and does nothing when
                // the fragment has no activity.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        CommonExtensionsKt.safeOnBackPressed(onBackPressedDispatcher);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Pauses the contents; action 6 passes this as its playback callback.
                this.fragment.getContentsViewModel().pause();
                return Unit.INSTANCE;
            case 10:
                // The episode alias is set: the episode loads as it does for a user change (EpisodeFragmentAction 9).
                new EpisodeFragmentAction(this.fragment, 9).invoke(this.fragment.getContentsViewModel().getFreeCoin().getValue());
                return Unit.INSTANCE;
            default:
                this.fragment.getContentsViewModel().reset();
                return Unit.INSTANCE;
        }
    }
}
